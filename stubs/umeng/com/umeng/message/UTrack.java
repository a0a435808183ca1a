// Stand-in for Umeng push's UTrack: only its alias callback (the served push SDK needs Android-native and unserved libraries).
package com.umeng.message;

public class UTrack {

    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
