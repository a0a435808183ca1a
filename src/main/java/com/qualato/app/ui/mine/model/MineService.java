/*
 * Declares the Retrofit endpoints behind the profile area: points, exchangeable and exchanged
 * goods, course lists, avatar, shipping address, user info, bank card, meetings, messages, the
 * province and city list, signing and account cancellation. Each method POSTs and returns an
 * RxJava Observable of ResponseBean, typed with the payload bean or left raw where only the
 * outcome is read. All but getProvince are form-encoded and take their fields from a string map;
 * getProvince sends no body. Two methods share the User/get_topic_list path, one parsing a single
 * KechengBean and the other a list of them.
 */
package com.qualato.app.ui.mine.model;

import com.qualato.app.bean.AddressBean;
import com.qualato.app.bean.BankBean;
import com.qualato.app.bean.ConvertedGoodsBean;
import com.qualato.app.bean.ConvertibleGoodsBean;
import com.qualato.app.bean.KechengBean;
import com.qualato.app.bean.MessageNotifyBean;
import com.qualato.app.bean.MyJifenBean;
import com.qualato.app.bean.MyMeetingBean;
import com.qualato.app.bean.PaymentMeetingBean;
import com.qualato.app.bean.ProvinceBean;
import com.qualato.app.bean.UserInfoBean;
import com.callezo.framework.base.ResponseBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

//包括我的积分 兑换商品 已兑换商品
public interface MineService {

    //已兑换的商品
    @FormUrlEncoded
    @POST("Order/user_orders")
    Observable<ResponseBean<ConvertedGoodsBean>> getConvertedGoods(@FieldMap Map<String, String> map);

    //课程排行榜
    @FormUrlEncoded
    @POST("User/get_topic_list")
    Observable<ResponseBean<KechengBean>> getKeChengPaiHangData(@FieldMap Map<String, String> map);

    //可兑换的商品
    @FormUrlEncoded
    @POST("Order/goods_List")
    Observable<ResponseBean<ConvertibleGoodsBean>> getConvertibleGoods(@FieldMap Map<String, String> map);

    //兑换商品
    @FormUrlEncoded
    @POST("Order/orderAdd")
    Observable<ResponseBean> exchangeGoods(@FieldMap Map<String, String> map);

    //我的积分
    @FormUrlEncoded
    @POST("User/getUserScore")
    Observable<ResponseBean<MyJifenBean>> getMyJifen(@FieldMap Map<String, String> map);

    //学习课程列表
    @FormUrlEncoded
    @POST("User/get_topic_list")
    Observable<ResponseBean<List<KechengBean>>> getTopicList(@FieldMap Map<String, String> map);

    //修改头像
    @FormUrlEncoded
    @POST("User/editUserAvatar")
    Observable<ResponseBean> editUserAvatar(@FieldMap Map<String, String> map);

    //获取地址信息
    @FormUrlEncoded
    @POST("User/getUserReceiveInfo")
    Observable<ResponseBean<AddressBean>> getUserAddress(@FieldMap Map<String, String> map);

    //保存收货地址信息
    @FormUrlEncoded
    @POST("User/saveUserReceiveInfo")
    Observable<ResponseBean> saveUserReceiveInfo(@FieldMap Map<String, String> map);

    //获取用户信息
    @FormUrlEncoded
    @POST("User/get_user_pro_info")
    Observable<ResponseBean<UserInfoBean>> getUserInfo(@FieldMap Map<String, String> map);

    //获取用户银行卡信息
    @FormUrlEncoded
    @POST("User/get_user_bank_card")
    Observable<ResponseBean<BankBean>> getUserBankCard(@FieldMap Map<String, String> map);

    //保存用户银行卡信息
    @FormUrlEncoded
    @POST("User/save_user_bank_card")
    Observable<ResponseBean> saveUserBankCard(@FieldMap Map<String, String> map);

    //获取付费 参会详情
    @FormUrlEncoded
    @POST("meeting/getPayedMeetingDetail")
    Observable<ResponseBean<PaymentMeetingBean>> getPaymentMeeting(@FieldMap Map<String, String> map);

    //获取我的会议列表
    @FormUrlEncoded
    @POST("meeting/user_meeting_list")
    Observable<ResponseBean<MyMeetingBean>> getMyMeetingData(@FieldMap Map<String, String> map);

    //获取我的消息列表
    @FormUrlEncoded
    @POST("Message/getMessageList")
    Observable<ResponseBean<MessageNotifyBean>> getMessageData(@FieldMap Map<String, String> map);

    //获取省市
    @POST("User/cityListChild")
    Observable<ResponseBean<List<ProvinceBean>>> getProvince();

    /**
     * Posts the given form fields to User/submitSign; the raw ResponseBean carries no typed
     * payload.
     */
    @FormUrlEncoded
    @POST("User/submitSign")
    Observable<ResponseBean> submitSign(@FieldMap Map<String, String> map);

    /**
     * Posts the given form fields to User/cancelAccount and, like submitSign, returns an untyped
     * ResponseBean.
     */
    @FormUrlEncoded
    @POST("User/cancelAccount")
    Observable<ResponseBean> cancelAccount(@FieldMap Map<String, String> map);
}
