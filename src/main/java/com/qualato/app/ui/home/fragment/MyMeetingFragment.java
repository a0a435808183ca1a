/*
 * Meeting screen showing the remaining number of applications, a three-page pager of
 * MeetingChildFragment and buttons that open live and watch lists. initView registers this
 * fragment with RxBus, observes meetingData and builds the pager; onResume and onHiddenChanged
 * request the data again with viewModel.params. A page change posts the 1-based page under the
 * "meeting" tag and restyles the three tab labels, and tab clicks move the pager and restyle in
 * the same way. The last count received decides whether the apply button opens
 * ApplyMeetingActivity, and onDestroy undoes the RxBus registration.
 */
package com.qualato.app.ui.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.qualato.app.R;
import com.qualato.app.databinding.FragmentMyMeetingBinding;
import com.qualato.app.ui.meeting.activity.ApplyMeetingActivity;
import com.qualato.app.ui.meeting.activity.MyLiveActivity;
import com.qualato.app.ui.meeting.activity.MyWatchActivity;
import com.qualato.app.ui.meeting.fragment.MeetingChildFragment;
import com.qualato.app.ui.meeting.viewmodel.MyMeetingViewModel;
import com.qualato.app.view.FragmentCachePagerAdapter;
import com.callezo.framework.base.BaseFragment;
import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

public class MyMeetingFragment extends BaseFragment<FragmentMyMeetingBinding, MyMeetingViewModel> implements View.OnClickListener {
    /**
     * Built by initOptionPickerShyj; the custom layout's two buttons close it through this field.
     */
    private OptionsPickerView optionsPickerView;
    /**
     * Shared by onClick, goLive and goWatch and replaced on each use.
     */
    private Intent intent;

    /**
     * Stays 0 until the first response, so applying is blocked until data arrives.
     */
    private int meeting_enable_num;
    /**
     * List order sets the pager positions: 0, 1 and 2 hold the instances built with 1, 2 and 3.
     */
    private List<MeetingChildFragment> fragments = new ArrayList<>();
    private FragmentAdapter adapter;

    public static MyMeetingFragment newInstance() {
        Bundle bundle = new Bundle();
        MyMeetingFragment fragment = new MyMeetingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_my_meeting;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        binding.setHandler(this);
        // Paired with the unregister call in onDestroy.
        RxBus.get().register(this);
        observe();
        initAdapter();

    }

