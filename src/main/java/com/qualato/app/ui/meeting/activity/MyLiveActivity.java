/*
 * Shows a two-column, paged list of the user's live meetings, chosen by the flag extra, which sets
 * the title to live-now for 1 and upcoming for 2. Each load replaces mViewModel.params with a
 * fresh map that always carries getMyLiveList_type, plus either search keywords or a picked day,
 * and then calls helper.start(). Results arrive through meetingLiveList and go to the paging
 * helper. The row button either requests a room, whose answer starts an IM connect and opens the
 * publisher or player screen, or submits an application and marks that row as applied.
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
import com.blankj.utilcode.util.ToastUtils;
import com.qualato.app.R;
import com.qualato.app.adapter.MyLiveAdapter;
import com.qualato.app.bean.MyLiveBean;
import com.qualato.app.databinding.ActivityMyLiveBinding;
import com.qualato.app.im.DataInterface;
import com.qualato.app.ui.meeting.live.PlayActivity;
import com.qualato.app.ui.meeting.live.StreamingByCameraActivity;
import com.qualato.app.ui.meeting.viewmodel.MyLiveViewModel;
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

public class MyLiveActivity extends BaseActivity<ActivityMyLiveBinding, MyLiveViewModel> implements View.OnClickListener {

    /**
     * Pairs the RecyclerView with the view model for paged loads. It is created in initRlv, along
     * with the adapter.
     */
    private PagingLoadHelper helper;
    private MyLiveAdapter adapter;
    private Intent intent;
    /**
     * Read once in initView. It is 0 when the extra is missing, which keeps the layout's own title
     * and the picker's default end bound.
     */
    private int flag;
    private TimePickerView pvCustomLunar;
    private List<MyLiveBean> list = new ArrayList<>();
    private MyLiveBean myLiveBean = new MyLiveBean();

    @Override
    public int getLayoutRes() {
        return R.layout.activity_my_live;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        unTransparent();
        mBinding.setHandler(this);
        intent = getIntent();
        flag = intent.getIntExtra("flag", 0);
        switch (flag) {
            case 1:
                mBinding.tvTitle.setText("正在直播");
                break;
            case 2:
                mBinding.tvTitle.setText("即将开播");
                break;
        }
        // Set before helper.start(), so the first page already carries the list type.
        Map<String, String> params = new HashMap<>();
        params.put("getMyLiveList_type", flag + "");
        mViewModel.params = params;
        // initRlv must run first, because initListener and observer use the adapter and helper it
        // creates.
        initRlv();
        initListener();
        observer();
        helper.start();

    }


    @Override
    protected void onResume() {
        // onResume also runs after initView on first show, so the list loads here as well. Each
        // resume resets params to the type alone, dropping any search keywords or picked day.
        super.onResume();
        Map<String, String> params = new HashMap<>();
        params.put("getMyLiveList_type", flag + "");
        mViewModel.params = params;
        helper.start();

    }

    private void initListener() {
        adapter.setOnItemClickListener((adapter, view, position) -> {


        });
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.tv_btn) {

                // Rows are read from the adapter passed to the listener, at the clicked position.
                List<MyLiveBean.MyLiveChildBean> data = adapter1.getData();
                if (1 == flag) {
                    ToastUtils.showShort("进入直播间");
                    // The room request gets a map of its own carrying meeting_id; the list params
                    // are put back after it, so later pages keep the type and filters.
                    Map<String, String> listParams = mViewModel.params;
                    mViewModel.params = new HashMap<>();
                    mViewModel.params.put("meeting_id", data.get(position).getMeeting_id() + "");
                    mViewModel.getMyLiveRoom();
                    mViewModel.params = listParams;
                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put("meeting_id", data.get(position).getMeeting_id() + "");
                    // Remembered so the apply observer can mark this row once the request
                    // succeeds.
                    exchangePosition = position;
                    mViewModel.submitApplyMeeting(params);
                }


            }
        });


        //搜索按钮的点击事件
        mBinding.etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Triggers on the keyboard's search action, or on an Enter key event from
                // keyboards that send one instead.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    Map<String, String> map = new HashMap<>();
                    // Blank or whitespace-only text adds no keywords entry, so only the type is
                    // sent.
                    if (!TextUtils.isEmpty(mBinding.etSearchContent.getText().toString().trim())) {
                        map.put("keywords", mBinding.etSearchContent.getText().toString().trim());
                    }
                    map.put("getMyLiveList_type", flag + "");
                    // The new map replaces any date filter picked before; only the type and
                    // keywords remain.
                    mViewModel.params = map;
                    helper.start();
                    return true;
                }
                return false;
            }


        });


    }

    /**
     * Index into adapter.getData() of the row whose apply button was last tapped.
     */
    private int exchangePosition;//报名点击的position

    private void observer() {

        mViewModel.meetingLiveList.observe(this, listBeanBaseBean -> {
            // A failed response calls nothing on the helper.
            if (listBeanBaseBean.isSuccess()) {
                // A null inner list is passed on as an empty one, so the helper still gets its
                // onComplete call.
                if (listBeanBaseBean.getData().getData() != null) {
                    helper.onComplete(listBeanBaseBean.getData().getData());
                } else {
                    helper.onComplete(new ArrayList<>());

                }

            }

        });
        mViewModel.submitApplyMeetingData.observe(this, bean -> {
            if (bean.isSuccess()) {
                // Marks the row as applied locally and redraws it, without reloading the list.
                adapter.getData().get(exchangePosition).setIs_apply(1);
                adapter.notifyDataSetChanged();
            }
        });
        mViewModel.myLiveRoomBean.observe(this, myLiveRoomBean -> {
            // Null data means no IM connect and no screen launch.
            if (myLiveRoomBean.getData() != null) {
                // The connect result is only logged; the screen launch below does not wait for it.
                DataInterface.connectIM(new RongIMClient.ConnectCallback() {
                    @Override
                    public void onTokenIncorrect() {
                        Log.e("TAG", "onTokenIncorrect");

                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e("TAG", "onSuccess:" + s);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        Log.e("TAG", "onError:" + errorCode.getMessage() + ",errorCode:" + errorCode);

                    }
                });


                // The default, 480 and 720 URLs are all read here, but only the player branch uses
                // them.
                String playURL = myLiveRoomBean.getData().getRTMPPlayURL().getUrl();
                int role_type = myLiveRoomBean.getData().getRole_type();
                String url_480 = myLiveRoomBean.getData().getRTMPPlayURL().getUrl_480();
                String url_720 = myLiveRoomBean.getData().getRTMPPlayURL().getUrl_720();

                // Scaled by 1000 before going into either intent, so a total_time of 90 arrives as
                // 90000.
                int total_time = myLiveRoomBean.getData().getTotal_time() * 1000;
                // A role_type of 1 opens the camera publisher with the publish URL; any other
                // value opens the player with the play URLs.
                if (role_type == 1) {
                    //主播

                    String rtmpPublishURL = myLiveRoomBean.getData().getRTMPPublishURL();
                    String roomId = myLiveRoomBean.getData().getMeeting_id();
                    Intent intent = new Intent(this, StreamingByCameraActivity.class);
                    intent.putExtra("stream_publish_url", rtmpPublishURL);
                    intent.putExtra("roomId", "" + roomId);
                    intent.putExtra("role_type", role_type);
                    intent.putExtra("total_time", total_time);
                    startActivity(intent);

                } else {

                    //观众
                    Intent intent = new Intent(this, PlayActivity.class);
                    intent.putExtra("playUrl", playURL);
                    intent.putExtra("url_480", url_480);
                    intent.putExtra("url_720", url_720);
                    intent.putExtra("role_type", role_type);
                    intent.putExtra("total_time", total_time);
                    // Here roomId is put as the raw getMeeting_id value, while the publisher
                    // branch builds it by string concatenation.
                    intent.putExtra("roomId", myLiveRoomBean.getData().getMeeting_id());
                    Log.e("TAG", "playUrl:" + playURL);
                    startActivity(intent);
                }


            }
        });


    }

    private void initRlv() {
        // Built with the view model so helper.start() can drive its loads.
        helper = new PagingLoadHelper(mBinding.rlv, mViewModel);
        adapter = new MyLiveAdapter(getApplicationContext(), flag);
        // Two items per row.
        mBinding.rlv.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.rlv.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_shaixuan:

                // The filter icon builds a new picker each time and shows it.
                initDatePicker();
                break;
        }

    }

    private void initDatePicker() {
        // The picker opens on the current day.
        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        // Calendar months count from zero, so 0 here means January.
        startDate.set(1900, 0, 1);
        // Defaults to now, so for any flag but 2 no future day can be picked. For flag 2 the bound
        // moves to a fixed far-future day.
        Calendar endDate = Calendar.getInstance();
        if (flag==2){
            endDate.set(2069, 2, 28);

        }


        pvCustomLunar = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // Only year, month and day reach the request, zero-padded by the pattern.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String time = sdf.format(date);
                // A fresh map drops any search keywords, so the day and the type are the only
                // filters sent.
                Map<String, String> params = new HashMap<>();
                params.put("getMyLiveList_type", flag + "");
                params.put("times", time);
                mViewModel.params = params;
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
                                // returnData calls onTimeSelect with the wheels' current date, so
                                // the load starts before the dialog closes.
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();

                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel closes the dialog without calling onTimeSelect, so no
                                // load happens.
                                pvCustomLunar.dismiss();

                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.bg_EEEEE1))
                .setLineSpacingMultiplier(2.0f)
                .setLabel("", "", "", "", "", "")
                .build();

        pvCustomLunar.show();
    }
}
