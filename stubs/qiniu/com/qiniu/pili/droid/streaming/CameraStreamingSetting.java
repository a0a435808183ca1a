// Stand-in for Qiniu PLDroidMediaStreaming's CameraStreamingSetting (not served; the real SDK is Android-native code).
package com.qiniu.pili.droid.streaming;

public class CameraStreamingSetting {
    int cameraId;
    CAMERA_FACING_ID facingId = CAMERA_FACING_ID.CAMERA_FACING_BACK;

    public CameraStreamingSetting setCameraId(int cameraId) {
        this.cameraId = cameraId;
        return this;
    }

    public CameraStreamingSetting setCameraFacingId(CAMERA_FACING_ID facingId) {
        this.facingId = facingId;
        return this;
    }

    public enum CAMERA_FACING_ID {
        CAMERA_FACING_BACK, CAMERA_FACING_FRONT
    }
}
