// Stand-in for Qiniu PLDroidMediaStreaming's FrameCapturedCallback (not served; the real SDK is Android-native code).
package com.qiniu.pili.droid.streaming;

import android.graphics.Bitmap;

public interface FrameCapturedCallback {
    void onFrameCaptured(Bitmap bmp);
}
