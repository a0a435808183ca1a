/*
 * takePhoto and selectPic both open ImageGridActivity and store the request code and callback in
 * static fields. The hosting activity must pass its onActivityResult arguments to handResult,
 * which hands the picked images to the stored callback. Because the state is static, only one
 * request can be waiting; starting another one replaces the earlier code and callback.
 */
package com.qualato.app.utils;

import android.app.Activity;
import android.content.Intent;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;
import java.util.List;

// Opens the image picker (camera or album) and hands its result to the waiting callback.
public class ImagePickerUtil {

    /**
     * Shared by all instances, which is why handResult can be static.
     */
    private static int requestCode;
    private static OnImageCallback callback;

    public interface OnImageCallback {
        void callBack(List<ImageItem> list);
    }

    public void takePhoto(Activity activity, int requestCode, OnImageCallback callback) {
        Intent intent = new Intent(activity, ImageGridActivity.class);
        // Setting this extra to true is the only difference from selectPic.
        intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true);
        start(activity, intent, requestCode, callback);
    }

    public void selectPic(Activity activity, int requestCode, OnImageCallback callback) {
        start(activity, new Intent(activity, ImageGridActivity.class), requestCode, callback);
    }

    private static void start(Activity activity, Intent intent, int code, OnImageCallback imageCallback) {
        requestCode = code;
        callback = imageCallback;
        activity.startActivityForResult(intent, code);
    }

    @SuppressWarnings("unchecked")
    public static void handResult(int requestCode, int resultCode, Intent data) {
        // Results with a different request code, a result code other than the picker's items code,
        // or no intent are ignored.
        if (requestCode != ImagePickerUtil.requestCode || resultCode != ImagePicker.RESULT_CODE_ITEMS || data == null) {
            return;
        }
        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
        // Null or empty selections never reach the callback.
        if (images != null && !images.isEmpty()) {
            callback.callBack(images);
        }
    }
}
