// Stand-in for Umeng share's ShareAction (the share SDK is not served): there is no WeChat SDK in this build, so a share
// starts and then fails through the listener, saying why.
package com.umeng.socialize;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private UMWeb media;
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        Throwable why;
        try {
            activity.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            why = new Throwable("WeChat sharing needs the WeChat SDK, which this build does not have");
        } catch (PackageManager.NameNotFoundException e) {
            why = new Throwable("WeChat is not installed");
        }
        Throwable error = why;
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> listener.onStart(platform));
        main.post(() -> listener.onError(platform, error));
    }
}
