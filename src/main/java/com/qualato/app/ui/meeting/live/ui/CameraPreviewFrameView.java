package com.qualato.app.ui.meeting.live.ui;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

// Camera preview surface of the streaming screen.
public class CameraPreviewFrameView extends GLSurfaceView {

    public CameraPreviewFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
