/*
 * Uploads local files to object storage at Constant.Baseurl using path-style addressing in the
 * bucket "oss". initOSSClient must run before beginupload, because oss is null until then. The
 * upload runs asynchronously; on success the public URL is posted to the callback on the main
 * thread, and on failure a toast is shown there.
 */
package com.qualato.app.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.callezo.framework.utils.Constant;

import java.util.Collections;
import java.util.UUID;

// Uploads pictures to the server's object storage (bucket "oss", path-style) and reports their URL.
public class OssService {

    private static final String BUCKET = "oss";

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OSSClient oss;
    private PicResultCallback picResultCallback;

    public interface PicResultCallback {
        void getPicData(String url);
    }

    public OssService(Context context) {
        this.context = context;
    }

    public void initOSSClient() {
        ClientConfiguration conf = new ClientConfiguration();
        // With path-style access the bucket is part of the path, which is the form of URL that
        // beginupload builds.
        conf.setPathStyleAccessEnable(true);
        conf.setCustomCnameExcludeList(Collections.singletonList(Uri.parse(Constant.Baseurl).getHost()));
        oss = new OSSClient(context, Constant.Baseurl,
                new OSSPlainTextAKSKCredentialProvider("placeholder-access-key", "placeholder-secret"), conf);
    }

    public void beginupload(Context context, String objectName, String localPath) {
        // When objectName is empty, a random key under images/ is created that keeps the file's
        // extension; "/a/b.png" becomes "images/<uuid>.png", and a path with no dot gets ".jpg".
        String key = objectName;
        if (TextUtils.isEmpty(key)) {
            int dot = localPath.lastIndexOf('.');
            key = "images/" + UUID.randomUUID() + (dot >= 0 ? localPath.substring(dot) : ".jpg");
        }
        // Baseurl is joined to the bucket directly, so it must end with a slash for the URL to be
        // well formed.
        String url = Constant.Baseurl + BUCKET + "/" + key;
        oss.asyncPutObject(new PutObjectRequest(BUCKET, key, localPath), new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Posting to the main looper ensures the callback and the toast run on the UI
                // thread.
                mainHandler.post(() -> {
                    if (picResultCallback != null) {
                        picResultCallback.getPicData(url);
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Uses the context passed to beginupload, not the one given to the constructor.
                mainHandler.post(() -> Toast.makeText(context, "上传失败", Toast.LENGTH_SHORT).show());
            }
        });
    }

    /**
     * The callback is read only when an upload succeeds, so setting it after beginupload still
     * works as long as it is set before the upload finishes.
     */
    public void setPicResultCallback(PicResultCallback picResultCallback) {
        this.picResultCallback = picResultCallback;
    }
}
