/*
 * Fetches pages of converted goods for a paged list. The paging framework calls onRequest with a
 * page number and row count. The request goes out with the shared params map, and each successful
 * response is posted whole to convertedGoodsData for the screen to observe.
 */
package com.qualato.app.ui.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.qualato.app.bean.ConvertedGoodsBean;
import com.qualato.app.ui.mine.model.MineService;
import com.callezo.framework.api.Api;
import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.callezo.framework.pagingload.IRequest;

import java.util.HashMap;
import java.util.Map;

public class ConvertedViewModel extends BaseViewModel implements IRequest {
    /**
     * Public and reused for every page: onRequest overwrites only "limit" and "page", so any other
     * key a caller adds is sent on every later request.
     */
    public Map<String, String> params = new HashMap<>();
    public final MutableLiveData<ResponseBean<ConvertedGoodsBean>> convertedGoodsData = new MutableLiveData<>();

    @Override
    public void onRequest(int page, int rows) {
        // Ints are sent as decimal strings; page 3 with rows 20 yields limit "20" and page "3".
        params.put("limit", rows + "");
        params.put("page", page + "");
        Api.getApiService(MineService.class).getConvertedGoods(params).subscribe(new SimpleObserver<ResponseBean<ConvertedGoodsBean>>() {
            @Override
            public void onSuccess(ResponseBean<ConvertedGoodsBean> convertedGoodsBeanResponseBean) {
                convertedGoodsData.postValue(convertedGoodsBeanResponseBean);
            }
        });
    }
}
