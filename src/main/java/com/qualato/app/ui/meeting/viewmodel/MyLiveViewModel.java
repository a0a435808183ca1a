/*
 * Runs the network calls behind a live-meeting screen and hands each server reply to that screen
 * through its own LiveData field. Every request method gets a service (MeetingService or
 * HomeService) from Api.getApiService, makes one call, subscribes with a SimpleObserver, and in
 * onSuccess posts the whole ResponseBean, unchanged, into its matching field. Methods that take a
 * map send only that argument. getMyLiveRoom, getMyRoom, switchSpeaker and onRequest send the
 * shared params field instead, so keys that one of them leaves there are sent by the others too.
 */
package com.qualato.app.ui.meeting.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.qualato.app.bean.EnterLiveBean;
import com.qualato.app.bean.LiveBannedBean;
import com.qualato.app.bean.LiveDetailsBean;
import com.qualato.app.bean.LiveReportBean;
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

public class MyLiveViewModel extends BaseViewModel implements IRequest {
    /**
     * Shared request map read by getMyLiveRoom, getMyRoom, switchSpeaker and onRequest. Callers
     * fill it before those calls, and onRequest writes its page and limit keys into it, which the
     * other three then also send.
     */
    public Map<String, String> params = new HashMap<>();
    /**
     * Each MutableLiveData below is written only from an onSuccess callback via postValue, so a
     * screen sees a value only once a reply has been handled. With postValue, if two replies
     * arrive before the main thread runs, observers get only the later one.
     */
    public final MutableLiveData<ResponseBean<MyLiveBean>> meetingLiveList = new MutableLiveData<>();
    /**
     * Declared with a raw ResponseBean because no typed body is read from this reply. The other
     * untyped fields follow the same pattern.
     */
    public final MutableLiveData<ResponseBean> submitApplyMeetingData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean<InToLiveRoomBean>> myLiveRoomBean = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean<InToLiveRoomBean>> myRoomBean = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean<EnterLiveBean>> enterLiveData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean<EnterLiveBean>> liveUrlData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean> exitLiveData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean> cullLiveData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean<LiveDetailsBean>> liveDetailsData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean> switchSpeakerData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean> saveSnapshotData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean> setUserBannedData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean<LiveBannedBean>> liveBannedData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean> endLiveData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean<LiveReportBean>> liveReportData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean<MeetingDtailBean>> meetingDtailData = new MutableLiveData<>();

    /**
     * The params argument shadows the field, so only the caller's map is sent here; the shared
     * params map is neither read nor changed.
     */
    public void getMeetingDtailData(Map<String, String> params) {
        // Only onSuccess is overridden, so this method posts nothing to meetingDtailData when the
        // call does not reach onSuccess. The same holds for every request method in this class.
        Api.getApiService(MeetingService.class).getMeetingDtailData(params).subscribe(new SimpleObserver<ResponseBean<MeetingDtailBean>>() {
            @Override
            public void onSuccess(ResponseBean<MeetingDtailBean> listResponseBean) {
                meetingDtailData.postValue(listResponseBean);
            }
        });
    }

    public void getLiveReport(Map<String, String> params) {
        Api.getApiService(MeetingService.class).getLiveReport(params).subscribe(new SimpleObserver<ResponseBean<LiveReportBean>>() {
            @Override
            public void onSuccess(ResponseBean<LiveReportBean> listResponseBean) {
                liveReportData.postValue(listResponseBean);
            }
        });
    }

