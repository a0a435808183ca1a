/*
 * Lists the user's meetings in a two-column grid, in the mode given by the intent's "flag" extra
 * (1 or 2). Every load builds a fresh map, stores it in mViewModel.params and calls
 * helper.start(). The view model's meetingWatchList result comes back through helper.onComplete.
 * In mode 2, an item's tv_btn adds that meeting's id to the current params and calls
 * getMyLiveRoom. The room result connects IM and opens either camera streaming or the player.
 * initRlv must run before observer() and helper.start(), because it creates helper.
 */
package com.qualato.app.ui.meeting.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.qualato.app.R;
import com.qualato.app.adapter.MyWatchAdapter;
import com.qualato.app.bean.MyWatchBean;
import com.qualato.app.databinding.ActivityMyWatchBinding;
import com.qualato.app.im.DataInterface;
import com.qualato.app.ui.meeting.live.PlayActivity;
import com.qualato.app.ui.meeting.live.StreamingByCameraActivity;
import com.qualato.app.ui.meeting.viewmodel.MyWatchViewModel;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.pagingload.PagingLoadHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.rong.imlib.RongIMClient;

public class MyWatchActivity extends BaseActivity<ActivityMyWatchBinding, MyWatchViewModel> implements View.OnClickListener {

    private List<MyWatchBean> list = new ArrayList<>();
    private Intent intent;
    private int flag;//1：我观看的，2：我报名的

    /**
     * Held in a field because the picker's own Submit and Cancel buttons, wired in customLayout,
     * must reach the built picker to call returnData and dismiss.
     */
    private TimePickerView pvCustomLunar;
    private MyWatchAdapter adapter;

