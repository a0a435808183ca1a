// Stand-in for Qiniu PLDroidMediaStreaming's MediaStreamingManager: the SDK is not served and is Android-native code
// (camera capture, encoders, RTMP), none of which exists on this host. No picture or sound is captured or published:
// it only reports the states a session goes through (READY after prepare and resume, CONNECTING and STREAMING for a
// well-formed rtmp:// URL, IOERROR for another, SHUTDOWN on stop) to the listener on the main thread. With no camera,
// a captured frame is black.
package com.qiniu.pili.droid.streaming;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

public class MediaStreamingManager {
    private final Handler main = new Handler(Looper.getMainLooper());
    private StreamingStateChangedListener listener;
    private CameraStreamingSetting cameraSetting;
    private StreamingProfile profile;
    private boolean ready;
    private boolean streaming;
    private boolean muted;

    public MediaStreamingManager(Context context, GLSurfaceView preview, AVCodecType codecType) {
    }

    public boolean prepare(CameraStreamingSetting cameraSetting, StreamingProfile profile) {
        this.cameraSetting = cameraSetting;
        this.profile = profile;
        return true;
    }

    public void setStreamingStateListener(StreamingStateChangedListener listener) {
        this.listener = listener;
    }

    public boolean resume() {
        if (profile == null) {
            return false;
        }
        ready = true;
        report(StreamingState.PREPARING);
        report(StreamingState.READY);
        return true;
    }

    public void pause() {
        stopStreaming();
        ready = false;
    }

    public void destroy() {
        pause();
        listener = null;
    }

    public boolean startStreaming() {
        if (!ready || streaming) {
            return false;
        }
        report(StreamingState.CONNECTING);
        if (profile.publishUrl == null || !"rtmp".equals(profile.publishUrl.getScheme()) || profile.publishUrl.getHost() == null) {
            report(StreamingState.IOERROR);
            return false;
        }
        streaming = true;
        report(StreamingState.STREAMING);
        return true;
    }

    public boolean stopStreaming() {
        if (!streaming) {
            return false;
        }
        streaming = false;
        report(StreamingState.SHUTDOWN);
        return true;
    }

    public boolean setStreamingProfile(StreamingProfile profile) {
        this.profile = profile;
        return true;
    }

    public void captureFrame(int width, int height, FrameCapturedCallback callback) {
        main.post(() -> {
            Bitmap frame = null;
            if (streaming) {
                frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                frame.eraseColor(Color.BLACK);
            }
            callback.onFrameCaptured(frame);
        });
    }

    public void mute(boolean mute) {
        muted = mute;
    }

    public boolean switchCamera() {
        cameraSetting.facingId = cameraSetting.facingId == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK
                ? CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT
                : CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK;
        return true;
    }

    private void report(StreamingState state) {
        main.post(() -> {
            if (listener != null) {
                listener.onStateChanged(state, null);
            }
        });
    }
}
