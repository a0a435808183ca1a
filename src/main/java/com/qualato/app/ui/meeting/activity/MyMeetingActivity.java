/*
 * Fills the header from one record of the signed-meeting query and pages between two
 * MeetingFragment instances, one per entry in FLAGS. The tab labels and the ViewPager are kept in
 * step both ways: a tab click moves the pager, and a page change updates the labels' selected
 * state and posts the page's flag. The header request is sent once, in initView.
 */
package com.qualato.app.ui.meeting.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.qualato.app.R;
import com.qualato.app.databinding.ActivityMyMeetingBinding;
import com.qualato.app.ui.meeting.fragment.MeetingFragment;
import com.qualato.app.ui.meeting.viewmodel.MyMeetingViewModel;
import com.qualato.app.view.FragmentCachePagerAdapter;
import com.callezo.framework.base.BaseActivity;
import com.hwangjr.rxbus.RxBus;

import java.util.HashMap;
import java.util.Map;

/**
 * "我的会议": the user's header and two pages, meetings to sign (is_signed 2) and signed ones (1).
 * A page change posts "myMeeting" with the page's flag, on which that page reloads.
 */
public class MyMeetingActivity extends BaseActivity<ActivityMyMeetingBinding, MyMeetingViewModel> implements View.OnClickListener {
    /**
     * Position i of the pager uses FLAGS[i], both for its fragment and for the bus post; selectTab
     * and onClick only handle positions 0 and 1.
     */
    private static final int[] FLAGS = {2, 1};

    @Override
    public int getLayoutRes() {
        return R.layout.activity_my_meeting;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        unTransparent();
        mBinding.setHandler(this);
        mViewModel.myMeetingData.observe(this, bean -> {
            // On a failed or empty response the header keeps whatever text the layout already had.
            if (bean.isSuccess() && bean.getData() != null) {
                mBinding.tvName.setText(bean.getData().getTrue_name());
                mBinding.tvLevel.setText(bean.getData().getLevel_name());
                // The payment value is shown with the unit appended, for example 120 becomes "120
                // 元".
                mBinding.tvPayment.setText(bean.getData().getPayment() + " 元");
            }
        });
        Map<String, String> params = new HashMap<>();
        params.put("is_signed", "2");
        params.put("page", "1");
        // A single row is enough because only the header fields are read from the response.
        params.put("limit", "1");
        mViewModel.getMyMeetingData(params);

        mBinding.viewpager.setAdapter(new FragmentCachePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return MeetingFragment.newInstance(FLAGS[position]);
            }

            @Override
            public int getCount() {
                return FLAGS.length;
            }
        });
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
                // The flag is posted as a string, so moving to page 1 sends "1" and moving back to
                // page 0 sends "2".
                RxBus.get().post("myMeeting", String.valueOf(FLAGS[position]));
            }
        });
        // The listener fires only when the page changes, so the first label is marked by hand, and
        // no "myMeeting" post is made for the first page.
        selectTab(0);
    }

    private void selectTab(int position) {
        mBinding.tvWaitSign.setSelected(position == 0);
        mBinding.tvSigned.setSelected(position == 1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_wait_sign:
                // When the item actually changes, setCurrentItem fires onPageSelected, which
                // updates the labels and posts the flag.
                mBinding.viewpager.setCurrentItem(0);
                break;
            case R.id.tv_signed:
                mBinding.viewpager.setCurrentItem(1);
                break;
        }
    }
}
