/*
 * Shows one meeting's detail, picked by the id in the launching intent, and lets the user delete
 * it or open the edit screen. initView reads the extras, registers observers on the view model's
 * detail and delete results, then requests the detail. The detail observer fills in the cover,
 * title, subject, start time and state, plus extra review and count views chosen by the flag
 * extra. Deletion goes through a confirmation dialog whose confirm button calls the view model,
 * and a successful delete result closes the screen.
 */
package com.qualato.app.ui.meeting.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.qualato.app.R;
import com.qualato.app.bean.MeetingBean;
import com.qualato.app.databinding.ActivityWaitLiveBinding;
import com.qualato.app.ui.meeting.viewmodel.MeetingViewModel;
import com.callezo.framework.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements the click listener itself; the layout's handler is set to this activity, so taps on
 * return, delete and edit arrive in onClick.
 */
public class WaitLiveActivity extends BaseActivity<ActivityWaitLiveBinding, MeetingViewModel>
        implements View.OnClickListener {


    /**
     * Rebuilt on each delete tap; the dialog's button lambdas read this field to dismiss the
     * current instance.
     */
    private OptionsPickerView optionsPickerView;

    private Intent intent;
    private int meeting_id;
    private int num;
    private String state;
    /**
     * Chooses which extra views the detail observer fills: 3 shows the counts and the after-review
     * result, and 1 shows the before-review reason when the status is not 1.
     */
    private int flag;

    private MeetingBean.MeetingChildBean bean;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_wait_live;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        unTransparent();
        mBinding.setHandler(this);
        intent = getIntent();
        num = intent.getIntExtra("num", 0);
        state = intent.getStringExtra("state");
        flag = intent.getIntExtra("flag", 0);
        // Defaults to -1 when the extra is absent, and that value is still sent as "-1" in the
        // request.
        meeting_id = getIntent().getIntExtra("meeting_id", -1);
        // Both observers are registered before the detail request is fired.
        observe();
        Map<String, String> params = new HashMap<>();
        params.put("meeting_id", meeting_id + "");
        mViewModel.getMeetingDtailData(params);
    }

    private void observe(){
        mViewModel.meetingDtailData.observe(this, bean -> {
            if(bean.isSuccess()) {
                if(bean.getData()!=null) {
                    int status = bean.getData().getStatus();
                    if (flag == 3) {
                        mBinding.llNums.setVisibility(View.VISIBLE);
                        mBinding.tvBaomingNum.setText(bean.getData().getApply_num() + "");
                        mBinding.tvWatchNum.setText(bean.getData().getViewer_num() + "");
                        mBinding.tvTingzhongNum.setText(bean.getData().getQualified_num() + "");
                        // tvState and the update button are hidden for flag 3, although tvState's
                        // text is still set at the end of this observer.
                        mBinding.tvState.setVisibility(View.GONE);
                        mBinding.tvUpdateBtn.setVisibility(View.GONE);
                        mBinding.llShenhe.setVisibility(View.VISIBLE);
                        // Status 5 shows the rejected text with the after-review reason in red, 6
                        // or 7 show the passed text in green, and any other status shows the
                        // under-review text in orange.
                        if (5 == status) {
                            mBinding.tvHuihoushenhe.setText("已驳回");
                            mBinding.tvBuohuiyuanyin.setText("驳回原因:  "+bean.getData().getAfterReason());
                            mBinding.tvBuohuiyuanyin.setVisibility(View.VISIBLE);
                            mBinding.tvHuihoushenhe.setTextColor(mBinding.tvHuihoushenhe.getResources().getColor(R.color.bg_E63131));
                        } else if (6 == status || 7 == status) {
                            mBinding.tvHuihoushenhe.setText("通过");
                            mBinding.tvHuihoushenhe.setTextColor(mBinding.tvHuihoushenhe.getResources().getColor(R.color.bg_42B982));
                        } else {
                            mBinding.tvHuihoushenhe.setText("审核中");
                            mBinding.tvHuihoushenhe.setTextColor(mBinding.tvHuihoushenhe.getResources().getColor(R.color.bg_FF9B3D));
                        }
                    }
                    if(flag==1){
                        if(1==status){
                            mBinding.tvBuohuiyuanyin.setVisibility(View.GONE);
                        }else{
                            mBinding.tvBuohuiyuanyin.setVisibility(View.VISIBLE);
                            mBinding.tvBuohuiyuanyin.setText("驳回原因:  "+bean.getData().getBeforeReason());
                            // Only the colour changes here; the state text itself is written at
                            // the end of the observer.
                            mBinding.tvState.setTextColor(mBinding.tvState.getResources().getColor(R.color.bg_EB5A5A));
                        }
                    }
                    // Rounds the corners by 4 pixels and sizes the cover to 343 by 188 pixels
                    // before loading it into the banner.
                    RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(4))
                            .override(343, 188);
                    Glide.with(this).load(bean.getData().getCover_img()).apply(options).into(mBinding.banner);
                    mBinding.tvKechengTheme.setText(bean.getData().getMeeting_title());
                    mBinding.tvKeshi.setText(bean.getData().getSubject_name());
                    mBinding.tvOpenTime.setText(bean.getData().getStart_time());
                    // The state text comes from the intent extra, not from the fetched status.
                    mBinding.tvState.setText(state);
                }


            }
        });
        mViewModel.deleteMeeting.observe(this,bean->{
            // Failed results are ignored, so the screen stays open.
            if(bean.isSuccess()){
                toast("删除成功");
                finish();
            }
        });


    }


    /**
     * Uses the options picker only as a dialog with a custom layout; its selection callback does
     * nothing, and only the cancel and confirm buttons act.
     */
    private void initOptionPickerDeleteMeeting() {
        optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
            }
        })
                .setBgColor(getResources().getColor(R.color.white))
                .setTextColorCenter(getResources().getColor(R.color.btn_ghost_blue_text_pressed)) //设置选中项文字颜色
                .setTextColorOut(getResources().getColor(R.color.btn_ghost_blue_text_normal))
                .setContentTextSize(21)
                .setLayoutRes(R.layout.layout_meeting_delete_pop, v -> {
                    TextView cancel = v.findViewById(R.id.tv_cancel);
                    TextView confirm = v.findViewById(R.id.tv_confirm);

                    cancel.setOnClickListener(v1 -> optionsPickerView.dismiss());
                    confirm.setOnClickListener(v12 -> {
                        optionsPickerView.dismiss();
                        // Writes the id into the view model's shared params map rather than into a
                        // fresh map as initView does.
                        mViewModel.params.put("meeting_id", meeting_id + "");
                        mViewModel.deleteMeeting(mViewModel.params);
                    });
                })
                .setDividerColor(getResources().getColor(R.color.bg_333336))
                .setLineSpacingMultiplier(2)
                .isDialog(true)

                .build();
        // An empty list leaves the wheel with no items, so only the custom layout's buttons are
        // usable.
        optionsPickerView.setPicker(new ArrayList());
        optionsPickerView.show();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_delete_meeting:
                initOptionPickerDeleteMeeting();
                break;
            case R.id.tv_update_btn:
                Intent intent = new Intent(this, ApplyMeetingActivity.class);
                // Passes the same meeting id and num on, so the edit screen works on the meeting
                // shown here.
                intent.putExtra("meeting_id", meeting_id);
                intent.putExtra("num", num);
                startActivity(intent);
                break;
        }
    }
}
