/*
 * Shows the details of a purchased meeting and links to its agreement. initView wires the buttons
 * and calls initData, which sends the intent's meeting_id through the view model's shared params
 * map. The observer then fills the date, time, theme, amount, speaker, pay date and remark views
 * and stores pdf_url. The agreement button depends on that stored pdf_url, so it only opens the
 * agreement after a successful response has supplied a non-empty URL.
 */
package com.qualato.app.ui.meeting.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.qualato.app.R;
import com.qualato.app.databinding.ActivityAlreadyPayBinding;
import com.qualato.app.ui.meeting.viewmodel.MyMeetingViewModel;
import com.qualato.app.utils.DateUtils;
import com.callezo.framework.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * 已购买
 */
public class AlreadyPayActivity extends BaseActivity<ActivityAlreadyPayBinding, MyMeetingViewModel> {

    /**
     * Null until the payment data arrives. It is read by the agreement click handler.
     */
    private String pdf_url;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        unTransparent();
        mBinding.ivReturn.setOnClickListener(v -> finish());
        mBinding.xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AlreadyPayActivity.this, SignAgreementActivity.class);
                intent.putExtra("type", 1);
                // An empty or not-yet-loaded URL shows a toast instead of starting
                // SignAgreementActivity.
                if (!TextUtils.isEmpty(pdf_url)) {
                    intent.putExtra("pdf_url", pdf_url);
                    startActivity(intent);

                } else {
                    toast("暂无协议");
                }
            }
        });
        initData();
        mViewModel.paymentMeetingData.observe(this, bean -> {
            if (bean.isSuccess() && bean != null && bean.getData() != null) {
                pdf_url = bean.getData().getPdf_url();
                // Start, end and pay times arrive as strings and are parsed here, then reformatted
                // per view.
                Date startTime = DateUtils.StrToDate(bean.getData().getStart_time());
                Date endTime = DateUtils.StrToDate(bean.getData().getEnd_time());
                Date payTime = DateUtils.StrToDate(bean.getData().getPay_time());
                mBinding.tvMeetingDate.setText(new SimpleDateFormat("yyyy/MM/dd").format(startTime));
                // Shows the time range from start and end, e.g. "09:30 - 11:00".
                mBinding.tvMeetingTime.setText(new SimpleDateFormat("HH:mm").format(startTime) + " - " + new SimpleDateFormat("HH:mm").format(endTime));
                mBinding.tvMeetingTheme.setText(bean.getData().getMeeting_title());
                mBinding.tvPayMoney.setText(bean.getData().getAmount() + " 元");
                mBinding.tvMeetingSpeaker.setText(bean.getData().getTrue_name());
                mBinding.tvPayDate.setText(new SimpleDateFormat("yyyy/MM/dd").format(payTime));
                mBinding.tvRemark.setText(bean.getData().getRemark());
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // A missing extra yields -1, which is sent as the text "-1".
        int meetingId = getIntent().getIntExtra("meeting_id", -1);
        // The view model's params map is modified in place, so any keys already in it are sent
        // along with meeting_id.
        Map<String, String> params = mViewModel.params;
        params.put("meeting_id", meetingId + "");
        mViewModel.getPaymentMeetingData(params);
    }


    @Override
    public int getLayoutRes() {
        return R.layout.activity_already_pay;
    }


}
