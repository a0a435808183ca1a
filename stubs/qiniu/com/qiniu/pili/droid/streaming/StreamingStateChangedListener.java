// Stand-in for Qiniu PLDroidMediaStreaming's StreamingStateChangedListener (not served; the real SDK is Android-native code).
package com.qiniu.pili.droid.streaming;

public interface StreamingStateChangedListener {
    void onStateChanged(StreamingState state, Object extra);
}
