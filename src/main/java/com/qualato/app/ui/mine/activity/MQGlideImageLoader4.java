/*
 * Image loader for the MQ SDK built on Glide 4's request API. Each of its three methods first runs
 * the Glide call. If that call throws a java.lang.Error rather than an Exception, it hands the
 * same request to an MQGlideImageLoader3 that is created on first need, kept in a field and
 * reused. Display calls report success to the SDK listener once the image is ready and leave
 * failure to Glide's error drawable. The download call returns a Bitmap or a failure through the
 * download listener.
 */
package com.qualato.app.ui.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.meiqia.meiqiasdk.imageloader.MQGlideImageLoader3;
import com.meiqia.meiqiasdk.imageloader.MQImageLoader;
import com.meiqia.meiqiasdk.util.MQUtils;

/**
 * 基于 Glide 4 的美洽图片加载器，Glide 调用出错时改用 MQGlideImageLoader3
 */
public class MQGlideImageLoader4 extends MQImageLoader {
    /**
     * Created only on the first caught Error and then reused by all three methods; it stays null
     * while the Glide 4 calls succeed.
     */
    private MQGlideImageLoader3 mGlideImageLoader3;

    @Override
    public void displayImage(final Activity activity, final ImageView imageView, String path, @DrawableRes int loadingResId, @DrawableRes int failResId,
                             int width, int height, final MQDisplayImageListener displayImageListener) {

        // getPath comes from the MQImageLoader base. The processed path is what Glide loads and
        // what the success listener reports, while the fallback receives the original path.
        final String finalPath = getPath(path);
        try {

            Glide.with(activity)
                    .load(finalPath)
                    .apply(new RequestOptions().placeholder(loadingResId).error(failResId).override(width, height))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide go on to show the error drawable; the SDK
                            // listener is not told of the failure.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (displayImageListener != null) {
                                displayImageListener.onSuccess(imageView, finalPath);
                            }
                            // Returning false lets Glide put the drawable into the ImageView
                            // itself; the SDK listener runs before that.
                            return false;
                        }
                    }).into(imageView);

        } catch (Error e) {
            // Only Errors reach here, such as a NoSuchMethodError or NoClassDefFoundError when the
            // Glide on the classpath does not match this API; exceptions thrown by Glide are not
            // caught.
            if (mGlideImageLoader3 == null) {
                mGlideImageLoader3 = new MQGlideImageLoader3();
            }
            mGlideImageLoader3.displayImage(activity, imageView, path, loadingResId, failResId, width, height, displayImageListener);
        }
    }

    @Override
    protected void displayImage(final Activity activity, final ImageView imageView, final Uri uri, @DrawableRes int loadingResId, @DrawableRes int failResId,
                                int width, int height, final MQDisplayImageListener displayImageListener) {

        try {

            Glide.with(activity)
                    .load(uri)
                    .apply(new RequestOptions().placeholder(loadingResId).error(failResId).override(width, height))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (displayImageListener != null) {
                                // For a Uri, the listener receives the file path from the base
                                // class's getRealFilePath rather than the Uri text.
                                displayImageListener.onSuccess(imageView, getRealFilePath(activity, uri));
                            }
                            return false;
                        }
                    })

                    .into(imageView);

        } catch (Error e) {
            if (mGlideImageLoader3 == null) {
                mGlideImageLoader3 = new MQGlideImageLoader3();
            }
            // The fallback receives the Uri as a string, so it goes through the String overload.
            mGlideImageLoader3.displayImage(activity, imageView, String.valueOf(uri), loadingResId, failResId, width, height, displayImageListener);
        }
    }

    @Override
    public void downloadImage(Context context, String path, final MQDownloadImageListener downloadImageListener) {
        final String finalPath = getPath(path);
        try {

            // The application context keeps the request off the caller's lifecycle. On success the
            // drawable is turned into a Bitmap by MQUtils.drawableToBitmap before being passed on.
            Glide.with(context.getApplicationContext())
                    .load(finalPath)
                    .into(new SimpleTarget<Drawable>() {

                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (downloadImageListener != null) {
                                downloadImageListener.onSuccess(finalPath, MQUtils.drawableToBitmap(resource));
                            }
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            if (downloadImageListener != null) {
                                // A failure reports the processed path, the same one a success
                                // would report.
                                downloadImageListener.onFailed(finalPath);
                            }
                        }
                    });

        } catch (Error e) {
            if (mGlideImageLoader3 == null) {
                mGlideImageLoader3 = new MQGlideImageLoader3();
            }
            mGlideImageLoader3.downloadImage(context, path, downloadImageListener);
        }
    }
}
