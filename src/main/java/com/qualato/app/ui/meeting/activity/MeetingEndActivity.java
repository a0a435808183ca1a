/*
 * Shows the report screen after a live meeting ends. The intent's roomId is sent as meeting_id to
 * request the live report, and the endType extra picks the label wording: 1 for confirming the end
 * with a valid attendee count, 2 for a shorter version with a score. The observer fills the date,
 * time, duration, theme and speaker views and the count-or-score field. Confirming opens
 * MainActivity and closes this screen.
 */
package com.qualato.app.ui.meeting.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.qualato.app.R;
import com.qualato.app.databinding.ActivityMeetingEndBinding;
import com.qualato.app.ui.home.activity.MainActivity;
import com.qualato.app.ui.meeting.viewmodel.MyLiveViewModel;
import com.callezo.framework.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class MeetingEndActivity extends BaseActivity<ActivityMeetingEndBinding, MyLiveViewModel> implements View.OnClickListener {

    private String meeting_id;
    private Intent intent;
    private int endType;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        transparent();
        // Passes this activity to the layout binding; onClick below handles the return and confirm
        // view ids.
        mBinding.setHandler(this);
        intent= getIntent();
        meeting_id = intent.getStringExtra("roomId");
        endType = intent.getIntExtra("endType", 0);
        // Any endType other than 1 or 2, including the default 0, leaves the layout's own labels
        // in place.
        if (endType==1){
            mBinding.tvThemeDesc.setText("会议主题：");
            mBinding.tvNameDesc.setText("讲者姓名：");
            mBinding.tvNumDesc.setText("有效参会人数：");
            mBinding.tvConfirm.setText("确认结束");
        }else if (endType==2){
            mBinding.tvThemeDesc.setText("主题：");
            mBinding.tvNameDesc.setText("讲者：");
            mBinding.tvNumDesc.setText("积分：");
            mBinding.tvConfirm.setText("结束");
        }

        Map<String, String> map = new HashMap<>();
        map.put("meeting_id", meeting_id);
        // The request is sent before fillData registers the observer. LiveData still delivers its
        // latest value when the observer becomes active, so an early response is not lost.
        mViewModel.getLiveReport(map);
        fillData();

    }

    /**
     * 填充数据
     */
    private void fillData() {
        mViewModel.liveReportData.observe(this,bean ->{
            mBinding.tvDate.setText(bean.getData().getMeeting_date());
            mBinding.tvTime.setText(bean.getData().getStart_time()+"-"+bean.getData().getEnd_time());
            mBinding.tvTimeLength.setText(bean.getData().getDuration());
            mBinding.tvTheme.setText(bean.getData().getMeeting_title());
            mBinding.tvName.setText(bean.getData().getLecturer_names());
            // Only endType 1 shows the valid attendee count. Every other value, not just 2, shows
            // the score in the same view.
            if (endType==1) {
                mBinding.tvListenerNum.setText(bean.getData().getValid_num());
            }else {
                mBinding.tvListenerNum.setText(bean.getData().getScore());
            }
            
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_confirm:
                // finish after opening MainActivity removes this report screen, so Back does not
                // return to it.
                goActivity(MainActivity.class);
                finish();
                break;
        }
    }


    @Override
    public int getLayoutRes() {
        return R.layout.activity_meeting_end;
    }

}
