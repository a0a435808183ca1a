/*
 * Keeps the signed-in account and a few app settings in one SharedPreferences file reached through
 * SPUtils, with one key per field, so each getter reads the stored value afresh and values outlive
 * the process. Being logged in means only that the stored token is non-empty. login writes the
 * profile fields together, while the setters update them one at a time. logout overwrites the
 * session fields with null and then calls the single listener held on the singleton, which is the
 * only state not kept in storage.
 */
package com.callezo.framework.account;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

/**
 * 帐号助手
 *
 */
public class AccountHelper {

    /**
     * These texts are public and non-final, so any code can reassign them and every later reader
     * sees the change.
     */
    public static String LOGIN = "登录";
    public static String ZHU_CE = "注册";
    public static String ENTRANCE = "入口";
    public static String ENTRANCE_TYPE = "";
    public static int ONE_OPEN = 0;
    public static String SHUT_UP = "您已被禁言";//禁言
    public static String ALL_SHUT_UP = "全体禁言";
    public static String RELIEVE_ALL_SHUT_UP = "解除全体禁言";
    public static String OUT_LIVE = "您已被踢出直播间";//踢出直播间
    public static String CHANGE_TEACH = "更换讲师";
    public static String END = "直播结束";
    public static String DESTROY = "销毁";
    public static String TEST_SHARE_URL = "http://share.meetings.example/?meeting_id=";
    // sp的字段名
    private static final String SP_NAME = "AccountHelper";
    /**
     * These strings are the stored key names. Renaming one leaves values saved under the old name
     * unreadable, so keep them stable even where their style differs, as with SP_MOBILE.
     */
    private static final String SP_TOKEN = "token";
    private static final String SP_USERID = "userid";
    private static final String SP_GENDER = "gender";
    private static final String SP_AVATAR = "avatar";
    private static final String SP_MOBILE = "SP_MOBILE";
    private static final String SP_NICKNAME = "nickname";
    private static final String SP_AUTOGRAP = "SP_AUTOGRAP";
    private static final String SP_Birthday = "birthday";
    private static final String SP_USERGRADEID = "usergradeid";
    private static final String SP_EXTENSION_CODE = "extensioncode";
    private static final String SP_ZhiYe = "ZhiYe";
    private static final String SP_HangYe = "HangYe";
    private static final String SP_MAINAREID = "mainareid";
    private static final String SP_SECONDAREID = "secondareid";

    /**
     * Expiry, pager info, the notice flag and the VIP level live in the same preferences file.
     * They are written only by their own setters and are not cleared by logout.
     */
    private static final String EXPIRATION_TIME = "expiration_time";
    private final static String PAGERINFO = "pagerInfo";
    private static final String MESSAGE_NOTICE = "message_notice";

    private static final String SP_VIP_LEVEL_ID = "vipLevelId";

    public interface OnLogoutListener {
        void onLogout();
    }

    /**
     * Created eagerly; it exists to hold the logout listener for the static methods, since every
     * other value is read from storage.
     */
    private static final AccountHelper INSTANCE = new AccountHelper();
    /**
     * Only one listener is held, so setting another replaces it. It is not stored, so it is lost
     * when the process ends.
     */
    private OnLogoutListener onLogoutListener;

    public static AccountHelper getInstance() {
        return INSTANCE;
    }

    private AccountHelper() {
    }

