/*
 * Holds chat session state in static fields. The IM token and user id come from the private
 * im_config preferences, read through the Application passed to init, while the login name and ban
 * flag live only in memory. init has to run before getUserId or connectIM, which both open the
 * preferences.
 */
package com.qualato.app.im;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import io.rong.imlib.RongIMClient;

// Chat session state: the stored IM token and user id, the chat name and the ban flag.
public class DataInterface {

    public static final String CONFIG_NAME = "im_config";
    public static final String KEY_USERTOKEN = "user_token";
    public static final String KEY_USERID = "user_id";

    private static Application application;
    private static String loginName;
    private static boolean banStatus;

    public static void init(Application app) {
        application = app;
    }

    private static SharedPreferences getPreferences() {
        return application.getSharedPreferences(CONFIG_NAME, Context.MODE_PRIVATE);
    }

    public static void setLogin(String name) {
        loginName = name;
    }

    public static boolean isLogin() {
        // Any non-null name counts as signed in; setLogin(null) signs out.
        return loginName != null;
    }

    public static String getUserId() {
        return getPreferences().getString(KEY_USERID, "");
    }

    public static void connectIM(RongIMClient.ConnectCallback callback) {
        // A missing token is read as the default empty string and passed to connect as is.
        RongIMClient.connect(getPreferences().getString(KEY_USERTOKEN, ""), callback);
    }

    public static void setBanStatus(boolean status) {
        // Kept in memory only and lost when the process ends.
        banStatus = status;
    }

    public static boolean isBanStatus() {
        return banStatus;
    }
}
