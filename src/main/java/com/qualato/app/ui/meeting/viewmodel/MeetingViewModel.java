/*
 * Fetches meeting, lesson and live-room data and publishes each reply through its own LiveData
 * field for screens to observe. Each fetch method subscribes to one MeetingService or HomeService
 * call and, on success, posts either the whole reply or only its data to the matching field. Most
 * methods send the map passed in, but onRequest and getMyLiveRoom both use the shared params
 * field, so keys written by one stay in the map for the other. Only onSuccess is overridden;
 * failures are left to SimpleObserver.
 */
package com.qualato.app.ui.meeting.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.qualato.app.bean.ApplyMeetingLessonBean;
import com.qualato.app.bean.ApplyMeetingSubjectBean;
import com.qualato.app.bean.AvailableTimeBean;
import com.qualato.app.bean.EnterLiveBean;
import com.qualato.app.bean.LessonCoverBean;
import com.qualato.app.bean.LessonListDataBean;
import com.qualato.app.bean.MeetingBean;
import com.qualato.app.bean.MeetingDtailBean;
import com.qualato.app.ui.home.bean.InToLiveRoomBean;
import com.qualato.app.ui.home.model.HomeService;
import com.qualato.app.ui.meeting.model.MeetingService;
import com.callezo.framework.api.Api;
import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.callezo.framework.pagingload.IRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * IRequest requires onRequest(page, pageSize), which here loads paged meeting lists into
 * meetingData.
 */
public class MeetingViewModel extends BaseViewModel implements IRequest {

    /**
     * Shared, mutable request map: onRequest writes limit and page into it and getMyLiveRoom sends
     * it whole, so entries persist between calls; being public, callers can add keys before either
     * runs.
     */
    public Map<String,String> params = new HashMap<>();
    /**
     * Filled by getMLessonList with the full envelope.
     */
    public final MutableLiveData<ResponseBean<LessonListDataBean>> mLessonListData = new MutableLiveData<>();
    /**
     * Posted by both getMeetingData and onRequest, so an observer cannot tell a direct fetch from
     * a paged one by the value alone.
     */
    public final MutableLiveData<ResponseBean<MeetingBean>> meetingData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean<AvailableTimeBean>> availableTime = new MutableLiveData<>();
    /**
     * The three list fields hold only result.getData(), so observers see the list without the rest
     * of the envelope.
     */
    public final MutableLiveData<List<ApplyMeetingLessonBean>> applyMeetingLessonList = new MutableLiveData<>();
    public final MutableLiveData<List<ApplyMeetingSubjectBean>> applyMeetingSubjectList = new MutableLiveData<>();
    public final MutableLiveData<List<LessonCoverBean>> lessonCoverList = new MutableLiveData<>();
    /**
     * These three hold the raw envelope, since the matching endpoints return no typed data.
     */
    public final MutableLiveData<ResponseBean> submitMeetingApplyData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean> updateMeetingApplyData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean> deleteMeeting = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean<EnterLiveBean>> enterLiveData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean<MeetingDtailBean>> meetingDtailData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean<InToLiveRoomBean>> myLiveRoomBean = new MutableLiveData<>();

    public MeetingViewModel() {
    }