    /**
     * TextUtils.isEmpty treats null and an empty string alike, so a token cleared by logout and a
     * token never saved both read as logged out.
     */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(getToken());
    }

    /**
     * 保存登录信息
     */
    public static void login(String token, String userId, String mobile, String gender, String avatar, String nickname, String usergradeid) {
        // Overwrites every session field, including the grade. A null argument clears that field
        // rather than keeping its old value.
        SPUtils.getInstance(SP_NAME).put(SP_TOKEN, token);
        SPUtils.getInstance(SP_NAME).put(SP_USERID, userId);
        SPUtils.getInstance(SP_NAME).put(SP_MOBILE, mobile);
        SPUtils.getInstance(SP_NAME).put(SP_GENDER, gender);
        SPUtils.getInstance(SP_NAME).put(SP_AVATAR, avatar);
        SPUtils.getInstance(SP_NAME).put(SP_NICKNAME, nickname);
        SPUtils.getInstance(SP_NAME).put(SP_USERGRADEID, usergradeid);
    }

    /**
     * 保存登录信息
     */
    public static void login(String token, String userId, String mobile, String gender, String avatar, String nickname) {
        // Same as the seven-argument form but leaves the stored grade untouched, so a grade saved
        // earlier survives this login.
        SPUtils.getInstance(SP_NAME).put(SP_TOKEN, token);
        SPUtils.getInstance(SP_NAME).put(SP_USERID, userId);
        SPUtils.getInstance(SP_NAME).put(SP_MOBILE, mobile);
        SPUtils.getInstance(SP_NAME).put(SP_GENDER, gender);
        SPUtils.getInstance(SP_NAME).put(SP_AVATAR, avatar);
        SPUtils.getInstance(SP_NAME).put(SP_NICKNAME, nickname);

    }

    public static long getExpirationTime() {
        return SPUtils.getInstance(SP_NAME).getLong(EXPIRATION_TIME);
    }

    public static String getToken() {
        return SPUtils.getInstance(SP_NAME).getString(SP_TOKEN);
    }

    public static String getUsergradeid() {
        return SPUtils.getInstance(SP_NAME).getString(SP_USERGRADEID);
    }

    public static String getExtensioncode() {
        return SPUtils.getInstance(SP_NAME).getString(SP_EXTENSION_CODE);
    }

    public static String getHangYe() {
        return SPUtils.getInstance(SP_NAME).getString(SP_HangYe);
    }

    public static String getZhiYe() {
        return SPUtils.getInstance(SP_NAME).getString(SP_ZhiYe);
    }

    public static String getUserId() {
        return SPUtils.getInstance(SP_NAME).getString(SP_USERID);
    }

    public static String getGender() {
        return SPUtils.getInstance(SP_NAME).getString(SP_GENDER);
    }

    public static String getAvatar() {
        return SPUtils.getInstance(SP_NAME).getString(SP_AVATAR);
    }

    /**
     * 设置有效时间
     */
    public static void setExpirationTime(long expirationTime) {
        SPUtils.getInstance(SP_NAME).put(EXPIRATION_TIME, expirationTime);

    }

    /**
     * 设置会员等级
     */
    public static void setUsergradeid(String usergradeid) {

        SPUtils.getInstance(SP_NAME).put(SP_USERGRADEID, usergradeid);

    }

    /**
     * 设置推广码
     */
    public static void setExtensionCode(String extensioncode) {

        SPUtils.getInstance(SP_NAME).put(SP_EXTENSION_CODE, extensioncode);

    }

    /**
     * 设置头像
     */
    public static void setAvatar(String avatar) {
        SPUtils.getInstance(SP_NAME).put(SP_AVATAR, avatar);

    }

    /**
     * 设置vip等级
     */
    public static void setVipLevelId(String vipLevelId) {
        SPUtils.getInstance(SP_NAME).put(SP_VIP_LEVEL_ID, vipLevelId);
    }

    /**
     * 获取vip等级
     */
    public static String getVipLevelId() {
        return SPUtils.getInstance(SP_NAME).getString(SP_VIP_LEVEL_ID);
    }

    /**
     * 设置职业
     */
    public static void setZhiYe(String zhiYe) {
        SPUtils.getInstance(SP_NAME).put(SP_ZhiYe, zhiYe);

    }

    /**
     * 设置行业
     */
    public static void setHangYe(String hangYe) {
        SPUtils.getInstance(SP_NAME).put(SP_HangYe, hangYe);

    }

    /**
     * 获取昵称
     */
    public static String getNickname() {
        return SPUtils.getInstance(SP_NAME).getString(SP_NICKNAME);
    }

    /**
     * 设置昵称
     */
    public static void setNickname(String nickname) {
        SPUtils.getInstance(SP_NAME).put(SP_NICKNAME, nickname);
    }

    /**
     * 设置性别
     */
    public static void setGender(String gender) {
        SPUtils.getInstance(SP_NAME).put(SP_GENDER, gender);
    }

    /**
     * 设置生日
     */
    public static void setBirthday(String birthday) {
        SPUtils.getInstance(SP_NAME).put(SP_Birthday, birthday);
    }

    /**
     * 设置个性签名
     */
    public static void setAutograph(String autograph) {
        SPUtils.getInstance(SP_NAME).put(SP_AUTOGRAP, autograph);
    }

    /**
     * 获取个性签名
     */
    public static String getAutograph() {
        return SPUtils.getInstance(SP_NAME).getString(SP_AUTOGRAP);
    }

    /**
     * 获取生日
     */
    public static String getBirthday() {
        return SPUtils.getInstance(SP_NAME).getString(SP_Birthday);
    }

    /**
     * 获取手机号码
     */
    public static String getMobile() {
        return SPUtils.getInstance(SP_NAME).getString(SP_MOBILE);
    }

    /**
     * 设置手机号码
     */
    public static void setMobile(String mobile) {
        SPUtils.getInstance(SP_NAME).put(SP_MOBILE, mobile);
    }

    /**
     * 设置主要领域
     */
    public static void setMainareid(String mainareid) {
        SPUtils.getInstance(SP_NAME).put(SP_MAINAREID, mainareid);
    }

    /**
     * 获取主要领域
     */
    public static String getMainareid() {
        return SPUtils.getInstance(SP_NAME).getString(SP_MAINAREID);
    }

    /**
     * 设置次要领域
     */
    public static void setSecondareid(String secondareid) {
        SPUtils.getInstance(SP_NAME).put(SP_SECONDAREID, secondareid);
    }

    /**
     * 获取次要领域
     */
    public static String getSecondareid() {
        return SPUtils.getInstance(SP_NAME).getString(SP_SECONDAREID);
    }

    /**
     * 操作登出
     */
    public static void logout() {
        // Reuses the seven-argument login with nulls to clear the token, user id, mobile, gender,
        // avatar, nickname and grade. The grade is then cleared again, and the extension code is
        // cleared too. Birthday, signature, ZhiYe, HangYe, both area ids, VIP level, expiry, pager
        // info and the notice flag keep their values.
        login(null, null, null, null, null, null, null);
        setUsergradeid(null);
        setExtensionCode(null);
        // The listener runs after the clearing, so isLogin already returns false inside onLogout.
        if (getInstance().onLogoutListener != null)
            getInstance().onLogoutListener.onLogout();
    }

    /**
     * 判断登录状态，如果已登录返回false，如果未登录弹出登录界面并返回true
     */
    public static boolean shouldLogin(Context context) {
        // Returns true only when it has just launched the login screen, so callers stop their
        // action on true.
        if (!isLogin()) {
            // The action is the package name plus a fixed suffix; for example, package a.b yields
            // a.b.com.action.login. An activity must declare that action, or startActivity throws
            // ActivityNotFoundException.
            context.startActivity(new Intent(context.getPackageName() + ".com.action.login"));
            return true;
        }
        return false;
    }

    /**
     * 设置登出监听
     */
    public void setOnLogoutListener(OnLogoutListener onLogoutListener) {
        // This is an instance method reached through getInstance(), unlike the static accessors.
        this.onLogoutListener = onLogoutListener;
    }

    /**
     * Stores the string exactly as given; nothing here parses it.
     */
    static public void setPagerInfo(String pagerInfo) {
        SPUtils.getInstance(SP_NAME).put(PAGERINFO, pagerInfo);
    }

    static public String getPagerInfo() {
        return SPUtils.getInstance(SP_NAME).getString(PAGERINFO);
    }

    static public void setMessageNotice(boolean notice) {
        // The value is stored as a boolean, so read it with getMessageNotice and not as a string.
        SPUtils.getInstance(SP_NAME).put(MESSAGE_NOTICE, notice);
    }

    static public boolean getMessageNotice() {
        return SPUtils.getInstance(SP_NAME).getBoolean(MESSAGE_NOTICE);
    }

}
