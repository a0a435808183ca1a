/*
 * Backs a screen that plays a live meeting: it loads live details, room data and the paged live
 * list, and it exits or bans users. Each server reply goes unchanged into its own LiveData field.
 * Every method gets MeetingService or HomeService from Api.getApiService and posts the
 * ResponseBean from onSuccess. getMyLiveRoom, getMyRoom and onRequest share the params field, so
 * page and limit written by onRequest are also sent with the room requests. exitLive and
 * cutExitLive call the same endpoint but report to different fields.
 */
package com.qualato.app.ui.meeting.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.qualato.app.bean.LiveDetailsBean;
import com.qualato.app.bean.MeetingDtailBean;
import com.qualato.app.bean.MyLiveBean;
import com.qualato.app.ui.home.bean.InToLiveRoomBean;
import com.qualato.app.ui.home.model.HomeService;
import com.qualato.app.ui.meeting.model.MeetingService;
import com.callezo.framework.api.Api;
import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.callezo.framework.pagingload.IRequest;

import java.util.HashMap;
import java.util.Map;

public class MyPlayLiveViewModel extends BaseViewModel implements IRequest {
    /**
     * Shared map sent by getMyLiveRoom, getMyRoom and onRequest. onRequest writes its page and
     * limit keys into it, and they stay for the room calls.
     */
    public Map<String, String> params = new HashMap<>();
    public final MutableLiveData<ResponseBean<MyLiveBean>> meetingLiveList = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean<InToLiveRoomBean>> myLiveRoomBean = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean<InToLiveRoomBean>> myRoomBean = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean> exitLiveData = new MutableLiveData<>();
    /**
     * Filled by cutExitLive even though that method calls the plain exitLive endpoint; keeping a
     * separate field is what separates the two exits for observers.
     */
    public final MutableLiveData<ResponseBean> cutExitLiveData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean> cullLiveData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean<LiveDetailsBean>> liveDetailsData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean> setUserBannedData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean<MeetingDtailBean>> meetingDtailData = new MutableLiveData<>();

    /**
     * The argument shadows params, so only the caller's map is sent here.
     */
    public void getMeetingDtailData(Map<String, String> params) {
        Api.getApiService(MeetingService.class).getMeetingDtailData(params).subscribe(new SimpleObserver<ResponseBean<MeetingDtailBean>>() {
            @Override
            public void onSuccess(ResponseBean<MeetingDtailBean> listResponseBean) {
                meetingDtailData.postValue(listResponseBean);
            }
        });
    }

    public void setUserBanned(Map<String, String> params) {
        Api.getApiService(MeetingService.class).setUserBanned(params).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean listResponseBean) {
                setUserBannedData.postValue(listResponseBean);
            }
        });
    }

    /**
     * Reads the shared params field, so whatever the caller or onRequest last left there goes with
     * this request.
     */
    public void getMyLiveRoom() {
        Api.getApiService(HomeService.class).getMyLiveRoomData(params).subscribe(new SimpleObserver<ResponseBean<InToLiveRoomBean>>() {
            @Override
            public void onSuccess(ResponseBean<InToLiveRoomBean> listResponseBean) {
                myLiveRoomBean.postValue(listResponseBean);
            }
        });
    }

    /**
     * Same endpoint and map as getMyLiveRoom; only the target field differs, so each observer
     * reacts only to its own call.
     */
    public void getMyRoom() {
        Api.getApiService(HomeService.class).getMyLiveRoomData(params).subscribe(new SimpleObserver<ResponseBean<InToLiveRoomBean>>() {
            @Override
            public void onSuccess(ResponseBean<InToLiveRoomBean> listResponseBean) {
                myRoomBean.postValue(listResponseBean);
            }
        });
    }


    public void getLiveDetails(Map<String, String> params) {
        Api.getApiService(MeetingService.class).getLiveDetails(params).subscribe(new SimpleObserver<ResponseBean<LiveDetailsBean>>() {
            @Override
            public void onSuccess(ResponseBean<LiveDetailsBean> listResponseBean) {
                liveDetailsData.postValue(listResponseBean);
            }
        });
    }


    public void cullLive(Map<String, String> params) {
        Api.getApiService(MeetingService.class).cullLive(params).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean listResponseBean) {
                cullLiveData.postValue(listResponseBean);
            }
        });
    }


    /**
     * Reply goes to exitLiveData; compare cutExitLive, which calls the same endpoint.
     */
    public void exitLive(Map<String, String> params) {
        Api.getApiService(MeetingService.class).exitLive(params).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean listResponseBean) {
                exitLiveData.postValue(listResponseBean);
            }
        });
    }

    /**
     * Sends the caller's map to MeetingService.exitLive, exactly like exitLive, but posts to
     * cutExitLiveData. A screen can then handle this exit apart from a normal one.
     */
    public void cutExitLive(Map<String, String> params) {
        Api.getApiService(MeetingService.class).exitLive(params).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean listResponseBean) {
                cutExitLiveData.postValue(listResponseBean);
            }
        });
    }


    @Override
    public void onRequest(int page, int limit) {
        // Page and size are turned into strings, e.g. page 2 and limit 15 give "2" and "15",
        // replacing any earlier values in the shared map.
        params.put("limit", limit + "");
        params.put("page", page + "");
        // Each page's reply replaces the last value of meetingLiveList instead of being appended
        // to it.
        Api.getApiService(MeetingService.class).getMeetingLiveList(params).subscribe(new SimpleObserver<ResponseBean<MyLiveBean>>() {
            @Override
            public void onSuccess(ResponseBean<MyLiveBean> listResponseBean) {
                meetingLiveList.postValue(listResponseBean);
            }
        });
    }
}
