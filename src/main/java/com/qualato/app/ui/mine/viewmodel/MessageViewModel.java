/*
 * Fetches pages of message notifications. The paging framework calls onRequest with a page and a
 * row count, which go into the shared params map. A successful response is posted whole to
 * messageData.
 */
package com.qualato.app.ui.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.qualato.app.bean.MessageNotifyBean;
import com.qualato.app.ui.mine.model.MineService;
import com.callezo.framework.api.Api;
import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.callezo.framework.pagingload.IRequest;

import java.util.HashMap;
import java.util.Map;

public class MessageViewModel extends BaseViewModel implements IRequest {
    public Map<String, String> params = new HashMap<>();
    public final MutableLiveData<ResponseBean<MessageNotifyBean>> messageData = new MutableLiveData<>();


    @Override
    public void onRequest(int page, int rows) {
        // params is public and kept between pages, so a key added by a caller rides along with
        // every page request until it is removed.
        params.put("limit", rows + "");
        params.put("page", page + "");
        Api.getApiService(MineService.class).getMessageData(params).subscribe(new SimpleObserver<ResponseBean<MessageNotifyBean>>() {
            @Override
            public void onSuccess(ResponseBean<MessageNotifyBean> messageNotifyBeanResponseBean) {
                messageData.postValue(messageNotifyBeanResponseBean);
            }
        });
    }
}
