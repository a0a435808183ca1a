// Stand-in for Umeng share's ShareAction (the share SDK is not served): there is no WeChat SDK in this build, so a share
// starts and then fails through the listener, saying why (also in a toast).
package com.umeng.socialize;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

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
            why = new Throwable("此版本没有微信分享组件，无法分享到微信");
        } catch (PackageManager.NameNotFoundException e) {
            why = new Throwable("未安装微信，无法分享");
        }
        Throwable error = why;
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> listener.onStart(platform));
        main.post(() -> {
            Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
            listener.onError(platform, error);
        });
    }
}
