// Stand-in for Qiniu PLDroidMediaStreaming's StreamingEnv (not served; the real SDK is Android-native code).
package com.qiniu.pili.droid.streaming;

import android.content.Context;

public class StreamingEnv {
    private static Context context;

    public static void init(Context context) {
        StreamingEnv.context = context.getApplicationContext();
    }
}
