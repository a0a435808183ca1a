// Stand-in for the Meiqia SDK's MQImageLoader: the image loader base the app's Glide loader extends.
package com.meiqia.meiqiasdk.imageloader;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

public abstract class MQImageLoader {

    public abstract void displayImage(Activity activity, ImageView imageView, String path, int loadingResId, int failResId,
                                      int width, int height, MQDisplayImageListener displayImageListener);

    protected void displayImage(Activity activity, ImageView imageView, Uri uri, int loadingResId, int failResId,
                                int width, int height, MQDisplayImageListener displayImageListener) {
        displayImage(activity, imageView, getRealFilePath(activity, uri), loadingResId, failResId, width, height,
                displayImageListener);
    }

    public abstract void downloadImage(Context context, String path, MQDownloadImageListener downloadImageListener);

    protected String getPath(String path) {
        if (path == null) {
            path = "";
        }
        if (!path.startsWith("http") && !path.startsWith("file")) {
            path = "file://" + path;
        }
        return path;
    }

    protected String getRealFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            String[] projection = {MediaStore.Images.ImageColumns.DATA};
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(0);
                }
            }
            return null;
        }
        return uri.toString();
    }

    public interface MQDisplayImageListener {
        void onSuccess(View view, String path);
    }

    public interface MQDownloadImageListener {
        void onSuccess(String path, Bitmap bitmap);

        void onFailed(String path);
    }
}
