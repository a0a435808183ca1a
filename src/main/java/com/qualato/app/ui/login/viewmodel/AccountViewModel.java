/*
 * Exposes the account endpoints to the UI as one MutableLiveData per request. Each public method
 * builds the form fields, calls the matching AccountService or MineService method and subscribes
 * with a SimpleObserver whose onSuccess posts the result. Screens observe a field first and then
 * call its method. A field is written only from onSuccess, so it keeps the last successful
 * response until the next one replaces it.
 */
package com.qualato.app.ui.login.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.qualato.app.bean.AgreementBean;
import com.qualato.app.bean.HospitalBean;
import com.qualato.app.bean.HospitalLevelBean;
import com.qualato.app.bean.LoginBean;
import com.qualato.app.bean.ProvinceBean;
import com.qualato.app.bean.RegisterBean;
import com.qualato.app.bean.SectionBean;
import com.qualato.app.bean.TitlesBean;
import com.qualato.app.bean.UserInfoBean;
import com.qualato.app.ui.login.model.AccountService;
import com.qualato.app.ui.mine.model.MineService;
import com.callezo.framework.api.Api;
import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccountViewModel extends BaseViewModel {
    /**
     * Fields holding a whole ResponseBean let observers check success and messages. The List-typed
     * fields receive only getData(), so the response status is not kept there.
     */
    public final MutableLiveData<ResponseBean> sendsmsData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean> checkRegisterData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean> submitRegisterInfoData = new MutableLiveData<>();
    /**
     * Both getHospital overloads post here, so whichever response arrives last is the value
     * observers see.
     */
    public final MutableLiveData<List<HospitalBean>> hospitalData = new MutableLiveData<>();
    public final MutableLiveData<List<TitlesBean>> titlesData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean<RegisterBean>> registerData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean<LoginBean>> loginData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean<AgreementBean>> agreementData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean<UserInfoBean>> userInfoData = new MutableLiveData<>();
    public final MutableLiveData<List<HospitalLevelBean>> hospitalLevelData = new MutableLiveData<>();
    public final MutableLiveData<List<ProvinceBean>> provinceData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean<SectionBean>> sectionData = new MutableLiveData<>();

    /**
     *   获取验证码
     */
    public void sendsms(String mobile,int smsType) {
        // The +"" turns the int into its decimal text and a null mobile into the text "null". For
        // example, sendsms("123", 2) sends sms_type "2" and mobile "123".
        Map<String, String> map = new HashMap<>();
        map.put("sms_type", smsType+"");
        map.put("mobile", mobile+"");
        Api.getApiService(AccountService.class).sendsms(map)
                .subscribe(new SimpleObserver<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean bean) {
                        // postValue rather than setValue, because it may be called off the main
                        // thread and delivers to observers on the main thread.
                        sendsmsData.postValue(bean);
                    }
                });
    }

    /**
     * 检查注册
     *
     * @param mobile
     * @param verify_code 验证码
     */
    public void checkRegister(String mobile,String verify_code) {
        Map<String, String> map = new HashMap<>();
        // As in sendsms, +"" turns a null argument into the text "null" rather than leaving the
        // map value null.
        map.put("verify_code", verify_code+"");
        map.put("mobile", mobile+"");
        Api.getApiService(AccountService.class).checkRegister(map)
                .subscribe(new SimpleObserver<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean bean) {
                        checkRegisterData.postValue(bean);
                    }
                });
    }

    /**
     * 获取医院
     *
     * @param keywords
     */
    public void getHospital(String keywords) {
        Map<String , String> map = new HashMap<>();
        // Unlike the other builders, keywords is stored without +"", so a null argument stays a
        // null map value.
        map.put("keywords", keywords);
        Api.getApiService(AccountService.class).getHospital(map)
                .subscribe(new SimpleObserver<ResponseBean<List<HospitalBean>>>() {
                    @Override
                    public void onSuccess(ResponseBean<List<HospitalBean>> bean) {
                        // Only the list is posted. A response with no data posts null to
                        // observers.
                        hospitalData.postValue(bean.getData());
                    }
                });
    }

    /**
     * 获取医院
     */
    public void getHospital() {
        // Requests the same hospital list with no keyword field and shares hospitalData with the
        // keyword overload.
        Api.getApiService(AccountService.class).getHospital()
                .subscribe(new SimpleObserver<ResponseBean<List<HospitalBean>>>() {
                    @Override
                    public void onSuccess(ResponseBean<List<HospitalBean>> bean) {
                        hospitalData.postValue(bean.getData());
                    }
                });
    }


    /**
     * 获取省份
     *
     */
    public void getProvince(){
        Api.getApiService(AccountService.class).getProvince()
                .subscribe(new SimpleObserver<ResponseBean<List<ProvinceBean>>>() {
                    @Override
                    public void onSuccess(ResponseBean<List<ProvinceBean>> bean) {
                        provinceData.postValue(bean.getData());
                    }
                });
    }

    /**
     * 获取职称
     */
    public void getTitle() {
        Api.getApiService(AccountService.class).getTitle()
                .subscribe(new SimpleObserver<ResponseBean<List<TitlesBean>>>() {
                    @Override
                    public void onSuccess(ResponseBean<List<TitlesBean>> bean) {
                        titlesData.postValue(bean.getData());
                    }
                });
    }
    /**
     * Fetches the hospital level list and posts only its data payload.
     */
    public void getHospitalLevel() {
        Api.getApiService(AccountService.class).getHospitalLevel()
                .subscribe(new SimpleObserver<ResponseBean<List<HospitalLevelBean>>>() {
                    @Override
                    public void onSuccess(ResponseBean<List<HospitalLevelBean>> bean) {
                        hospitalLevelData.postValue(bean.getData());
                    }
                });
    }
    /**
     * Both arguments are passed straight through as the page and limit fields. The whole response
     * is posted so observers can read the SectionBean paging payload and the status together.
     */
    public void getSection(String currentPage,String pageSize) {
        Api.getApiService(AccountService.class).getSection(currentPage, pageSize)
                .subscribe(new SimpleObserver<ResponseBean<SectionBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<SectionBean> bean) {
                        sectionData.postValue(bean);
                    }
                });
    }

    /**
     * 注册
     */
    public void register(Map<String, String> map) {
        // The caller builds the whole form map, so the field names must match what the register
        // endpoint expects.
        Api.getApiService(AccountService.class).register(map)
                .subscribe(new SimpleObserver<ResponseBean<RegisterBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<RegisterBean> bean) {
                        registerData.postValue(bean);
                    }
                });
    }

    /**
     * 提交资料
     */
    public void submitRegisterInfo(Map<String, String> map) {
        Api.getApiService(AccountService.class).submitRegisterInfo(map)
                .subscribe(new SimpleObserver<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean bean) {
                        submitRegisterInfoData.postValue(bean);
                    }
                });
    }

    /**
     * 登录
     *
     * @param map
     */
    public void login(Map<String, String> map) {
        // The caller supplies every login field. The full response, including LoginBean, goes to
        // loginData.
        Api.getApiService(AccountService.class).login(map)
                .subscribe(new SimpleObserver<ResponseBean<LoginBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<LoginBean> bean) {
                        loginData.postValue(bean);
                    }
                });
    }
    /**
     * 获取协议
     */
    public void getText(int type) {
        // The int type is sent as text, e.g. 3 becomes "3", to choose which text the endpoint
        // returns.
        Map<String, String> map = new HashMap<>();
        map.put("type", type+"");
        Api.getApiService(AccountService.class).getText(map)
                .subscribe(new SimpleObserver<ResponseBean<AgreementBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<AgreementBean> bean) {
                        agreementData.postValue(bean);
                    }
                });
    }

    /**
     * 获取个人信息
     */
    public void getUserInfo() {
        // Sends an empty form map to the MineService profile endpoint and posts the full response
        // to userInfoData.
        HashMap<String, String> map = new HashMap<>();
        Api.getApiService(MineService.class).getUserInfo(map)
                .subscribe(new SimpleObserver<ResponseBean<UserInfoBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<UserInfoBean> bean) {
                        userInfoData.postValue(bean);
                    }
                });
    }



}
