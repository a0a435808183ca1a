/*
 * Backs a convertible-goods screen: a paged goods list, a one-off goods query, the exchange action
 * and the user's address. Each method starts one request through MineService and posts the
 * successful response whole to its own LiveData. Observers read those fields; no method returns a
 * value.
 */
package com.qualato.app.ui.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.qualato.app.bean.AddressBean;
import com.qualato.app.bean.ConvertibleGoodsBean;
import com.qualato.app.ui.mine.model.MineService;
import com.callezo.framework.api.Api;
import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.callezo.framework.pagingload.IRequest;

import java.util.HashMap;
import java.util.Map;

public class ConvertibleViewModel extends BaseViewModel implements IRequest {
    /**
     * Shared by onRequest across pages; only "limit" and "page" are overwritten there, so other
     * keys a caller puts in persist.
     */
    public Map<String, String> params = new HashMap<>();
    /**
     * Receives the raw response of exchangeGoods; the field and the method share a name, and the
     * response carries no typed payload.
     */
    public final MutableLiveData<ResponseBean> exchangeGoods = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean<ConvertibleGoodsBean>> convertibleGoodsData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean<AddressBean>> addressData = new MutableLiveData<>();

    public void getUserAddress() {
        // Sends a fresh empty map, so this call never picks up paging keys from params.
        Api.getApiService(MineService.class).getUserAddress(new HashMap<>()).subscribe(new SimpleObserver<ResponseBean<AddressBean>>() {
            @Override
            public void onSuccess(ResponseBean<AddressBean> addressBeanResponseBean) {
                addressData.postValue(addressBeanResponseBean);
            }
        });
    }

    /**
     * Uses the caller's map, not the params field, yet posts to the same convertibleGoodsData as
     * onRequest. An observer cannot tell which call produced a value, and the later post wins.
     */
    public void getConvertibleGoods(Map<String, String> params) {
        Api.getApiService(MineService.class).getConvertibleGoods(params).subscribe(new SimpleObserver<ResponseBean<ConvertibleGoodsBean>>() {
            @Override
            public void onSuccess(ResponseBean<ConvertibleGoodsBean> convertibleGoodsBeanResponseBean) {
                convertibleGoodsData.postValue(convertibleGoodsBeanResponseBean);
            }
        });
    }

    public void exchangeGoods(Map<String, String> params) {
        Api.getApiService(MineService.class).exchangeGoods(params).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                exchangeGoods.postValue(responseBean);
            }
        });
    }

    @Override
    public void onRequest(int page, int rows) {
        // Example: page 1, rows 10 sends limit "10" and page "1" plus whatever else params holds.
        params.put("limit", rows + "");
        params.put("page", page + "");
        Api.getApiService(MineService.class).getConvertibleGoods(params).subscribe(new SimpleObserver<ResponseBean<ConvertibleGoodsBean>>() {
            @Override
            public void onSuccess(ResponseBean<ConvertibleGoodsBean> convertibleGoodsBeanResponseBean) {
                convertibleGoodsData.postValue(convertibleGoodsBeanResponseBean);
            }
        });
    }
}
