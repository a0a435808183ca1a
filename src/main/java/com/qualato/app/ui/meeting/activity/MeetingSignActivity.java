/*
 * Collects a handwritten signature for a meeting and submits it. At startup it reads user_id and
 * meeting_id from the launching intent, requests the meeting's details, and fills the header
 * fields from the result. Confirming with the agreement toggle on saves the drawn signature to a
 * file. It then uploads the file on a worker thread through OssService and passes the returned URL
 * to the main thread, which posts it with both ids. A successful submit closes the screen. On
 * Android M and later, a missing write-storage permission sends the flow through the permission
 * callback before the save and upload run.
 */
package com.qualato.app.ui.meeting.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.qualato.app.R;
import com.qualato.app.databinding.ActivitySignConfrimBinding;
import com.qualato.app.ui.meeting.viewmodel.MyMeetingViewModel;
import com.qualato.app.utils.OssService;
import com.callezo.framework.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class MeetingSignActivity extends BaseActivity<ActivitySignConfrimBinding, MyMeetingViewModel> implements View.OnClickListener {
    /**
     * Agreement toggle state. It starts true, so confirming works without touching the radio
     * first, and only the radio click flips it.
     */
    boolean isSelect = true;
    /**
     * Both ids are read from the intent in initData and are -1 when the extra is absent. That -1
     * is still sent as text in the requests.
     */
    int user_id;
    int meeting_id;

    OssService ossService;
    /**
     * Both storage permissions are requested together, while savePic checks only the write
     * permission before asking.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    public int getLayoutRes() {
        return R.layout.activity_sign_confrim;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        unTransparent();
        mBinding.setHandler(this);
        // The OSS client is set up before any click can reach upload, which uses ossService.
        // Observers are registered right after the detail request, and LiveData still hands an
        // already-set value to a newly added observer.
        initOss();
        initData();
        observer();


    }

    private void observer() {
        // Only a successful submit closes the screen; otherwise the drawn signature stays so the
        // user can confirm again.
        mViewModel.submitSignData.observe(this, bean -> {
            if (bean.isSuccess()) {
                finish();
            }
        });


        mViewModel.meetingDtailData.observe(this, bean -> {
            if (bean.isSuccess()) {

                if (bean.getData() != null) {
                    mBinding.tvMeetingBeginTime.setText(bean.getData().getStart_time());
                    mBinding.tvMeetingEndTime.setText(bean.getData().getEnd_time());
                    // A models value of 1 shows the lesson name as the theme; every other value
                    // uses the meeting title.
                    if (bean.getData().getModels() == 1) {
                        mBinding.tvMeetingTheme.setText(bean.getData().getLesson_name());
                    } else {
                        mBinding.tvMeetingTheme.setText(bean.getData().getMeeting_title());
                    }
                    // Concatenating with an empty string turns the int into text; passing the int
                    // alone to setText would be taken as a string resource id.
                    mBinding.tvNum.setText("" + bean.getData().getViewer_num());
                    mBinding.tvMeetingTimeLong.setText(bean.getData().getDuration());
                }

            }
        });
    }

    private void initData() {
        Intent intent = getIntent();
        user_id = intent.getIntExtra("user_id", -1);
        meeting_id = intent.getIntExtra("meeting_id", -1);

        Map<String, String> map = new HashMap<>();
        // The request map holds only strings, so the id is sent as text, e.g. 42 becomes "42".
        map.put("meeting_id", "" + meeting_id);
        mViewModel.getMeetingDtailData(map);

    }

    private void initOss() {
        ossService = new OssService(getApplicationContext());
        ossService.initOSSClient();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_confirm:
                // With the agreement unchecked, nothing is saved or uploaded and the toast asks
                // the user to accept first.
                if (isSelect) {
                    savePic();


                } else {
                    toast("请阅读并同意用户服务协议与安全协议");
                }
                break;
            case R.id.tv_agreement:
                Intent intent = new Intent(this, SignAgreementActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.iv_delete:
                // Clears the drawn strokes so the user can sign again.
                if (mBinding.signView != null) {
                    mBinding.signView.reset();
                }

                break;
            case R.id.radio_btn:
                //同意协议
                if (isSelect) {
                    // The icon and the flag change together, so the picture keeps matching
                    // isSelect.
                    Glide.with(this).load(R.mipmap.weixuan_hui).into(mBinding.radioBtn);
                    isSelect = false;
                } else {
                    Glide.with(this).load(R.mipmap.icon_selected).into(mBinding.radioBtn);
                    isSelect = true;
                }
                break;
            default:
                break;
        }
    }


    private void savePic() {

        // Below M, permissions are granted at install, so the save runs without a runtime check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permission = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // 9527 is the request code matched in onRequestPermissionsResult. Returning here
                // skips upload until that callback runs.
                ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, 9527);
                return;
            } else {

                // The drawing cache is switched on only around SaveBitmapToFile and turned off
                // again afterwards.
                mBinding.signView.setDrawingCacheEnabled(true);
                boolean isSave = mBinding.signView.SaveBitmapToFile(this);
                mBinding.signView.setDrawingCacheEnabled(false);

                Log.e("TAG", "isSave1:" + isSave);
            }
        } else {
            mBinding.signView.setDrawingCacheEnabled(true);
            mBinding.signView.SaveBitmapToFile(this);
            mBinding.signView.setDrawingCacheEnabled(false);

        }

        // Reached after either save branch; only the permission-request branch returns before this
        // point.
        upload();
    }

    private void upload() {
        // The upload runs on a new thread, and its result callback posts to handler instead of
        // calling mViewModel from that thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ossService.beginupload(MeetingSignActivity.this, "", mBinding.signView.getImagePath());
                ossService.setPicResultCallback(new OssService.PicResultCallback() {
                    @Override
                    public void getPicData(String picurl) {
                        // signUrl is written here and read in handleMessage; the message sent
                        // right after orders the write before the read.
                        signUrl = picurl;
                        handler.sendEmptyMessage(0);

                    }
                });
            }
        }).start();


    }


    private String signUrl;
    /**
     * The no-argument Handler binds to the Looper of the thread that creates it. Field
     * initialisation runs with the activity, so handleMessage runs on the main thread.
     */
    final Handler handler = new Handler() {//创建Handler用于子线程和主线程通信
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Map<String, String> params = new HashMap<>();
            params.put("user_id", user_id + "");
            params.put("meeting_id", meeting_id + "");
            // A null or empty URL sends nothing, so the screen stays open with no submit.
            if (!TextUtils.isEmpty(signUrl)) {
                params.put("sign_img", signUrl);
                mViewModel.submitSign(params);
            }

        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any result for request 9527 leads to the same save-then-upload steps savePic runs when
        // permission is already held.
        if (requestCode == 9527) {


            mBinding.signView.setDrawingCacheEnabled(true);
            boolean isSave = mBinding.signView.SaveBitmapToFile(this);
            mBinding.signView.setDrawingCacheEnabled(false);
            Log.e("TAG", "isSave2:" + isSave);
            upload();


        }
    }
}
