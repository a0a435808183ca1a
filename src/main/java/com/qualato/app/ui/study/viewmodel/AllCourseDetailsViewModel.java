/*
 * Wraps the HomeService calls for a lesson's study pages. Each public method gets the service
 * through Api, subscribes with SimpleObserver and posts a successful reply to its own LiveData
 * field, which screens such as CoursewareFragment observe. postValue delivers the value on the
 * main thread, so a caller fires the request and receives the reply later through its observer.
 * Only onSuccess is overridden here, so a failed call posts nothing, and each field holds just the
 * latest reply.
 */
package com.qualato.app.ui.study.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.qualato.app.ui.home.model.HomeService;
import com.qualato.app.ui.study.bean.AnswerBean;
import com.qualato.app.ui.study.bean.AnswerDetailsBean;
import com.qualato.app.ui.study.bean.CommitBean;
import com.callezo.framework.api.Api;
import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;

import java.util.List;
import java.util.Map;

/**
 * Each request method has a matching LiveData field, and no method reads back or combines earlier
 * replies.
 */
public class AllCourseDetailsViewModel extends BaseViewModel {
    public final MutableLiveData<ResponseBean> getStudyStatusBean = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean<Double>> getVideoProgressBean = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean> getUpDataVideoProgressBean = new MutableLiveData<>();
    /**
     * Has the same name as the method that fills it; a Java field and a method can share a name.
     */
    public final MutableLiveData<ResponseBean> changeMyCourseware = new MutableLiveData<>();
    public final MutableLiveData<AnswerBean> getAnswerBean = new MutableLiveData<>();
    public final MutableLiveData<AnswerBean> getReAnswerBean = new MutableLiveData<>();
    public final MutableLiveData<CommitBean> getSubmitBean = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean<AnswerDetailsBean>> getAnswerDetailsBean = new MutableLiveData<>();
    String next;

    /**
     * The params map carries lesson_id, as CoursewareFragment builds it, and the reply is posted
     * unchanged.
     */
    public void changeMyCourseware(Map<String,String> params){
        Api.getApiService(HomeService.class)
                .changeMyCourseware(params)
                .subscribe(new SimpleObserver<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        changeMyCourseware.postValue(responseBean);
                    }
                });
    }

    /**
     * Sends both ids as strings, and the raw reply goes to getStudyStatusBean for the observer to
     * read.
     */
    public void getStudyStatus(String lesson_id, String course_record_id) {
        Api.getApiService(HomeService.class)
                .getStudyStatusData(lesson_id,course_record_id)
                .subscribe(new SimpleObserver<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        getStudyStatusBean.postValue(responseBean);
                    }
                });
    }

    /**
     * The reply lands in the field typed ResponseBean<Double>, which holds the saved playback
     * progress for the lesson.
     */
    public void getVideoProgress(String lesson_id) {
        Api.getApiService(HomeService.class)
                .getVideoProgress(lesson_id)
                .subscribe(new SimpleObserver<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        getVideoProgressBean.postValue(responseBean);
                    }
                });
    }

    /**
     * play_time is sent as a string, so the caller formats the position before calling.
     */
    public void getUpDataVideoProgress(String lesson_id,String play_time) {
        Api.getApiService(HomeService.class)
                .getUpDataVideoProgress(lesson_id,play_time)
                .subscribe(new SimpleObserver<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        getUpDataVideoProgressBean.postValue(responseBean);
                    }
                });
    }

    /**
     * getAnswer and getReAnswer have the same shape but call different endpoints and post to
     * separate fields, so their observers never see each other's replies.
     */
    public void getAnswer(String lesson_id) {
        Api.getApiService(HomeService.class)
                .getAnswerData(lesson_id)
                .subscribe(new SimpleObserver<AnswerBean>() {
                    @Override
                    public void onSuccess(AnswerBean answerBean) {
                        getAnswerBean.postValue(answerBean);
                    }
                });
    }

    public void getReAnswer(String lesson_id) {
        Api.getApiService(HomeService.class)
                .getReAnswerData(lesson_id)
                .subscribe(new SimpleObserver<AnswerBean>() {
                    @Override
                    public void onSuccess(AnswerBean answerBean) {
                        getReAnswerBean.postValue(answerBean);
                    }
                });
    }

    /**
     * The answers are serialized to one JSON string by Gson; a list of two DataBean items becomes
     * a JSON array of two objects sent as a single parameter.
     */
    public void getSubmit(String lesson_id, List<AnswerBean.DataBean> answers) {
        String answersData = new Gson().toJson(answers);
        Api.getApiService(HomeService.class)
                .getSubmitData(lesson_id,answersData)
                .subscribe(new SimpleObserver<CommitBean>() {
                    @Override
                    public void onSuccess(CommitBean commitBean) {
                        getSubmitBean.postValue(commitBean);
                    }
                });
    }

    /**
     * CoursewareFragment passes its int lessonId here as a string, for example 42 becomes "42".
     */
    public void getAnswerDetails(String lesson_id){
        Api.getApiService(HomeService.class)
                .getAnswerDetailsData(lesson_id)
                .subscribe(new SimpleObserver<ResponseBean<AnswerDetailsBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<AnswerDetailsBean> answerDetailsBeanResponseBean) {
                        getAnswerDetailsBean.postValue(answerDetailsBeanResponseBean);
                    }
                });
    }

}
