/*
 * Home screen with two two-column grids of live entries, an unread-message badge and a one-time
 * verification popup. initView sizes the status-bar spacer, reads the entrance value from shared
 * preferences, requests user info, wires pull-to-refresh, builds both adapters and registers the
 * LiveData observers. onResume, onHiddenChanged and onRefresh each send the same three requests,
 * and results come back only through the observers; the second list's observer is the one that
 * stops the refresh spinner. Tapping a recommended entry stores its meeting_id in viewModel.params
 * and requests the room, whose result connects IM and opens either the camera streaming screen or
 * the player.
 */
package com.qualato.app.ui.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualato.app.R;
import com.qualato.app.adapter.HomeLiveAdapter;
import com.qualato.app.bean.MyLiveBean;
import com.qualato.app.databinding.FragmentHomeBinding;
import com.qualato.app.im.DataInterface;
import com.qualato.app.ui.home.viewmodel.HomeViewModel;
import com.qualato.app.ui.login.InformationFillingActivity;
import com.qualato.app.ui.meeting.activity.MyLiveActivity;
import com.qualato.app.ui.meeting.live.PlayActivity;
import com.qualato.app.ui.meeting.live.StreamingByCameraActivity;
import com.qualato.app.ui.mine.activity.MessageNotifyActivity;
import com.qualato.app.ui.mine.activity.PersonalDataEditActivity;
import com.qualato.app.ui.study.activity.AllCourseActivity;
import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.rong.imlib.RongIMClient;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {


    /**
     * Preferences file opened in initView; the entrance value is read from it and reset to 0 after
     * the popup is shown.
     */
    private SharedPreferences mSp;

    private HomeLiveAdapter allAdapter;
    private HomeLiveAdapter studyAdapter;
    /**
     * Read once in initView; only 1 or 4 lets the verification popup open. Resetting the stored
     * value does not change this field for the current instance.
     */
    private int mEntrance;
    /**
     * Attaches an empty argument Bundle; initView reads nothing from it.
     */
    public static HomeFragment newInstance() {
        Bundle bundle = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        // Pads the top spacer to the status bar height so the content starts below it.
        ViewGroup.LayoutParams layoutParams = binding.llSpace.getLayoutParams();
        layoutParams.height = getStatusBarHeight();
        binding.llSpace.setLayoutParams(layoutParams);
        binding.setListener(this);
        // getActivity() is non-null here because initView runs while the fragment is attached.
        mSp = getActivity().getSharedPreferences(DataInterface.CONFIG_NAME, Context.MODE_PRIVATE);
        mEntrance = mSp.getInt(AccountHelper.ENTRANCE, 0);
        // The result is handled by the userInfoData observer registered a few lines later;
        // LiveData hands its latest value to an observer when it becomes active, so a response
        // that arrives first is not lost.
        viewModel.getUserInfo();
        initRefresh();
        // Must run before initListener, which dereferences allAdapter.
        initRlvAll();
        initRlvStudy();
        observer();
        initListener();
        initCamear();
    }

    private void initRefresh() {
        // Posting defers this until the layout is attached so the spinner is visible. onRefresh is
        // called by hand because setRefreshing(true) from code does not fire the refresh listener.
        binding.swipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                binding.swipeRefresh.setRefreshing(true);
                onRefresh();
            }
        });

        binding.swipeRefresh.setOnRefreshListener(this);

    }

    private void initListener() {
        // Each tap overwrites the "meeting_id" key in the shared viewModel.params map before
        // asking for the room, so the request carries the latest tapped entry, e.g. id 57 becomes
        // "57".
        allAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<MyLiveBean.MyLiveChildBean> data = adapter.getData();
                viewModel.params.put("meeting_id", data.get(position).getMeeting_id() + "");
                viewModel.getMyLiveRoom();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads both lists and the unread count, each list capped at four entries: type "1" feeds
        // allAdapter and type "2" feeds studyAdapter. onHiddenChanged and onRefresh send the same
        // three requests.
        Map<String, String> params = new HashMap<>();
        params.put("limit", "4");
        params.put("getMyLiveList_type", "1");
        viewModel.getMeetingLiveList1(params);

        Map<String, String> params2 = new HashMap<>();
        params2.put("limit", "4");
        params2.put("getMyLiveList_type", "2");
        viewModel.getMeetingLiveList2(params2);
        // An empty map is passed, so the unread request carries no extra parameters.
        viewModel.unReadMessage(new HashMap<>());
    }

    private void observer() {
        // The badge shows the count only when it is above zero, e.g. 3 shows "3" and 0 hides the
        // badge.
        viewModel.unReadMessage.observe(this, bean -> {
            if (bean.isSuccess()) {
                if (bean != null && bean.getData() != null) {
                    if (bean.getData().getUnread_num() > 0) {
                        binding.tvMessageNum.setText(bean.getData().getUnread_num() + "");
                        binding.tvMessageNum.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvMessageNum.setVisibility(View.GONE);
                    }
                }
            }
        });

        // A failed response or null data leaves the current grid unchanged.
        viewModel.meetingLiveList1.observe(this, bean -> {
            if (bean.isSuccess()) {
                if (bean.getData().getData() != null) {
                    allAdapter.setNewData(bean.getData().getData());
                }
            }
        });

        // The spinner is cleared here whether or not the request succeeded; the first list's
        // response never clears it, so the spinner stays until this list answers.
        viewModel.meetingLiveList2.observe(this, bean -> {
            if (bean.isSuccess()) {
                if (bean.getData().getData() != null) {
                    studyAdapter.setNewData(bean.getData().getData());
                }
            }
            if (binding.swipeRefresh.isRefreshing()) {
                binding.swipeRefresh.setRefreshing(false);
            }
        });

        // Needs non-null data. The IM connection is started and the next screen is opened straight
        // away without waiting for the callback, whose three branches only log.
        viewModel.myLiveRoomBean.observe(this, bean -> {
            if (bean.getData() != null) {
                DataInterface.connectIM(new RongIMClient.ConnectCallback() {
                    @Override
                    public void onTokenIncorrect() {
                        Log.e("TAG", "onTokenIncorrect");
                    }

                    @Override
                    public void onSuccess(String userId) {

                        Log.e("TAG", "onSuccess:" + userId);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                        Log.e("TAG", "onError:" + e.getMessage() + ",errorCode:" + e);
                    }
                });
                String playUrl = bean.getData().getRTMPPlayURL().getUrl();
                String url_480 = bean.getData().getRTMPPlayURL().getUrl_480();
                String url_720 = bean.getData().getRTMPPlayURL().getUrl_720();
                int role_type = bean.getData().getRole_type();
                // Role 1 opens StreamingByCameraActivity with the publish address; any other role
                // opens PlayActivity with the three play addresses.
                if (role_type == 1) {
                    String stream_publish_url = bean.getData().getRTMPPublishURL();
                    int total_time = bean.getData().getTotal_time();
                    String meeting_id = bean.getData().getMeeting_id();
                    Intent intent = new Intent(getActivity(), StreamingByCameraActivity.class);
                    intent.putExtra("stream_publish_url",
                            stream_publish_url);//推流地址
                    intent.putExtra("roomId", "" + meeting_id);
                    intent.putExtra("role_type", role_type);
                    // Multiplied as int, e.g. 3600 becomes 3600000.
                    intent.putExtra("total_time", total_time * 1000);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), PlayActivity.class);
                    intent.putExtra("playUrl", playUrl);
                    intent.putExtra("url_480", url_480);
                    intent.putExtra("url_720", url_720);
                    intent.putExtra("role_type", role_type);
                    // Same conversion as the streaming branch, here read again from the bean.
                    intent.putExtra("total_time", bean.getData().getTotal_time() * 1000);
                    intent.putExtra("roomId", bean.getData().getMeeting_id());
                    Log.e("TAG", "playUrl:" + playUrl);
                    startActivity(intent);
                }
            }
        });

        // The popup opens only when is_check is "0" or "3" and the entrance value is 1 or 4.
        // Writing 0 back to preferences keeps it from opening again on later creations of this
        // fragment.
        viewModel.userInfoData.observe(this, bean -> {
            String isVerify = bean.getData().getIs_check();
            if (isVerify.equals("0") || isVerify.equals("3")) {
                if (mEntrance == 1 || mEntrance == 4) {
                    openCheckPopup(isVerify);
                    mSp.edit().putInt(AccountHelper.ENTRANCE, 0).apply();
                }
            }
        });
    }

    /**
     * 审核提醒
     */
    private void openCheckPopup(String isVerify) {
        // Inflated without a parent, so the popup's own width and height set its size.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_check_pop, null, false);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Outside touches do not close the popup; its two buttons call dismiss.
        popupWindow.setOutsideTouchable(false);

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //居中弹出
        popupWindow.showAtLocation(binding.relLayout, Gravity.CENTER, 0, 0);

        // 设置动画
        popupWindow.setAnimationStyle(R.style.popupwindow_anim_style);

        // Dims the host window to 40% while the popup is open; the dismiss listener puts the same
        // attributes object back to full opacity.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.4f;
        getActivity().getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
        TextView tvContent = view.findViewById(R.id.tv_content);
        // The message depends on the status: "0" asks the user to update the certificate and "3"
        // asks the user to upload it.
        if (isVerify.equals("0")) {
            tvContent.setText("您的认证信息未通过，请尽快更新医师资格证");
        } else if (isVerify.equals("3")) {
            tvContent.setText("您尚未通过医师认证，请尽快上传医师资格证");
        }

        TextView tvContinue = view.findViewById(R.id.tv_continue);
        TextView tvLeave = view.findViewById(R.id.tv_leave);

        tvContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Opens the matching edit screen, PersonalDataEditActivity for "0" and
        // InformationFillingActivity for "3", then dismisses, which also restores the window
        // alpha.
        tvLeave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isVerify.equals("0")) {
                    goActivity(PersonalDataEditActivity.class);
                } else if (isVerify.equals("3")) {
                    goActivity(InformationFillingActivity.class);
                }
                popupWindow.dismiss();
            }
        });

    }

    /**
     * 学习列表
     */
    private void initRlvStudy() {
        studyAdapter = new HomeLiveAdapter(getActivity(), 2);
        // Two columns per row; with the limit of four sent in each request, each grid shows at
        // most two rows.
        binding.rlvStudy.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.rlvStudy.setAdapter(studyAdapter);

    }

    /**
     * 推荐列表
     */
    private void initRlvAll() {
        allAdapter = new HomeLiveAdapter(getActivity(), 2);
        binding.rlvAll.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.rlvAll.setAdapter(allAdapter);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs when the fragment is shown again after being hidden, and sends the same three
        // requests as onResume.
        if (!hidden) {
            Map<String, String> params = new HashMap<>();
            params.put("limit", "4");
            params.put("getMyLiveList_type", "1");
            viewModel.getMeetingLiveList1(params);

            Map<String, String> params2 = new HashMap<>();
            params2.put("limit", "4");
            params2.put("getMyLiveList_type", "2");
            viewModel.getMeetingLiveList2(params2);
            viewModel.unReadMessage(new HashMap<>());
        }
    }

    @Override
    public void onClick(View v) {

        // One intent is built for every click but only the first two groups use it: flag 1 for the
        // course entries and flag 2 for the study entries. The other ids open their screens
        // through goActivity.
        Intent intent = new Intent(getActivity(), MyLiveActivity.class);
        switch (v.getId()) {
            case R.id.rel_all_study:
            case R.id.ll_course:
                intent.putExtra("flag", 1);
                startActivity(intent);
                break;
            case R.id.rel_my_study:
            case R.id.ll_study:
                intent.putExtra("flag", 2);
                startActivity(intent);
                break;
            case R.id.rel_message:
                goActivity(MessageNotifyActivity.class);
                break;
            case R.id.searchLayout:
                goActivity(AllCourseActivity.class);
                break;
        }
    }

    @Override
    public void onRefresh() {
        Map<String, String> params = new HashMap<>();
        params.put("limit", "4");
        params.put("getMyLiveList_type", "1");
        viewModel.getMeetingLiveList1(params);

        Map<String, String> params2 = new HashMap<>();
        params2.put("limit", "4");
        params2.put("getMyLiveList_type", "2");
        viewModel.getMeetingLiveList2(params2);
        viewModel.unReadMessage(new HashMap<>());
    }

    private void initCamear(){

    }
}
