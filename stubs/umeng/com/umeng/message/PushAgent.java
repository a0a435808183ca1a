// Stand-in for Umeng push's PushAgent: the served SDK (com.umeng.umsdk:push 6.0.1) needs Android-native libraries and
// about 50 classes of unserved SDKs; this registers with a device token of its own and keeps aliases in memory.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;
    private final Context context;
    private final Map<String, String> aliases = new HashMap<>();
    private UmengNotificationClickHandler clickHandler;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public void register(IUmengRegisterCallback callback) {
        SharedPreferences prefs = context.getSharedPreferences("umeng_push_stand_in", Context.MODE_PRIVATE);
        String token = prefs.getString("device_token", null);
        if (token == null) {
            token = "stand-in-" + UUID.randomUUID();
            prefs.edit().putString("device_token", token).apply();
        }
        // Unlike the Umeng SDK, which registers with its servers and calls back asynchronously,
        // the token here is a random UUID kept in shared preferences, and onSuccess runs at once
        // on the calling thread.
        callback.onSuccess(token);
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        clickHandler = handler;
    }

    public void setAlias(String alias, String type, UTrack.ICallBack callback) {
        if (TextUtils.isEmpty(alias)) {
            callback.onMessage(false, "alias is empty");
            return;
        }
        aliases.put(type, alias);
        callback.onMessage(true, "alias " + alias + " set for type " + type);
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callback) {
        if (TextUtils.isEmpty(alias)) {
            callback.onMessage(false, "alias is empty");
            return;
        }
        aliases.remove(type, alias);
        callback.onMessage(true, "alias " + alias + " deleted for type " + type);
    }
}