    /**
     * The params argument shadows the field, so this and the other map-taking fetches send the
     * caller's map, not the shared one.
     */
    public void getMeetingDtailData(Map<String, String> params) {
        Api.getApiService(MeetingService.class)
                .getMeetingDtailData(params)
                .subscribe(new SimpleObserver<ResponseBean<MeetingDtailBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<MeetingDtailBean> result) {
                        // postValue may run off the main thread; if two replies land before the
                        // main thread picks them up, observers get only the later one.
                        meetingDtailData.postValue(result);
                    }
                });
    }

    public void deleteMeeting(Map<String, String> params) {
        Api.getApiService(MeetingService.class)
                .deleteMeeting(params)
                .subscribe(new SimpleObserver<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean result) {
                        deleteMeeting.postValue(result);
                    }
                });
    }

    public void updateMeetingApply(Map<String, String> params) {
        Api.getApiService(MeetingService.class)
                .updateMeetingApply(params)
                .subscribe(new SimpleObserver<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean result) {
                        updateMeetingApplyData.postValue(result);
                    }
                });
    }

    public void submitMeetingApply(Map<String, String> params) {
        Api.getApiService(MeetingService.class)
                .submitMeetingApply(params)
                .subscribe(new SimpleObserver<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean result) {
                        submitMeetingApplyData.postValue(result);
                    }
                });
    }

    public void getSubjectList(Map<String, String> params) {
        Api.getApiService(MeetingService.class)
                .getSubjectList(params)
                .subscribe(new SimpleObserver<ResponseBean<List<ApplyMeetingSubjectBean>>>() {
                    @Override
                    public void onSuccess(ResponseBean<List<ApplyMeetingSubjectBean>> result) {
                        // Unwraps the data before posting, unlike getMeetingDtailData.
                        applyMeetingSubjectList.postValue(result.getData());
                    }
                });
    }

    public void getCoverList(Map<String, String> params) {
        Api.getApiService(MeetingService.class)
                .getCoverList(params)
                .subscribe(new SimpleObserver<ResponseBean<List<LessonCoverBean>>>() {
                    @Override
                    public void onSuccess(ResponseBean<List<LessonCoverBean>> result) {
                        lessonCoverList.postValue(result.getData());

                    }
                });
    }

    public void getLessonList(Map<String, String> params) {
        Api.getApiService(MeetingService.class)
                .getLessonList(params)
                .subscribe(new SimpleObserver<ResponseBean<List<ApplyMeetingLessonBean>>>() {
                    @Override
                    public void onSuccess(ResponseBean<List<ApplyMeetingLessonBean>> result) {
                        applyMeetingLessonList.postValue(result.getData());
                    }
                });
    }

    public void getAvailableTime(Map<String, String> params) {
        Api.getApiService(MeetingService.class)
                .getAvailableTime(params)
                .subscribe(new SimpleObserver<ResponseBean<AvailableTimeBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<AvailableTimeBean> result) {
                        availableTime.postValue(result);
                    }
                });
    }

    public void getMeetingData(Map<String, String> params) {
        Api.getApiService(MeetingService.class)
                .getMeetingData(params)
                .subscribe(new SimpleObserver<ResponseBean<MeetingBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<MeetingBean> result) {
                        meetingData.postValue(result);
                    }
                });
    }

    @Override
    public void onRequest(int page, int pageSize) {
        params.put("limit", pageSize+"");
        params.put("page", page+"");
        Api.getApiService(MeetingService.class)
                .getMeetingData(params)
                .subscribe(new SimpleObserver<ResponseBean<MeetingBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<MeetingBean> result) {
                        meetingData.postValue(result);
                    }
                });

    }

    public void enterLive(Map<String, String> params) {
        Api.getApiService(MeetingService.class)
                .enterLive(params)
                .subscribe(new SimpleObserver<ResponseBean<EnterLiveBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<EnterLiveBean> result) {
                        enterLiveData.postValue(result);
                    }
                });
    }

    /**
     * Takes no argument and sends the shared params field, so any limit and page left by onRequest
     * go along too.
     */
    public void getMyLiveRoom() {
        Api.getApiService(HomeService.class)
                .getMyLiveRoomData(params)
                .subscribe(new SimpleObserver<ResponseBean<InToLiveRoomBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<InToLiveRoomBean> result) {
                        myLiveRoomBean.postValue(result);
                    }
                });

    }

    public void getMLessonList(Map<String, String> params) {
        // Writes tag_id=2 into the caller's map before sending, so the caller sees the change and
        // the map must accept puts; a read-only map throws UnsupportedOperationException here.
        params.put("tag_id", "2");
        Api.getApiService(HomeService.class)
                .getMLessonList(params)
                .subscribe(new SimpleObserver<ResponseBean<LessonListDataBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<LessonListDataBean> result) {
                        mLessonListData.postValue(result);
                    }

                });

    }
}
