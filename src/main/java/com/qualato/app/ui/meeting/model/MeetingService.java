/*
 * Declares the meeting and live-session HTTP calls as a Retrofit interface. Each method posts a
 * form-encoded body built from the caller's string map to a path under meeting/ and returns an
 * RxJava Observable of the server's ResponseBean envelope. Methods typed with a bean or list get
 * the envelope's data parsed into that type; those typed with a raw ResponseBean carry only the
 * envelope. The caller's map alone decides the request fields, since nothing here adds or checks
 * keys.
 */
package com.qualato.app.ui.meeting.model;

import com.qualato.app.bean.ApplyMeetingLessonBean;
import com.qualato.app.bean.ApplyMeetingSubjectBean;
import com.qualato.app.bean.AvailableTimeBean;
import com.qualato.app.bean.EnterLiveBean;
import com.qualato.app.bean.LessonCoverBean;
import com.qualato.app.bean.LiveBannedBean;
import com.qualato.app.bean.LiveDetailsBean;
import com.qualato.app.bean.LiveReportBean;
import com.qualato.app.bean.MeetingBean;
import com.qualato.app.bean.MeetingDtailBean;
import com.qualato.app.bean.MyLiveBean;
import com.qualato.app.bean.MyWatchBean;
import com.callezo.framework.base.ResponseBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit generates the implementation, and each returned Observable sends its request only when
 * subscribed.
 */
public interface MeetingService {


    /**
     * Reads the watched-meeting list; the path keeps its own mixed casing, which has to match the
     * server exactly.
     */
    @FormUrlEncoded
    @POST("meeting/getMYSeenMeetingList")
    Observable<ResponseBean<MyWatchBean>> getMeetingWatchList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("meeting/getMyLiveList")
    Observable<ResponseBean<MyLiveBean>> getMeetingLiveList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("meeting/getSubjectList")
    Observable<ResponseBean<List<ApplyMeetingSubjectBean>>> getSubjectList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("meeting/getMeetingDtail")
    Observable<ResponseBean<MeetingDtailBean>> getMeetingDtailData(@FieldMap Map<String, String> params);

    /**
     * Raw ResponseBean: the reply's data is not parsed into a bean, so callers can read only the
     * envelope.
     */
    @FormUrlEncoded
    @POST("meeting/saveSnapshot")
    Observable<ResponseBean> saveSnapshot(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("meeting/getLiveDetails")
    Observable<ResponseBean<LiveDetailsBean>> getLiveDetails(@FieldMap Map<String, String> params);

    /**
     * Shares EnterLiveBean with enterLive, so both replies are parsed into the same shape.
     */
    @FormUrlEncoded
    @POST("meeting/getLiveUrl")
    Observable<ResponseBean<EnterLiveBean>> getLiveUrl(@FieldMap Map<String, String> params);

    /**
     * Despite the get prefix, this posts to setLiveBanned; its reply is parsed into
     * LiveBannedBean.
     */
    @FormUrlEncoded
    @POST("meeting/setLiveBanned")
    Observable<ResponseBean<LiveBannedBean>> getliveBanned(@FieldMap Map<String, String> params);

    /**
     * submitApplyMeeting here and submitMeetingApply further down are separate paths; calling the
     * wrong one hits a different endpoint.
     */
    @FormUrlEncoded
    @POST("meeting/submitApplyMeeting")
    Observable<ResponseBean> submitApplyMeeting(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("meeting/getCoverList")
    Observable<ResponseBean<List<LessonCoverBean>>> getCoverList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("meeting/getLessonList")
    Observable<ResponseBean<List<ApplyMeetingLessonBean>>> getLessonList(@FieldMap Map<String, String> params);

    /**
     * Unlike setLiveBanned above, this returns only the envelope.
     */
    @FormUrlEncoded
    @POST("meeting/setUserBanned")
    Observable<ResponseBean> setUserBanned(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("meeting/getAvailableTime")
    Observable<ResponseBean<AvailableTimeBean>> getAvailableTime(@FieldMap Map<String, String> params);

    /**
     * Backs both MeetingViewModel.getMeetingData and its paged onRequest, which adds limit and
     * page to the map first.
     */
    @FormUrlEncoded
    @POST("meeting/getMyMeetingList")
    Observable<ResponseBean<MeetingBean>> getMeetingData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("meeting/enterLive")
    Observable<ResponseBean<EnterLiveBean>> enterLive(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("meeting/cullLive")
    Observable<ResponseBean> cullLive(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("meeting/exitLive")
    Observable<ResponseBean> exitLive(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("meeting/endLive")
    Observable<ResponseBean> endLive(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("meeting/switchSpeaker")
    Observable<ResponseBean> switchSpeaker(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("meeting/submitMeetingApply")
    Observable<ResponseBean> submitMeetingApply(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("meeting/updateMeetingApply")
    Observable<ResponseBean> updateMeetingApply(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("meeting/deleteMeeting")
    Observable<ResponseBean> deleteMeeting(@FieldMap Map<String, String> params);

    /**
     * As with every method here, the map is sent as given, so missing or misspelled keys reach the
     * server unchecked.
     */
    @FormUrlEncoded
    @POST("meeting/getLiveReport")
    Observable<ResponseBean<LiveReportBean>> getLiveReport(@FieldMap Map<String, String> params);


}
