// Stand-in for the Meiqia SDK's MQConfig (the SDK is not served): there is no Meiqia server, so init gives a client id
// of this stand-in.
package com.meiqia.meiqiasdk.util;

import android.content.Context;

import com.meiqia.core.callback.OnInitCallback;

import java.util.UUID;

public class MQConfig {
    public static boolean isShowClientAvatar;
    private static String clientId;

    public static void init(Context context, String appKey, OnInitCallback callback) {
        if (clientId == null) {
            clientId = "stand-in-" + UUID.randomUUID();
        }
        callback.onSuccess(clientId);
    }
}
