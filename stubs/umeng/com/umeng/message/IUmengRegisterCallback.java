// Stand-in for Umeng push's IUmengRegisterCallback (the served push SDK needs Android-native and unserved libraries).
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String s, String s1);
}
