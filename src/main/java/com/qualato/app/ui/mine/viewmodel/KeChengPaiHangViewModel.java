/*
 * Fetches pages of the ranking list for the paged screen. On each onRequest call the row count and
 * page number are written into the shared params map, the request goes through MineService, and a
 * successful response is posted whole to keChengPaiHangData.
 */
package com.qualato.app.ui.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.qualato.app.bean.KechengBean;
import com.qualato.app.ui.mine.model.MineService;
import com.callezo.framework.api.Api;
import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.callezo.framework.pagingload.IRequest;

import java.util.HashMap;
import java.util.Map;

public class KeChengPaiHangViewModel extends BaseViewModel implements IRequest {

    public Map<String, String> params = new HashMap<>();
    public final MutableLiveData<ResponseBean<KechengBean>> keChengPaiHangData = new MutableLiveData<>();

    @Override
    public void onRequest(int page, int rows) {
        // Each call overwrites both keys in the reused map; page 2 with rows 15 sends "15" and
        // "2", and any extra filter keys stay.
        params.put("limit", rows + "");
        params.put("page", page + "");
        Api.getApiService(MineService.class).getKeChengPaiHangData(params).subscribe(new SimpleObserver<ResponseBean<KechengBean>>() {
            @Override
            public void onSuccess(ResponseBean<KechengBean> kechengBeanResponseBean) {
                keChengPaiHangData.postValue(kechengBeanResponseBean);
            }
        });
    }
}