    /**
     * Drives paged loading of mBinding.rlv from mViewModel. Each start() call reloads with
     * whatever map is in mViewModel.params at that moment.
     */
    private PagingLoadHelper helper;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_my_watch;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The flag is read before the adapter is built, because initRlv passes it to
        // MyWatchAdapter. Any value other than 1 or 2 leaves the layout's default title.
        unTransparent();
        mBinding.setHandler(this);
        intent = getIntent();
        flag = intent.getIntExtra("flag", 0);
        switch (flag) {
            case 1:
                mBinding.tvTitle.setText("我观看的");
                break;
            case 2:
                mBinding.tvTitle.setText("我的报名");
                break;
        }
        // The type key is set for every request. The other screens' filter keys ("keywords",
        // "times") are added only by their own triggers.
        Map<String, String> map = new HashMap<>();
        map.put("getMYSeenMeetingList_type", flag + "");
        mViewModel.params = map;
        initRlv();
        initListener();
        observer();
        helper.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh map replaces the params, so returning to this screen drops any keyword or date
        // filter and reloads the unfiltered list for this flag.
        Map<String, String> map = new HashMap<>();
        map.put("getMYSeenMeetingList_type", flag + "");
        mViewModel.params = map;
        helper.start();
    }

    private void initListener() {
        mBinding.etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                // Handles both the keyboard's search action and a hardware Enter key. keyEvent is
                // null-checked because editor actions can arrive without a key event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    Map<String, String> map = new HashMap<>();
                    // A blank or whitespace-only query leaves out "keywords" entirely, so the
                    // search falls back to the full list rather than matching an empty string.
                    if (!TextUtils.isEmpty(mBinding.etSearchContent.getText().toString().trim())) {
                        map.put("keywords", mBinding.etSearchContent.getText().toString().trim());
                    }
                    map.put("getMYSeenMeetingList_type", flag + "");
                    mViewModel.params = map;
                    helper.start();
                    // Returning true consumes the action. Other actions return false and keep
                    // their default handling.
                    return true;
                }
                return false;
            }
        });
    }


    private void observer() {
        // Fires with the result of getMyLiveRoom. Nothing happens if the response has no data.
        mViewModel.myLiveRoomBean.observe(this, liveRoomBean -> {
            if (liveRoomBean.getData() != null) {
                // The callbacks only log. Navigation below does not wait for the IM connection, so
                // the next screen can open before, or without, a successful connect.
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
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        Log.e("TAG", "onError:" + errorCode.getMessage() + ",errorCode:" + errorCode);
                    }
                });
                String playUrl = liveRoomBean.getData().getRTMPPlayURL().getUrl();
                String playUrl_480 = liveRoomBean.getData().getRTMPPlayURL().getUrl_480();
                String playUrl_720 = liveRoomBean.getData().getRTMPPlayURL().getUrl_720();
                // A role_type of 1 opens camera streaming; anything else opens the player.
                int roleType = liveRoomBean.getData().getRole_type();
                if (roleType == 1) {
                    String streamPublishUrl = liveRoomBean.getData().getRTMPPublishURL();
                    int totalTime = liveRoomBean.getData().getTotal_time();
                    String roomId = liveRoomBean.getData().getMeeting_id();
                    Intent intent = new Intent(this, StreamingByCameraActivity.class);
                    intent.putExtra("stream_publish_url", streamPublishUrl);
                    intent.putExtra("roomId", roomId + "");
                    intent.putExtra("role_type", roleType);
                    // Total time is passed multiplied by 1000; for example, 90 becomes 90000. The
                    // player branch applies the same scaling.
                    intent.putExtra("total_time", totalTime * 1000);
                    startActivity(intent);
                } else {
                    // The play URL and its 480 and 720 variants are passed only to the player. The
                    // streaming screen gets the publish URL instead.
                    Intent intent = new Intent(this, PlayActivity.class);
                    intent.putExtra("playUrl", playUrl);
                    intent.putExtra("url_480", playUrl_480);
                    intent.putExtra("url_720", playUrl_720);
                    intent.putExtra("role_type", roleType);
                    intent.putExtra("total_time", liveRoomBean.getData().getTotal_time() * 1000);
                    intent.putExtra("roomId", liveRoomBean.getData().getMeeting_id());
                    Log.e("TAG", "playUrl:"+playUrl);
                    startActivity(intent);
                }
            }
        });
        mViewModel.meetingWatchList.observe(this, myWatchListBeanResponseBean -> {
            // A failed response does not call helper.onComplete.
            if (myWatchListBeanResponseBean.isSuccess()) {
                // A null inner list becomes an empty list, so the helper still gets a completion
                // for that page.
                if (myWatchListBeanResponseBean.getData().getData() != null) {
                    helper.onComplete(myWatchListBeanResponseBean.getData().getData());
                } else {
                    helper.onComplete(new ArrayList<>());
                }
            }
        });
    }

    private void initRlv() {
        // Created before the observers and helper.start() run, since both use this field.
        helper = new PagingLoadHelper(mBinding.rlv, mViewModel);
        adapter = new MyWatchAdapter(getApplicationContext(), flag);
        mBinding.rlv.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.rlv.setAdapter(adapter);
        // Whole-item taps do nothing. Only child-view taps below act.
        adapter.setOnItemClickListener((adapter, view, position) -> {
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the tv_btn child in mode 2 (flag == 2) requests a live room. The same tap in
            // mode 1 is ignored.
            if (view.getId() == R.id.tv_btn && 2 == flag) {
                List<MyWatchBean.MyWatchChildBean> mData = adapter.getData();
                // This mutates the current params map rather than replacing it, so "meeting_id"
                // stays in mViewModel.params until the next load builds a new map.
                mViewModel.params.put("meeting_id", mData.get(position).getMeeting_id() + "");
                mViewModel.getMyLiveRoom();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Reached through the layout's data binding, since mBinding.setHandler(this) registers
        // this activity as the click handler.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_shaixuan:
                initDatePicker();
                break;
        }
    }

    private void initDatePicker() {
        Calendar selectedDate = Calendar.getInstance();
        //起始时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is January.
        startDate.set(1900, 0, 1);
        //结束时间
        Calendar endDate = Calendar.getInstance();
        if (flag == 2) {
            endDate.set(2069, 2, 28);
        }
        pvCustomLunar = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only the day part is sent, as yyyy-MM-dd, because setType below shows just the
                // year, month and day wheels.
                String time=new SimpleDateFormat("yyyy-MM-dd").format(date);
                // The new map replaces the params, so a date filter drops any search keyword; it
                // keeps only the type and "times".
                Map<String, String> map = new HashMap<>();
                map.put("getMYSeenMeetingList_type", flag + "");
                map.put("times", time);
                mViewModel.params = map;
                helper.start();
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setBgColor(getResources().getColor(R.color.white))
                .setTextColorCenter(getResources().getColor(R.color.bg_333336))
                .setTextColorOut(getResources().getColor(R.color.bg_99999C))
                .setLayoutRes(R.layout.time_select_view, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_submit);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData delivers the current wheel value to the
                                // OnTimeSelectListener above, which triggers the filtered reload.
                                // The picker is then closed.
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel closes the picker without calling returnData, so no
                                // reload happens.
                                pvCustomLunar.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.bg_EEEEE1))
                .setLineSpacingMultiplier(2)
                .setLabel("", "", "", "", "", "")
                .build();
        pvCustomLunar.show();
    }

}
