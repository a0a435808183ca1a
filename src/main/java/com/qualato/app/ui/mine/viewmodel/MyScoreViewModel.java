/*
 * Backs a points screen that shows the user's points records and the convertible goods. Each
 * standalone method takes the caller's map, and onRequest reuses the shared params map for both
 * requests at once. Each success is posted whole to its own LiveData, myJiFenData or
 * convertibleGoodsData.
 */
package com.qualato.app.ui.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.qualato.app.bean.ConvertibleGoodsBean;
import com.qualato.app.bean.MyJifenBean;
import com.qualato.app.ui.mine.model.MineService;
import com.callezo.framework.api.Api;
import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.callezo.framework.pagingload.IRequest;

import java.util.HashMap;
import java.util.Map;

public class MyScoreViewModel extends BaseViewModel implements IRequest {
    /**
     * Reused by onRequest across pages; only "limit" and "page" are rewritten each time.
     */
    public Map<String, String> params = new HashMap<>();
    public final MutableLiveData<ResponseBean<MyJifenBean>> myJiFenData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean<ConvertibleGoodsBean>> convertibleGoodsData = new MutableLiveData<>();

    /**
     * Uses the caller's map rather than the field, yet posts to the same myJiFenData as onRequest.
     */
    public void getMyJifen(Map<String, String> params) {
        Api.getApiService(MineService.class).getMyJifen(params).subscribe(new SimpleObserver<ResponseBean<MyJifenBean>>() {
            @Override
            public void onSuccess(ResponseBean<MyJifenBean> myJifenBeanResponseBean) {
                myJiFenData.postValue(myJifenBeanResponseBean);
            }
        });
    }

    public void getConvertibleGoods(Map<String, String> params) {
        Api.getApiService(MineService.class).getConvertibleGoods(params).subscribe(new SimpleObserver<ResponseBean<ConvertibleGoodsBean>>() {
            @Override
            public void onSuccess(ResponseBean<ConvertibleGoodsBean> convertibleGoodsBeanResponseBean) {
                convertibleGoodsData.postValue(convertibleGoodsBeanResponseBean);
            }
        });
    }

    @Override
    public void onRequest(int page, int rows) {
        // The same limit and page values are sent to both endpoints below; page 2, rows 10 sends
        // "10" and "2" to each.
        params.put("limit", rows + "");
        params.put("page", page + "");
        Api.getApiService(MineService.class).getMyJifen(params).subscribe(new SimpleObserver<ResponseBean<MyJifenBean>>() {
            @Override
            public void onSuccess(ResponseBean<MyJifenBean> myJifenBeanResponseBean) {
                myJiFenData.postValue(myJifenBeanResponseBean);
            }
        });
        // Sent right after the first request without waiting for it, so the two results can arrive
        // and post in either order.
        Api.getApiService(MineService.class).getConvertibleGoods(params).subscribe(new SimpleObserver<ResponseBean<ConvertibleGoodsBean>>() {
            @Override
            public void onSuccess(ResponseBean<ConvertibleGoodsBean> convertibleGoodsBeanResponseBean) {
                convertibleGoodsData.postValue(convertibleGoodsBeanResponseBean);
            }
        });
    }
}