    @Override
    public void onResume() {
        super.onResume();
        // viewModel.params is passed as it is; this fragment puts no keys into it.
        viewModel.getMeetingData(viewModel.params);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            // Requests the data again each time the fragment is shown after being hidden.
            viewModel.getMeetingData(viewModel.params);
            observe();
        }
    }

    private void observe() {
        viewModel.meetingData.observe(this, bean -> {
            if (bean.isSuccess()) {
                if (bean.getData() != null) {
                    meeting_enable_num = bean.getData().getMeeting_enable();
                    // The label clamps negatives to zero, e.g. -2 shows "0场次", but the stored -2
                    // still blocks the apply button because it is not above zero.
                    binding.tvChangciNum.setText((meeting_enable_num <= 0 ? 0 : meeting_enable_num) + "场次");
                }
            }
        });
    }

    private void initAdapter() {
        fragments.add(MeetingChildFragment.newInstance(1));
        fragments.add(MeetingChildFragment.newInstance(2));
        fragments.add(MeetingChildFragment.newInstance(3));
        adapter = new FragmentAdapter(fragments);
        binding.viewpager.setAdapter(adapter);
        // The page listener is added below, so this first selection posts nothing on the bus; the
        // starting tab look comes from the layout.
        binding.viewpager.setCurrentItem(0);



        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Posts a String, e.g. moving to position 1 posts "2", which matches the argument
                // its MeetingChildFragment was built with.
                RxBus.get().post("meeting", position + 1 + "");
                setSelect(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }


        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_apply_meeting:
                // Uses the last stored count; zero or below shows a message instead of opening the
                // form.
                if (meeting_enable_num <= 0) {
                    toast("次数为零无法申请");
                    return;
                }
                intent = new Intent(getActivity(), ApplyMeetingActivity.class);

                // Passes the remaining count with flag 0.
                intent.putExtra("num", meeting_enable_num);
                intent.putExtra("flag", 0);
                startActivity(intent);
                break;
            case R.id.tv_apply:
                // When the page really changes the listener also posts and restyles; calling
                // setSelect here also covers a click on the tab already shown.
                binding.viewpager.setCurrentItem(0);
                setSelect(0);
                break;
            case R.id.iv_on_live:
                goLive(1);
                break;
            case R.id.iv_jijiang_live:
                goLive(2);
                break;
            case R.id.iv_my_watch:
                goWatch(1);
                break;
            case R.id.iv_my_baoming:
                goWatch(2);
                break;
            case R.id.tv_wait_live:
                binding.viewpager.setCurrentItem(1);
                setSelect(1);
                break;
            case R.id.tv_finished:
                binding.viewpager.setCurrentItem(2);
                setSelect(2);
                break;
        }
    }

    /**
     * Opens MyLiveActivity with flag 1 from the on-live button and 2 from the other live button.
     */
    private void goLive(int flag) {
        intent = new Intent(getActivity(), MyLiveActivity.class);
        intent.putExtra("flag", flag);
        startActivity(intent);
    }

    /**
     * Opens MyWatchActivity with flag 1 or 2, depending on which of the two watch buttons was
     * clicked.
     */
    private void goWatch(int flag) {
        intent = new Intent(getActivity(), MyWatchActivity.class);
        intent.putExtra("flag", flag);
        startActivity(intent);
    }

    /**
     * Gives the selected index the bg_FFFFFF text colour and the button shape, and the other two
     * the bg_333336 colour with no background; an index outside 0 to 2 leaves all three
     * unselected.
     */
    private void setSelect(int position) {
        binding.tvApply.setTextColor(position == 0 ? getResources().getColor(R.color.bg_FFFFFF) : getResources().getColor(R.color.bg_333336));
        binding.tvWaitLive.setTextColor(1 == position ? getResources().getColor(R.color.bg_FFFFFF) : getResources().getColor(R.color.bg_333336));
        binding.tvFinished.setTextColor(2 == position ? getResources().getColor(R.color.bg_FFFFFF) : getResources().getColor(R.color.bg_333336));
        binding.tvApply.setBackground(position == 0 ? getResources().getDrawable(R.drawable.meeting_btn_shape) : null);
        binding.tvWaitLive.setBackground(1 == position ? getResources().getDrawable(R.drawable.meeting_btn_shape) : null);
        binding.tvFinished.setBackground(2 == position ? getResources().getDrawable(R.drawable.meeting_btn_shape) : null);

    }

    /**
     * Builds a dialog-style picker with a custom layout and an empty option list, then shows it at
     * once; choosing an option does nothing, and both the close icon and confirm just dismiss it.
     */
    private void initOptionPickerShyj() {

        optionsPickerView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

            }
        }).setBgColor(getResources().getColor(R.color.white))
                .setTextColorCenter(getResources().getColor(R.color.btn_ghost_blue_text_pressed))
                .setTextColorOut(getResources().getColor(R.color.btn_ghost_blue_text_normal))
                .setContentTextSize(21)
                .setLayoutRes(R.layout.layout_meeting_shyj_pop, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvContent = v.findViewById(R.id.tv_content);
                        ImageView ivShutdown = v.findViewById(R.id.iv_shutdown);
                        TextView tvConfirm = v.findViewById(R.id.tv_confirm);
                        ivShutdown.setOnClickListener(view -> {
                            optionsPickerView.dismiss();
                        });
                        tvConfirm.setOnClickListener(view -> {
                            optionsPickerView.dismiss();

                        });


                    }
                })
                .setDividerColor(getResources().getColor(R.color.bg_333336))
                .setLineSpacingMultiplier(2)
                .isDialog(true)
                .build();
        optionsPickerView.setPicker(new ArrayList<>());
        optionsPickerView.show();

    }

    /**
     * Pages come from the child fragment manager because they are nested in this fragment; being
     * an inner class, it reaches that manager through the enclosing instance.
     */
    public class FragmentAdapter extends FragmentCachePagerAdapter {
        private List<MeetingChildFragment> fragmentList;

        public FragmentAdapter(List<MeetingChildFragment> fragmentList) {
            super(getChildFragmentManager());
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int pos) {
            // Returns the instances created in initAdapter, so the list must not shrink while the
            // pager is attached.
            return fragmentList.get(pos);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops RxBus delivery to this fragment once it is destroyed.
        RxBus.get().unregister(this);
    }
}
