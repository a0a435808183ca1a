/*
 * Shows a courseware PDF fetched over HTTP and records the screen together with the microphone
 * into an MP4 in the app's external movies folder. Tapping start asks for screen-capture consent,
 * and onActivityResult then builds the MediaRecorder, mirrors the screen into its surface through
 * a virtual display and starts a clock that ticks once a second. Tapping stop, or the system
 * ending the projection, stops the recorder and releases the recorder, display and projection
 * together. A saved file is then passed to TeachVideoActivity. A non-null recorder means a
 * recording is in progress, and onDestroy deletes the file of a recording that was never finished.
 */
package com.qualato.app.ui.mystudy.teach;

import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;

import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.BaseViewModel;
import com.qualato.app.R;
import com.qualato.app.databinding.ActivityCamBinding;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

/**
 * Records the trial lecture: shows the courseware and records the screen with the microphone.
 */
public class ScreenRecorderActivity extends BaseActivity<ActivityCamBinding, BaseViewModel> {
    /**
     * Request code that lets onActivityResult tell the consent result apart from other results.
     */
    private static final int REQUEST_CAPTURE = 1001;
    private MediaProjectionManager projectionManager;
    private MediaProjection projection;
    private VirtualDisplay display;
    private MediaRecorder recorder;
    private String lessonName;
    private String videoPath;
    /**
     * Elapsed seconds shown in tvTime; onActivityResult resets it to 0 and tick increments it.
     */
    private int seconds;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself every 1000 ms on the main looper until removeCallbacks stops it; at 75
     * seconds the label reads 75/60 = 1 and 75%60 = 15, giving "01:15".
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            seconds++;
            mBinding.tvTime.setText(String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60));
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public int getLayoutRes() {
        return R.layout.activity_cam;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        lessonName = getIntent().getStringExtra("lesson_name");
        // When is_init_courseware is 1 the user's own courseware URL is used; otherwise the
        // default courseware URL is used.
        String url = getIntent().getIntExtra("is_init_courseware", 0) == 1
                ? getIntent().getStringExtra("user_courseware_url") : getIntent().getStringExtra("courseware_url");
        projectionManager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
        loadCourseware(url);
        mBinding.tvStart.setOnClickListener(v -> {
            // A recording is already running, so the tap is ignored rather than starting a second
            // consent request.
            if (recorder != null) {
                return;
            }
            startActivityForResult(projectionManager.createScreenCaptureIntent(), REQUEST_CAPTURE);
        });
        mBinding.tvStop.setOnClickListener(v -> {
            if (recorder == null) {
                toast("请先开始录制");
                return;
            }
            // stopRecording returns false when MediaRecorder.stop throws, which it does when no
            // valid data was captured; the file has already been deleted by then, so the only
            // thing left to do is show the message.
            if (!stopRecording()) {
                toast("录制时间太短");
                return;
            }
            Intent intent = new Intent(this, TeachVideoActivity.class);
            intent.putExtra("lesson_name", lessonName);
            intent.putExtra("videoUrl", videoPath);
            startActivity(intent);
            finish();
        });
    }

    private void loadCourseware(String url) {
        // The HTTP request runs off the main thread. Only a 200 response reaches the PDF view, so
        // other status codes and IOExceptions leave it empty.
        new Thread() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        InputStream is = connection.getInputStream();
                        mBinding.pdfView.fromStream(is).enableSwipe(true).defaultPage(0)
                                .onError(t -> toast("课件无法显示")).load();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE) {
            return;
        }
        // getMediaProjection yields null when consent was not granted, and nothing is set up in
        // that case.
        projection = projectionManager.getMediaProjection(resultCode, data);
        if (projection == null) {
            toast("未允许录屏，无法试讲");
            return;
        }
        // If the system ends the projection while a recording is running, this callback simulates
        // a tap on stop, so the file is finished and handed on exactly as with a manual stop.
        projection.registerCallback(new MediaProjection.Callback() {
            @Override
            public void onStop() {
                if (recorder != null) {
                    mBinding.tvStop.performClick();
                }
            }
        }, handler);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Rounds down to an even number for the encoder; for example 1081/2*2 gives 1080.
        int width = metrics.widthPixels / 2 * 2;
        int height = metrics.heightPixels / 2 * 2;
        // The current time in milliseconds makes the file name unique for each recording.
        videoPath = new File(getExternalFilesDir(Environment.DIRECTORY_MOVIES), "teach_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
        recorder = new MediaRecorder();
        // MediaRecorder requires this order: sources first, then output format, then output file
        // and encoders, then prepare.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setOutputFile(videoPath);
        recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setVideoSize(width, height);
        recorder.setVideoFrameRate(30);
        // 4*1024*1024 = 4,194,304 bits per second.
        recorder.setVideoEncodingBitRate(4 * 1024 * 1024);
        try {
            recorder.prepare();
        } catch (IOException e) {
            // A failed prepare releases the projection as well, so the next tap on start asks for
            // consent again.
            release();
            toast("录制失败");
            return;
        }
        // The recorder's input surface only exists after prepare, so the virtual display is
        // created here, between prepare and start.
        display = projection.createVirtualDisplay("teach", width, height, metrics.densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, recorder.getSurface(), null, null);
        recorder.start();
        seconds = 0;
        mBinding.tvTime.setText("00:00");
        mBinding.tvStart.setText("录制中");
        handler.postDelayed(tick, 1000);
    }

    /**
     * Must only be called while recorder is non-null; both callers check this first.
     */
    private boolean stopRecording() {
        handler.removeCallbacks(tick);
        boolean saved = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            saved = false;
            new File(videoPath).delete();
        }
        // The recorder is released whether stop succeeded or failed, so recorder becomes null and
        // start works again.
        release();
        mBinding.tvStart.setText("开始录制");
        return saved;
    }

    /**
     * Relies on recorder and projection both being set; every caller reaches this point after
     * onActivityResult has assigned them.
     */
    private void release() {
        recorder.release();
        recorder = null;
        if (display != null) {
            display.release();
            display = null;
        }
        projection.stop();
        projection = null;
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(tick);
        // A recording still running when the screen closes is stopped and its file removed,
        // because no screen will receive it.
        if (recorder != null) {
            stopRecording();
            new File(videoPath).delete();
        }
        super.onDestroy();
    }
}
