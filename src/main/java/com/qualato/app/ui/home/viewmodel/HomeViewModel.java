/*
 * Holds home-screen state: each request method gets a service from Api.getApiService, subscribes
 * with the base class's SimpleObserver, and in onSuccess posts the whole ResponseBean to a
 * LiveData the UI observes. Only the success callback is overridden here, and postValue is used so
 * the result can be handed over from whatever thread the observer runs on. The shared params map
 * is written by onRequest for paging and sent as is by getMyLiveRoom and getUserInfo, so keys put
 * there persist across calls. lessonListData is fed by getHomeLessonList, getLessonList and
 * onRequest alike, so one observer receives all of their results.
 */
package com.qualato.app.ui.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.qualato.app.bean.LessonListDataBean;
import com.qualato.app.bean.MyLiveBean;
import com.qualato.app.bean.SubjectBean;
import com.qualato.app.bean.UnReadMessageBean;
import com.qualato.app.bean.UserInfoBean;
import com.qualato.app.ui.home.bean.InToLiveRoomBean;
import com.qualato.app.ui.home.model.HomeService;
import com.qualato.app.ui.meeting.model.MeetingService;
import com.qualato.app.ui.mine.model.MineService;
import com.callezo.framework.api.Api;
import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.callezo.framework.pagingload.IRequest;

import java.util.HashMap;
import java.util.Map;

public class HomeViewModel extends BaseViewModel implements IRequest {
    //首页课程列表
    public final MutableLiveData<ResponseBean<LessonListDataBean>> lessonListData =
            new MutableLiveData<>();

    //课程列表
    public final MutableLiveData<ResponseBean<LessonListDataBean>> mLessonListData =
            new MutableLiveData<>();
    //获取未读消息
    public final MutableLiveData<ResponseBean<UnReadMessageBean>> unReadMessage =
            new MutableLiveData<>();

    //进入直播间
    public final MutableLiveData<ResponseBean<InToLiveRoomBean>> myLiveRoomBean =
            new MutableLiveData<>();

    /**
     * Two LiveData for the same meeting endpoint let two lists be loaded with different parameters
     * and observed separately; getMeetingLiveList1 fills the first and getMeetingLiveList2 the
     * second.
     */
    public final MutableLiveData<ResponseBean<MyLiveBean>> meetingLiveList1 =
            new MutableLiveData<>();
    public final MutableLiveData<ResponseBean<MyLiveBean>> meetingLiveList2 =
            new MutableLiveData<>();
    //个人信息
    public final MutableLiveData<ResponseBean<UserInfoBean>> userInfoData =
            new MutableLiveData<>();

    /**
     * Shared request map that lives as long as the view model; callers may fill it directly
     * because it is public.
     */
    public Map<String, String> params = new HashMap<>();

    public final MutableLiveData<ResponseBean<SubjectBean>> getSubjectBean =
            new MutableLiveData<>();

    /**
     * The caller's map is sent unchanged; results go only to meetingLiveList2.
     */
    public void getMeetingLiveList2(Map<String, String> params) {
        Api.getApiService(MeetingService.class)
                .getMeetingLiveList(params)
                .subscribe(new SimpleObserver<ResponseBean<MyLiveBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<MyLiveBean> responseBean) {
                        meetingLiveList2.postValue(responseBean);
                    }
                });
    }

    public void getMeetingLiveList1(Map<String, String> params) {
        Api.getApiService(MeetingService.class)
                .getMeetingLiveList(params)
                .subscribe(new SimpleObserver<ResponseBean<MyLiveBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<MyLiveBean> responseBean) {
                        meetingLiveList1.postValue(responseBean);
                    }
                });
    }

    public void unReadMessage(Map<String, String> params) {
        Api.getApiService(HomeService.class)
                .getUnReadMessage(params)
                .subscribe(new SimpleObserver<ResponseBean<UnReadMessageBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<UnReadMessageBean> responseBean) {
                        unReadMessage.postValue(responseBean);
                    }
                });
    }

    /**
     * Sends the caller's map to Lesson/getLessonList and posts into lessonListData, the same
     * target as getLessonList and onRequest.
     */
    public void getHomeLessonList(Map<String, String> params) {
        Api.getApiService(HomeService.class)
                .getLessonList(params)
                .subscribe(new SimpleObserver<ResponseBean<LessonListDataBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<LessonListDataBean> responseBean) {
                        lessonListData.postValue(responseBean);
                    }
                });
    }


    public void getLessonList(Map<String, String> params) {
        Api.getApiService(HomeService.class)
                .getLessonList(params)
                .subscribe(new SimpleObserver<ResponseBean<LessonListDataBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<LessonListDataBean> responseBean) {
                        lessonListData.postValue(responseBean);
                    }
                });
    }

    /**
     * Adds tag_id=2 to the caller's own map before sending, so the caller sees that key afterwards
     * and a reused map keeps it. The result goes to mLessonListData, kept apart from
     * lessonListData.
     */
    public void getMLessonList(Map<String, String> params) {
        params.put("tag_id","2");
        Api.getApiService(HomeService.class)
                .getMLessonList(params)
                .subscribe(new SimpleObserver<ResponseBean<LessonListDataBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<LessonListDataBean> responseBean) {
                        mLessonListData.postValue(responseBean);
                    }
                });
    }

    //获取专题列表
    public void getSubjectList(String page,String limit) {
        // page and limit are forwarded as given, and the response lands in getSubjectBean, which
        // despite its name is a LiveData, not a getter.
        Api.getApiService(HomeService.class)
                .getSubjectListData(page,limit)
                .subscribe(new SimpleObserver<ResponseBean<SubjectBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<SubjectBean> responseBean) {
                        getSubjectBean.postValue(responseBean);
                    }
                });
    }


    //实现onRequest接口，用于分页数据加载
    @Override
    public void onRequest(int page, int size) {
        //从后台获取分页数据
        params.put("limit", size + "");
        // For example, onRequest(2, 10) stores limit "10" and page "2" in params, replacing
        // earlier values, and sends every other key already in the map too. The page result is
        // posted into lessonListData, the same LiveData the first-page loaders use.
        params.put("page", page + "");
        Api.getApiService(HomeService.class)
                .getLessonList(params)
                .subscribe(new SimpleObserver<ResponseBean<LessonListDataBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<LessonListDataBean> responseBean) {
                        lessonListData.postValue(responseBean);
                    }
                });
    }

    /**
     * Sends the shared params map, so any paging keys left by onRequest travel along with whatever
     * the caller put there.
     */
    public void getMyLiveRoom() {
        Api.getApiService(HomeService.class)
                .getMyLiveRoomData(params)
                .subscribe(new SimpleObserver<ResponseBean<InToLiveRoomBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<InToLiveRoomBean> responseBean) {
                        myLiveRoomBean.postValue(responseBean);
                    }
                });
    }

    /**
     * Goes through MineService rather than HomeService, also with the shared params map, and
     * publishes into userInfoData.
     */
    public void getUserInfo() {
        Api.getApiService(MineService.class)
                .getUserInfo(params)
                .subscribe(new SimpleObserver<ResponseBean<UserInfoBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<UserInfoBean> responseBean) {
                        userInfoData.postValue(responseBean);
                    }
                });
    }
}