    /**
     * Like the other map-taking methods, the caller decides every key sent; this method adds none
     * of its own.
     */
    public void endLive(Map<String, String> params) {
        Api.getApiService(MeetingService.class).endLive(params).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean listResponseBean) {
                endLiveData.postValue(listResponseBean);
            }
        });
    }

    /**
     * The service method is getliveBanned with a lowercase l, while this method and its field use
     * a capital L.
     */
    public void getLiveBanned(Map<String, String> params) {
        Api.getApiService(MeetingService.class).getliveBanned(params).subscribe(new SimpleObserver<ResponseBean<LiveBannedBean>>() {
            @Override
            public void onSuccess(ResponseBean<LiveBannedBean> listResponseBean) {
                liveBannedData.postValue(listResponseBean);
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

    public void saveSnapshot(Map<String, String> params) {
        Api.getApiService(MeetingService.class).saveSnapshot(params).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean listResponseBean) {
                saveSnapshotData.postValue(listResponseBean);
            }
        });
    }

    /**
     * Uses the shared params field rather than an argument, so the request carries whatever keys
     * the caller set there, plus any page and limit that onRequest left behind.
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
     * Calls the same HomeService endpoint with the same shared map as getMyLiveRoom but posts to
     * myRoomBean. That lets two observers each react only to the request they started.
     */
    public void getMyRoom() {
        Api.getApiService(HomeService.class).getMyLiveRoomData(params).subscribe(new SimpleObserver<ResponseBean<InToLiveRoomBean>>() {
            @Override
            public void onSuccess(ResponseBean<InToLiveRoomBean> listResponseBean) {
                myRoomBean.postValue(listResponseBean);
            }
        });
    }

    /**
     * Takes no argument, so the speaker switch is driven entirely by what the caller has put into
     * params beforehand, plus any paging keys still in that map.
     */
    public void switchSpeaker() {
        Api.getApiService(MeetingService.class).switchSpeaker(params).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean listResponseBean) {
                switchSpeakerData.postValue(listResponseBean);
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

    /**
     * The reply is forwarded to cullLiveData as a raw ResponseBean; interpreting it is left to the
     * observer.
     */
    public void cullLive(Map<String, String> params) {
        Api.getApiService(MeetingService.class).cullLive(params).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean listResponseBean) {
                cullLiveData.postValue(listResponseBean);
            }
        });
    }

    public void exitLive(Map<String, String> params) {
        Api.getApiService(MeetingService.class).exitLive(params).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean listResponseBean) {
                exitLiveData.postValue(listResponseBean);
            }
        });
    }

    /**
     * enterLive and getLiveUrl both return an EnterLiveBean but post to separate fields, so each
     * observer only sees replies to its own call.
     */
    public void enterLive(Map<String, String> params) {
        Api.getApiService(MeetingService.class).enterLive(params).subscribe(new SimpleObserver<ResponseBean<EnterLiveBean>>() {
            @Override
            public void onSuccess(ResponseBean<EnterLiveBean> listResponseBean) {
                enterLiveData.postValue(listResponseBean);
            }
        });
    }

    public void getLiveUrl(Map<String, String> params) {
        Api.getApiService(MeetingService.class).getLiveUrl(params).subscribe(new SimpleObserver<ResponseBean<EnterLiveBean>>() {
            @Override
            public void onSuccess(ResponseBean<EnterLiveBean> listResponseBean) {
                liveUrlData.postValue(listResponseBean);
            }
        });
    }


    /**
     * Posts to submitApplyMeetingData, the only field here that is not related to a live session.
     */
    public void submitApplyMeeting(Map<String, String> params) {
        Api.getApiService(MeetingService.class).submitApplyMeeting(params).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean listResponseBean) {
                submitApplyMeetingData.postValue(listResponseBean);
            }
        });
    }


    /**
     * Paging callback from IRequest, called with the page to load and the page size.
     */
    @Override
    public void onRequest(int page, int limit) {
        // Both numbers become decimal strings, e.g. page 3 and limit 20 give "3" and "20". Because
        // put replaces earlier values, the map keeps a single page key and a single limit key
        // across calls.
        params.put("limit", limit + "");
        params.put("page", page + "");
        // Each page's reply replaces the last value of meetingLiveList; this method does not merge
        // pages into one list.
        Api.getApiService(MeetingService.class).getMeetingLiveList(params).subscribe(new SimpleObserver<ResponseBean<MyLiveBean>>() {
            @Override
            public void onSuccess(ResponseBean<MyLiveBean> listResponseBean) {
                meetingLiveList.postValue(listResponseBean);
            }
        });
    }
}
