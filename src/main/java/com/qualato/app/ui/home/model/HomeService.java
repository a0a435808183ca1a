/*
 * Retrofit declarations of the server endpoints behind the home, lesson, answer and message
 * screens; each method returns an RxJava Observable that performs its request only when
 * subscribed. Most calls are form-encoded POSTs whose fields come either from a map the caller
 * builds or from named Field parameters. Most responses are wrapped in the framework's
 * ResponseBean, the answer endpoints return their beans unwrapped, and getApk returns the raw
 * body. Paths are resolved against the base URL of whichever Retrofit instance creates the
 * service.
 */
package com.qualato.app.ui.home.model;

import com.qualato.app.bean.LessonListDataBean;
import com.qualato.app.bean.SubjectBean;
import com.qualato.app.bean.UnReadMessageBean;
import com.qualato.app.ui.home.bean.InToLiveRoomBean;
import com.qualato.app.ui.study.bean.AnswerBean;
import com.qualato.app.ui.study.bean.AnswerDetailsBean;
import com.qualato.app.ui.study.bean.CommitBean;
import com.callezo.framework.base.ResponseBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface HomeService {

    @FormUrlEncoded
    @POST("Lesson/getLessonList")
    Observable<ResponseBean<LessonListDataBean>> getLessonList(@FieldMap Map<String, String> parameters);

    /**
     * Posts to the same path as getLessonList; results differ only by the caller's map, to which
     * HomeViewModel.getMLessonList adds tag_id.
     */
    @FormUrlEncoded
    @POST("Lesson/getLessonList")
    Observable<ResponseBean<LessonListDataBean>> getMLessonList(@FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("Message/getNumOfUnreadMessages")
    Observable<ResponseBean<UnReadMessageBean>> getUnReadMessage(@FieldMap Map<String, String> parameters);

    /**
     * The leading slash makes Retrofit resolve this against the host root, dropping any path
     * segments of the base URL, and the body is handed back unparsed.
     */
    @GET("/")
    Observable<ResponseBody> getApk();


    @FormUrlEncoded
    @POST("meeting/enterLive")
    Observable<ResponseBean<InToLiveRoomBean>> getMyLiveRoomData(@FieldMap Map<String, String> parameters);


    @FormUrlEncoded
    @POST("Lesson/changeMyCourseware")
    Observable<ResponseBean> changeMyCourseware(
            @FieldMap Map<String, String> parameters);

    /**
     * The answer endpoints send a single id or an id plus a data string, and are not wrapped in
     * ResponseBean, so callers read status from these bean types directly.
     */
    @FormUrlEncoded
    @POST("Answer/get")
    Observable<AnswerBean> getAnswerData(@Field("id") String id);

    @FormUrlEncoded
    @POST("Answer/submit")
    Observable<CommitBean> getSubmitData(@Field("id") String id, @Field("data") String data);

    @FormUrlEncoded
    @POST("Answer/reGet")
    Observable<AnswerBean> getReAnswerData(@Field("id") String id);

    @FormUrlEncoded
    @POST("Lesson/getLessonDetails")
    Observable<ResponseBean<AnswerDetailsBean>> getAnswerDetailsData(@Field("lesson_id") String lesson_id);

    /**
     * These three methods share changeRecordStatus and differ only in what accompanies lesson_id:
     * nothing, a seconds value, or a status value.
     */
    @FormUrlEncoded
    @POST("Lesson/changeRecordStatus")
    Observable<ResponseBean> getVideoProgress(@Field("lesson_id") String lesson_id);

    @FormUrlEncoded
    @POST("Lesson/changeRecordStatus")
    Observable<ResponseBean> getUpDataVideoProgress(@Field("lesson_id") String lesson_id, @Field("seconds") String seconds);

    @FormUrlEncoded
    @POST("Lesson/changeRecordStatus")
    Observable<ResponseBean> getStudyStatusData(@Field("lesson_id") String lesson_id, @Field("status") String status);


    /**
     * page and limit are sent as strings, so callers convert numbers before calling.
     */
    @FormUrlEncoded
    @POST("Lesson/getSubjectList")
    Observable<ResponseBean<SubjectBean>> getSubjectListData(@Field("page") String page, @Field("limit") String limit);

}
