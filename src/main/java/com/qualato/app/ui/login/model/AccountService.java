/*
 * Declares the Retrofit endpoints for the account flow: SMS codes, registration checks, sign-up,
 * extra registration details, login, agreement text and profile edits, plus the lookup lists
 * (hospitals, titles, provinces, hospital levels, sections) used while registering. Each method
 * returns an RxJava Observable of ResponseBean, typed with its payload where one is expected.
 * AccountViewModel obtains the implementation through Api.getApiService and subscribes to it.
 */
package com.qualato.app.ui.login.model;

import com.qualato.app.bean.AgreementBean;
import com.qualato.app.bean.HospitalBean;
import com.qualato.app.bean.HospitalLevelBean;
import com.qualato.app.bean.LoginBean;
import com.qualato.app.bean.ProvinceBean;
import com.qualato.app.bean.RegisterBean;
import com.qualato.app.bean.SectionBean;
import com.qualato.app.bean.TitlesBean;
import com.callezo.framework.base.ResponseBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AccountService {
    @FormUrlEncoded
    @POST("reuse/sendsms")
    Observable<ResponseBean> sendsms(@FieldMap Map<String, String> map);

    /**
     * Uses the raw ResponseBean with no payload type, so callers read only the response's own
     * status fields.
     */
    @FormUrlEncoded
    @POST("User/checkRegister")
    Observable<ResponseBean> checkRegister(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("Hospital/getHospital")
    Observable<ResponseBean<List<HospitalBean>>> getHospital(@FieldMap Map<String, String> map);

    /**
     * Same path as the keyword overload, but it sends no form body and so posts no keywords field.
     */
    @POST("Hospital/getHospital")
    Observable<ResponseBean<List<HospitalBean>>> getHospital();

    @POST("Hospital/getTitle")
    Observable<ResponseBean<List<TitlesBean>>> getTitle();

    @POST("User/cityListChild")
    Observable<ResponseBean<List<ProvinceBean>>> getProvince();

    @POST("User/getHospitalLevel")
    Observable<ResponseBean<List<HospitalLevelBean>>> getHospitalLevel();

    /**
     * Paging values travel as strings in the page and limit fields, so callers must format the
     * numbers themselves.
     */
    @FormUrlEncoded
    @POST("User/getRegisterSectionList")
    Observable<ResponseBean<SectionBean>> getSection(@Field("page") String currentPage,
                                                     @Field("limit") String limit);

    @FormUrlEncoded
    @POST("User/register")
    Observable<ResponseBean<RegisterBean>> register(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("User/submitRegisterInfo")
    Observable<ResponseBean> submitRegisterInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("User/login")
    Observable<ResponseBean<LoginBean>> login(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("Texts/getText")
    Observable<ResponseBean<AgreementBean>> getText(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("User/edit_user_pro_info")
    Observable<ResponseBean> editUserInfo(@FieldMap Map<String, String> map);

}
