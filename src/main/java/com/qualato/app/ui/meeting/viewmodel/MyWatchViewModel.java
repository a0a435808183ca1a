/*
 * Feeds a screen a paged watch list and the user's live room through two LiveData fields.
 * onRequest stores page and limit in the shared params map and asks MeetingService for that page,
 * posting each reply to meetingWatchList. getMyLiveRoom sends that same map to HomeService, so any
 * page and limit left in it go along.
 */
package com.qualato.app.ui.meeting.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.qualato.app.bean.MyWatchBean;
import com.qualato.app.ui.home.bean.InToLiveRoomBean;
import com.qualato.app.ui.home.model.HomeService;
import com.qualato.app.ui.meeting.model.MeetingService;
import com.callezo.framework.api.Api;
import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.callezo.framework.pagingload.IRequest;

import java.util.HashMap;
import java.util.Map;

public class MyWatchViewModel extends BaseViewModel implements IRequest {
    /**
     * Written by onRequest and read by both requests in this class.
     */
    public Map<String, String> params = new HashMap<>();

    public final MutableLiveData<ResponseBean<InToLiveRoomBean>> myLiveRoomBean = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean<MyWatchBean>> meetingWatchList = new MutableLiveData<>();


    public void getMyLiveRoom() {
        Api.getApiService(HomeService.class).getMyLiveRoomData(params).subscribe(new SimpleObserver<ResponseBean<InToLiveRoomBean>>() {
            @Override
            public void onSuccess(ResponseBean<InToLiveRoomBean> listResponseBean) {
                myLiveRoomBean.postValue(listResponseBean);
            }
        });
    }

    @Override
    public void onRequest(int page, int limit) {
        // Both values become decimal strings, e.g. page 4 and limit 10 give "4" and "10",
        // overwriting the previous page in the shared map.
        params.put("limit", limit + "");
        params.put("page", page + "");
        // Each reply is posted on its own, so meetingWatchList holds only the latest page.
        Api.getApiService(MeetingService.class).getMeetingWatchList(params).subscribe(new SimpleObserver<ResponseBean<MyWatchBean>>() {
            @Override
            public void onSuccess(ResponseBean<MyWatchBean> listResponseBean) {
                meetingWatchList.postValue(listResponseBean);
            }
        });
    }
}
