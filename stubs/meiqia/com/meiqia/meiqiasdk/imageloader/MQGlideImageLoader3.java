// Stand-in for the Meiqia SDK's Glide 3 image loader: Glide 3 is not in this build, so it shows the fail image and
// reports every download as failed.
package com.meiqia.meiqiasdk.imageloader;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

public class MQGlideImageLoader3 extends MQImageLoader {

    @Override
    public void displayImage(Activity activity, ImageView imageView, String path, int loadingResId, int failResId,
                             int width, int height, MQDisplayImageListener displayImageListener) {
        imageView.setImageResource(failResId);
    }

    @Override
    public void downloadImage(Context context, String path, MQDownloadImageListener downloadImageListener) {
        if (downloadImageListener != null) {
            downloadImageListener.onFailed(getPath(path));
        }
    }
}
