/*
 * Loads and submits meeting data for a screen, posting each server reply, unchanged, into one
 * LiveData field per request. Each method calls MeetingService or MineService through
 * Api.getApiService and forwards the ResponseBean it gets in onSuccess. myMeetingData is filled by
 * two paths: getMyMeetingData with a caller's map, and the paged onRequest with the shared params
 * map plus page and limit. Observers of that field therefore see replies from both.
 */
package com.qualato.app.ui.meeting.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.qualato.app.bean.BankBean;
import com.qualato.app.bean.MeetingBean;
import com.qualato.app.bean.MeetingDtailBean;
import com.qualato.app.bean.MyMeetingBean;
import com.qualato.app.bean.PaymentMeetingBean;
import com.qualato.app.ui.meeting.model.MeetingService;
import com.qualato.app.ui.mine.model.MineService;
import com.callezo.framework.api.Api;
import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.callezo.framework.pagingload.IRequest;

import java.util.HashMap;
import java.util.Map;

public class MyMeetingViewModel extends BaseViewModel implements IRequest {

    /**
     * Shared map read here only by onRequest. Any keys a caller puts in it stay there and are sent
     * with every later page request.
     */
    public Map<String, String> params = new HashMap<>();

    public final MutableLiveData<ResponseBean<BankBean>> bankCardData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean<MyMeetingBean>> myMeetingData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean> submitSignData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean<PaymentMeetingBean>> paymentMeetingData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean<MeetingBean>> meetingData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean<MeetingDtailBean>> meetingDtailData = new MutableLiveData<>();


    /**
     * The argument shadows the params field, so only the caller's map is sent, and paging keys in
     * the field never reach this request.
     */
    public void getMeetingDtailData(Map<String, String> params) {
        Api.getApiService(MeetingService.class).getMeetingDtailData(params).subscribe(new SimpleObserver<ResponseBean<MeetingDtailBean>>() {
            @Override
            public void onSuccess(ResponseBean<MeetingDtailBean> listResponseBean) {
                meetingDtailData.postValue(listResponseBean);
            }
        });
    }

    public void getMeetingData(Map<String, String> params) {
        Api.getApiService(MeetingService.class).getMeetingData(params).subscribe(new SimpleObserver<ResponseBean<MeetingBean>>() {
            @Override
            public void onSuccess(ResponseBean<MeetingBean> listResponseBean) {
                meetingData.postValue(listResponseBean);
            }
        });
    }

    /**
     * Fetched through MineService, not MeetingService, even though the result is a meeting
     * payment.
     */
    public void getPaymentMeetingData(Map<String, String> params) {
        Api.getApiService(MineService.class).getPaymentMeeting(params).subscribe(new SimpleObserver<ResponseBean<PaymentMeetingBean>>() {
            @Override
            public void onSuccess(ResponseBean<PaymentMeetingBean> listResponseBean) {
                paymentMeetingData.postValue(listResponseBean);
            }
        });
    }


    /**
     * Only onSuccess is handled, so submitSignData stays unchanged when the call does not reach
     * onSuccess.
     */
    public void submitSign(Map<String, String> params) {
        Api.getApiService(MineService.class).submitSign(params).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean listResponseBean) {
                submitSignData.postValue(listResponseBean);
            }
        });
    }

    public void getMyMeetingData(Map<String, String> params) {
        Api.getApiService(MineService.class).getMyMeetingData(params).subscribe(new SimpleObserver<ResponseBean<MyMeetingBean>>() {
            @Override
            public void onSuccess(ResponseBean<MyMeetingBean> listResponseBean) {
                myMeetingData.postValue(listResponseBean);
            }
        });
    }

    /**
     * Sends a new empty map on every call, so nothing from params or from earlier calls reaches
     * the bank card request.
     */
    public void getUserBankCard() {
        Api.getApiService(MineService.class).getUserBankCard(new HashMap<>()).subscribe(new SimpleObserver<ResponseBean<BankBean>>() {
            @Override
            public void onSuccess(ResponseBean<BankBean> banks) {
                bankCardData.postValue(banks);
            }
        });
    }

    @Override
    public void onRequest(int page, int limit) {
        // Page and size become strings, e.g. page 1 and limit 10 give "1" and "10". put overwrites
        // the previous page, so the map never holds stale paging values.
        params.put("limit", limit + "");
        params.put("page", page + "");
        // Same endpoint and same target field as getMyMeetingData; only the map sent differs.
        Api.getApiService(MineService.class).getMyMeetingData(params).subscribe(new SimpleObserver<ResponseBean<MyMeetingBean>>() {
            @Override
            public void onSuccess(ResponseBean<MyMeetingBean> listResponseBean) {
                myMeetingData.postValue(listResponseBean);
            }
        });
    }
}
