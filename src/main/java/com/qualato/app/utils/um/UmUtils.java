/*
 * Binds the current account's user id, as an alias of one fixed type, to the Umeng push agent held
 * by the app instance, or unbinds it; each result is only logged and never returned to the caller.
 */
package com.qualato.app.utils.um;

import android.util.Log;

import com.qualato.app.MyApp;
import com.callezo.framework.account.AccountHelper;
import com.umeng.message.UTrack;

public class UmUtils {


    /***********友盟推送****************/
    //删除推送别名
    public static void deleteAlias() {
        // Uses the same user id and alias type as setAlias, so it removes only the alias that
        // setAlias registered for this user.
        MyApp.getInstance().pushAgent.deleteAlias(AccountHelper.getUserId(), "yijiadawen_type", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean b, String s) {
                Log.e("TAG", "setAlias:" + b + ",s:" + s);
            }
        });
    }

    //设置推送别名
    public static void setAlias() {
        MyApp.getInstance().pushAgent.setAlias(AccountHelper.getUserId(), "yijiadawen_type", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean b, String s) {
                Log.e("TAG", "setAlias:" + b + ",s:" + s);
            }
        });
    }

}
