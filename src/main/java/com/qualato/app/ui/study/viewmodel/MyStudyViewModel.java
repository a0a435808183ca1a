/*
 * Loads lesson lists and subjects for the study screens and acts as the paging source through
 * IRequest. getLessonList and onRequest both post to lessonListData, so a direct load and a paged
 * load reach the same observer. getMLessonList and getSubjectList each have their own LiveData.
 * The shared params map holds the paging request: callers can put filters into it, and onRequest
 * adds page and limit on top before each call.
 */
package com.qualato.app.ui.study.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.qualato.app.bean.LessonListDataBean;
import com.qualato.app.bean.SubjectBean;
import com.qualato.app.ui.home.model.HomeService;
import com.callezo.framework.api.Api;
import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.callezo.framework.pagingload.IRequest;

import java.util.HashMap;
import java.util.Map;

public class MyStudyViewModel extends BaseViewModel implements IRequest {
    public final MutableLiveData<ResponseBean<LessonListDataBean>> lessonListData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean<LessonListDataBean>> mLessonListData = new MutableLiveData<>();
    /**
     * Shared by every onRequest call; keys stay between calls, so filters set once apply to all
     * later pages.
     */
    public Map<String, String> params = new HashMap<>();
    public final MutableLiveData<ResponseBean<SubjectBean>> getSubjectBean = new MutableLiveData<>();
    /**
     * Uses the caller's map, not the params field, so paging state is left untouched.
     */
    public void getLessonList(Map<String, String> params) {
        Api.getApiService(HomeService.class)
                .getLessonList(params)
                .subscribe(new SimpleObserver<ResponseBean<LessonListDataBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<LessonListDataBean> lessonListDataBeanResponseBean) {
                        lessonListData.postValue(lessonListDataBeanResponseBean);
                    }
                });
    }

    public void getMLessonList(Map<String, String> params) {
        Api.getApiService(HomeService.class)
                .getMLessonList(params)
                .subscribe(new SimpleObserver<ResponseBean<LessonListDataBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<LessonListDataBean> lessonListDataBeanResponseBean) {
                        mLessonListData.postValue(lessonListDataBeanResponseBean);
                    }
                });
    }

    public void getSubjectList(String grade,String course_id) {
        Api.getApiService(HomeService.class)
                .getSubjectListData(grade,course_id)
                .subscribe(new SimpleObserver<ResponseBean<SubjectBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<SubjectBean> subjectBeanResponseBean) {
                        getSubjectBean.postValue(subjectBeanResponseBean);
                    }
                });
    }

    /**
     * Overwrites only limit and page on each call: page 2 with size 10 sends limit "10" and page
     * "2", and any other keys already in params go along unchanged.
     */
    @Override
    public void onRequest(int page, int size) {
        params.put("limit",""+size);
        params.put("page",""+page);
        Api.getApiService(HomeService.class)
                .getLessonList(params)
                .subscribe(new SimpleObserver<ResponseBean<LessonListDataBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<LessonListDataBean> lessonListDataBeanResponseBean) {
                        // Shares lessonListData with getLessonList, so the observer cannot tell a
                        // paged reply from a direct one.
                        lessonListData.postValue(lessonListDataBeanResponseBean);
                    }
                });
    }
}
