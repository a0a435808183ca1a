// Stand-in for Qiniu PLDroidMediaStreaming's StreamingState (not served; the real SDK is Android-native code).
package com.qiniu.pili.droid.streaming;

public enum StreamingState {
    PREPARING, READY, CONNECTING, STREAMING, SHUTDOWN, IOERROR, DISCONNECTED
}
