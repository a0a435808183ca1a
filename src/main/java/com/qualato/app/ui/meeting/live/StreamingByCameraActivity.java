package com.qualato.app.ui.meeting.live;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.qualato.app.R;
import com.qualato.app.databinding.ActivityStreamingByCameraBinding;
import com.qualato.app.ui.meeting.viewmodel.MyLiveViewModel;
import com.callezo.framework.base.BaseActivity;

/**
 * Host screen: streams the camera to the publish URL and runs the chat room.
 */
public class StreamingByCameraActivity extends BaseActivity<ActivityStreamingByCameraBinding, MyLiveViewModel> {

    @Override
    public int getLayoutRes() {
        return R.layout.activity_streaming_by_camera;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
    }
}
