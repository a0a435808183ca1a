/*
 * On start the screen reads the intent extras, asks the view model for live and meeting details,
 * and prepares the camera stream. It then wires the chat and lecturer lists, registers one
 * observer per view model result, joins the chat room and starts a one-second clock. The stream's
 * state drives itself: READY starts pushing, the first STREAMING state takes one snapshot that is
 * uploaded and saved, and an I/O error asks for a new publish URL that the liveUrlData observer
 * applies. Each host action (ban all, ban one, kick, switch speaker, end) is a view model request
 * whose response broadcasts a matching chat room message. Ban and kick read the target from
 * clickUserId, and switching speaker reads newSpeakerId.
 */
package com.qualato.app.ui.meeting.live;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;
import com.qiniu.pili.droid.streaming.AVCodecType;
import com.qiniu.pili.droid.streaming.CameraStreamingSetting;
import com.qiniu.pili.droid.streaming.MediaStreamingManager;
import com.qiniu.pili.droid.streaming.StreamingProfile;
import com.qiniu.pili.droid.streaming.StreamingState;
import com.qualato.app.R;
import com.qualato.app.bean.LiveDetailsBean;
import com.qualato.app.databinding.ActivityStreamingByCameraBinding;
import com.qualato.app.im.ChatroomKit;
import com.qualato.app.im.DataInterface;
import com.qualato.app.im.adapter.ChatListAdapter;
import com.qualato.app.im.message.ChatroomBarrage;
import com.qualato.app.im.message.ChatroomChangeTeach;
import com.qualato.app.im.message.ChatroomEnd;
import com.qualato.app.im.message.ChatroomForbiddingAll;
import com.qualato.app.im.message.ChatroomForbiddingOne;
import com.qualato.app.im.message.ChatroomKickOut;
import com.qualato.app.im.message.ChatroomRelieveAll;
import com.qualato.app.im.message.ChatroomUserQuit;
import com.qualato.app.im.message.ChatroomWelcome;
import com.qualato.app.ui.meeting.activity.MeetingEndActivity;
import com.qualato.app.ui.meeting.activity.SignAgreementActivity;
import com.qualato.app.ui.meeting.viewmodel.MyLiveViewModel;
import com.qualato.app.utils.DateTimeChangeuils;
import com.qualato.app.utils.OssService;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

/**
 * Host screen: streams the camera to the publish URL and runs the chat room.
 */
public class StreamingByCameraActivity extends BaseActivity<ActivityStreamingByCameraBinding, MyLiveViewModel> implements Handler.Callback, View.OnClickListener {

    /**
     * Runs on this activity as its callback; ChatroomKit posts its events here, and received chat
     * messages are posted here with what 0.
     */
    protected Handler handler = new Handler(this);
    /**
     * clickUserId is set just before a ban or kick request and read by that request's observer;
     * newSpeakerId plays the same role for a speaker switch.
     */
    private String publishUrl, roomId, meeting_title, cover_img, courseware_url, clickUserId, newSpeakerId;
    /**
     * initTime counts the seconds since this screen started its clock.
     */
    private int role_type, initTime;
    /**
     * Milliseconds already elapsed before this screen opened; the clock adds initTime seconds on
     * top.
     */
    private long mTime;
    /**
     * snapshotTaken limits the screen to one captured frame per activity instance.
     */
    private boolean muted, snapshotTaken;
    private Handler handlerTime = new Handler();
    private Runnable runnable;
    private MediaStreamingManager mMediaStreamingManager;
    private StreamingProfile mProfile;
    private ChatListAdapter chatListAdapter;
    private LiveTeacherListAdapter teacherListAdapter;
    private OptionsPickerView optionsPickerView;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_streaming_by_camera;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        transparent();
        mBinding.setListener(this);
        Intent mIntent = getIntent();
        publishUrl = mIntent.getStringExtra("stream_publish_url");
        roomId = mIntent.getStringExtra("roomId");
        role_type = mIntent.getIntExtra("role_type", 0);
        // total_time arrives in milliseconds; the play screen is started with total_time
        // multiplied by 1000 for the same reason.
        mTime = mIntent.getIntExtra("total_time", 0);
        mViewModel.getLiveDetails(meeting());
        mViewModel.getMeetingDtailData(meeting());
        initStreaming();
        initList();
        initData();
        initChatRoom();
        // The counter is raised before the format call, so the first tick shows mTime plus 1000
        // ms; the runnable reposts itself until onDestroy removes it.
        runnable = () -> {
            initTime++;
            handlerTime.postDelayed(runnable, 1000);
            // For example, with total_time 60000 the fifth tick formats 65000 ms.
            String timeFormat = DateTimeChangeuils.timeFormat(mTime + initTime * 1000L);
            mBinding.tvLiveTime.setText(timeFormat);
            mBinding.tvScreenLiveTime.setText(timeFormat);
        };
        handlerTime.postDelayed(runnable, 1000);
    }

    private Map<String, String> meeting() {
        Map<String, String> params = new HashMap<>();
        params.put("meeting_id", roomId);
        return params;
    }

    private void initStreaming() {
        // Streaming starts at the 1088 height level; the resolution popup can change this level
        // later on the same profile object.
        mProfile = new StreamingProfile().setEncodingSizeLevel(StreamingProfile.VIDEO_ENCODING_HEIGHT_1088);
        // Has to follow the profile's creation, because setPublishUrl writes into mProfile.
        setPublishUrl(publishUrl);
        CameraStreamingSetting setting = new CameraStreamingSetting()
                .setCameraFacingId(CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT);
        // Uses software video and audio codecs and previews on the binding's camera surface.
        mMediaStreamingManager = new MediaStreamingManager(this, mBinding.cameraPreviewSurfaceView, AVCodecType.SW_VIDEO_WITH_SW_AUDIO_CODEC);
        mMediaStreamingManager.prepare(setting, mProfile);
        // Pushing only begins once the manager reports READY; before that the stream is prepared
        // but idle.
        mMediaStreamingManager.setStreamingStateListener((state, extra) -> {
            if (state == StreamingState.READY) {
                mMediaStreamingManager.startStreaming();
            } else if (state == StreamingState.STREAMING && !snapshotTaken) {
                snapshotTaken = true;
                mMediaStreamingManager.captureFrame(640, 360, this::saveSnapshot);
            } else if (state == StreamingState.IOERROR) {
                //推流失败，重新获取推流地址
                mViewModel.getLiveUrl(meeting());
            }
        });
    }

    /**
     * A null or empty URL is passed as ""; a URL the profile rejects only shows a toast, and the
     * exception goes no further.
     */
    private void setPublishUrl(String url) {
        try {
            mProfile.setPublishUrl(TextUtils.isEmpty(url) ? "" : url);
        } catch (URISyntaxException e) {
            toast("推流地址无效");
        }
    }

    /**
     * A null frame is ignored. The frame is written as JPEG at quality 80 to a cache file named
     * after the room, so a rerun for the same room overwrites it. The file is uploaded under
     * snapshot/<roomId>.jpg, and the URL the callback returns is sent as screenshot_img_id. If the
     * write fails, nothing is uploaded.
     */
    private void saveSnapshot(Bitmap bmp) {
        if (bmp == null) {
            return;
        }
        File file = new File(getCacheDir(), "snapshot_" + roomId + ".jpg");
        // The stream is closed by try-with-resources before the upload reads the file.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            return;
        }
        OssService ossService = new OssService(this);
        ossService.initOSSClient();
        ossService.setPicResultCallback(url -> {
            Map<String, String> params = meeting();
            params.put("screenshot_img_id", url);
            mViewModel.saveSnapshot(params);
        });
        ossService.beginupload(this, "snapshot/" + roomId + ".jpg", file.getPath());
    }

    private void initList() {
        teacherListAdapter = new LiveTeacherListAdapter();
        mBinding.rlv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rlv.setAdapter(teacherListAdapter);
        //点击讲师切换主讲
        teacherListAdapter.setOnItemClickListener((adapter, view, position) -> {
            LiveDetailsBean.LecturerBean lecturer = teacherListAdapter.getData().get(position);
            // The chosen lecturer's id is stored so the switchSpeakerData observer can announce
            // it; the view model's shared params are cleared first, so no key is left from an
            // earlier request.
            DialogUtils.showDialog(this, "确定将主讲切换给" + lecturer.getTrue_name() + "吗？", (dialog, which) -> {
                newSpeakerId = lecturer.getUser_id() + "";
                mViewModel.params.clear();
                mViewModel.params.put("meeting_id", roomId);
                mViewModel.params.put("click_user_id", newSpeakerId);
                mViewModel.switchSpeaker();
                dialog.dismiss();
            }, null);
        });
        chatListAdapter = new ChatListAdapter(this);
        mBinding.chatListview.setAdapter(chatListAdapter);
        // Together with stack-from-bottom, this keeps the newest chat line in view as messages are
        // added.
        mBinding.chatListview.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        mBinding.chatListview.setStackFromBottom(true);
        mBinding.chatListview.setOnItemClickListener((parent, view, position, id) -> {
            UserInfo user = chatListAdapter.msgList.get(position).getContent().getUserInfo();
            // Messages with no user info and the host's own messages both get the toast instead of
            // the action popup.
            if (user == null || user.getUserId().equals(DataInterface.getUserId())) {
                toast("不能对自己进行操作");
            } else {
                // The row's text becomes the popup title, so the host sees which message they are
                // acting on.
                openChatPopup(user.getUserId(), ((TextView) view).getText().toString());
            }
        });
        mBinding.inputPanel.setPanelListener((inputStr, sendType) -> {
            // sendType 1 sends a plain text message; any other value sends the text as a barrage
            // message.
            if (sendType == 1) {
                ChatroomKit.sendMessage(TextMessage.obtain(inputStr));
            } else {
                ChatroomBarrage content = new ChatroomBarrage();
                content.setContent(inputStr);
                ChatroomKit.sendMessage(content);
            }
        });
    }

    private void initData() {
        mViewModel.liveDetailsData.observe(this, bean -> {
            if (bean.getData() == null) {
                return;
            }
            // The lecturer with role_type 1 fills the header; if several match, the last one in
            // the list wins.
            for (LiveDetailsBean.LecturerBean lecturer : bean.getData().getLecturer_data()) {
                if (lecturer.getRole_type() == 1) {
                    Glide.with(this).load(lecturer.getAvatar()).into(mBinding.ivAvatar);
                    mBinding.tvTitleNames.setText(lecturer.getTitle_names());
                    mBinding.tvUserName.setText(lecturer.getTrue_name());
                }
            }
            meeting_title = bean.getData().getMeeting_title();
            cover_img = bean.getData().getCover_img();
            mBinding.tvMeetingTitle.setText(meeting_title);
            mBinding.tvScreenTitle.setText(meeting_title);
            mBinding.tvLiveNum.setText("观看人数：" + bean.getData().getViewer_num());
            // The input panel is shown only when is_banned is 0.
            mBinding.inputPanel.setVisibility(bean.getData().getIs_banned() == 0 ? View.VISIBLE : View.GONE);
            mBinding.inputPanel.setType(1);
            // The list is copied before its first entry is dropped, so the removal does not change
            // the response's own list; the remaining lecturers become the switch targets.
            teacherListAdapter.setNewData(new ArrayList<>(bean.getData().getLecturer_data()));
            if (teacherListAdapter.getData().size() > 0) {
                teacherListAdapter.getData().remove(0);
            }
            teacherListAdapter.notifyDataSetChanged();
        });
        mViewModel.meetingDtailData.observe(this, bean -> {
            // The lecturer list is hidden unless models is 2; INVISIBLE keeps its layout space.
            if (bean.getData().getModels() != 2) {
                mBinding.rlv.setVisibility(View.INVISIBLE);
            }
            // is_init_courseware 2 picks the user's own courseware URL; any other value uses the
            // default courseware URL.
            courseware_url = bean.getData().getIs_init_courseware() == 2
                    ? bean.getData().getUser_courseware_url() : bean.getData().getCourseware_url();
        });
        mViewModel.liveUrlData.observe(this, bean -> {
            String url = bean.getData() == null ? null : bean.getData().getRTMPPublishURL();
            // An empty URL, or one equal to the URL that just failed, ends retrying with a toast.
            // This stops an error, refetch and same-URL cycle.
            if (TextUtils.isEmpty(url) || url.equals(publishUrl)) {
                toast("推流失败，请检查网络后重新进入直播");
                return;
            }
            publishUrl = url;
            setPublishUrl(url);
            // The profile is set again because setPublishUrl only changed the local profile
            // object.
            mMediaStreamingManager.setStreamingProfile(mProfile);
            mMediaStreamingManager.startStreaming();
        });
        //全体禁言 / 解除全体禁言
        mViewModel.liveBannedData.observe(this, bean -> {
            // The response carries the state after the toggle: 1 broadcasts a ban on everyone, and
            // any other value lifts it. The icon follows the new state.
            if (bean.getData().getIs_banned() == 1) {
                ChatroomForbiddingAll data = new ChatroomForbiddingAll();
                data.setExtra(AccountHelper.ALL_SHUT_UP);
                ChatroomKit.sendMessage(data);
                mBinding.imgChatOff.setImageResource(R.mipmap.icon_banned_off);
                toast("已开启全体禁言");
            } else {
                ChatroomRelieveAll data = new ChatroomRelieveAll();
                data.setExtra(AccountHelper.RELIEVE_ALL_SHUT_UP);
                ChatroomKit.sendMessage(data);
                mBinding.imgChatOff.setImageResource(R.mipmap.icon_chat);
                toast("已解除全体禁言");
            }
        });
        mViewModel.setUserBannedData.observe(this, bean -> {
            ChatroomForbiddingOne data = new ChatroomForbiddingOne();
            // Targets the user chosen in the chat popup, which stored clickUserId before sending
            // the request.
            data.setId(clickUserId);
            data.setIs_banned("1");
            data.setExtra(AccountHelper.SHUT_UP);
            ChatroomKit.sendMessage(data);
            toast("已禁言");
        });
        mViewModel.cullLiveData.observe(this, bean -> {
            ChatroomKickOut data = new ChatroomKickOut();
            data.setId(clickUserId);
            data.setExtra(AccountHelper.OUT_LIVE);
            ChatroomKit.sendMessage(data);
            toast("已踢出直播间");
        });
        //切换主讲后以讲师身份观看
        mViewModel.switchSpeakerData.observe(this, bean -> {
            // First step of a chain: announce the new speaker, stop pushing, and leave the live.
            // The exitLiveData and myRoomBean observers then reopen the room as a viewer.
            ChatroomChangeTeach data = new ChatroomChangeTeach();
            data.setId(newSpeakerId);
            ChatroomKit.sendMessage(data);
            mMediaStreamingManager.stopStreaming();
            mViewModel.exitLive(meeting());
        });
        mViewModel.exitLiveData.observe(this, bean -> {
            mViewModel.params.clear();
            mViewModel.params.put("meeting_id", roomId);
            mViewModel.getMyRoom();
        });
        // Without data the host stays on this screen with the stream already stopped.
        mViewModel.myRoomBean.observe(this, bean -> {
            if (bean.getData() == null) {
                return;
            }
            Intent intent = new Intent(this, PlayActivity.class);
            intent.putExtra("playUrl", bean.getData().getRTMPPlayURL().getUrl());
            intent.putExtra("url_480", bean.getData().getRTMPPlayURL().getUrl_480());
            intent.putExtra("url_720", bean.getData().getRTMPPlayURL().getUrl_720());
            intent.putExtra("role_type", bean.getData().getRole_type());
            // The server's total_time is multiplied by 1000 here, matching the millisecond value
            // this screen reads from the same extra.
            intent.putExtra("total_time", bean.getData().getTotal_time() * 1000);
            intent.putExtra("roomId", bean.getData().getMeeting_id());
            startActivity(intent);
            finish();
        });
        mViewModel.endLiveData.observe(this, bean -> {
            // Viewers are told the live has ended before the stream stops and the end screen opens
            // with endType 1.
            ChatroomEnd data = new ChatroomEnd();
            data.setExtra(AccountHelper.END);
            ChatroomKit.sendMessage(data);
            mMediaStreamingManager.stopStreaming();
            Intent intent = new Intent(this, MeetingEndActivity.class);
            intent.putExtra("endType", 1);
            intent.putExtra("roomId", roomId);
            startActivity(intent);
            finish();
        });
    }

    private void initChatRoom() {
        // "用户" is used as the chat name when the account has no nickname.
        DataInterface.setLogin(TextUtils.isEmpty(AccountHelper.getNickname()) ? "用户" : AccountHelper.getNickname());
        DataInterface.connectIM(new TokenConnectCallback(this));
        ChatroomKit.addEventHandler(handler);
        ChatroomKit.joinChatRoom(roomId, -1, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                // The welcome, which carries this user's role_type, is sent only when the chat
                // client already knows the current user.
                if (ChatroomKit.getCurrentUser() == null) {
                    return;
                }
                ChatroomWelcome welcome = new ChatroomWelcome();
                welcome.setId(ChatroomKit.getCurrentUser().getUserId());
                welcome.setRole_type(role_type);
                ChatroomKit.sendMessage(welcome);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
        // Every received message is handed to handleMessage on the handler's thread with what 0.
        RongIMClient.setOnReceiveMessageListener((message, left) -> {
            handler.obtainMessage(0, message).sendToTarget();
            return false;
        });
    }

    @Override
    public boolean handleMessage(android.os.Message msg) {
        // what -1 is an error event; arg1 holds the error code, and only the room-does-not-exist
        // code shows a dialog.
        if (msg.what == -1) {
            if (msg.arg1 == RongIMClient.ErrorCode.RC_CHATROOM_NOT_EXIST.getValue()) {
                DialogUtils.showDialog(this, "1 小时内无人讲话，聊天室已被解散，请退出后重进");
            }
            return false;
        }
        // Any other event is treated as a message and added to the chat list.
        io.rong.imlib.model.Message message = (io.rong.imlib.model.Message) msg.obj;
        chatListAdapter.addMessage(message);
        chatListAdapter.notifyDataSetChanged();
        MessageContent content = message.getContent();
        // Joins and quits received through the listener reload the details, which refreshes the
        // viewer count and the lecturer list.
        if (msg.what == 0 && (content instanceof ChatroomWelcome || content instanceof ChatroomUserQuit)) {
            mViewModel.getLiveDetails(meeting());
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
            case R.id.btn_close:
                openEndPopup();
                break;
            case R.id.tv_share:
            case R.id.tv_sen_share:
            case R.id.img_bottom_share:
            case R.id.tv_bottom_share:
                openSharePopup();
                break;
            case R.id.img_chat_off:
                mViewModel.getLiveBanned(meeting());
                break;
            case R.id.img_mike:
                // Each press flips the microphone; the icon is dimmed to 0.4 alpha while muted.
                muted = !muted;
                mMediaStreamingManager.mute(muted);
                mBinding.imgMike.setAlpha(muted ? 0.4f : 1f);
                toast(muted ? "麦克风已关闭" : "麦克风已打开");
                break;
            case R.id.img_screen:
                mMediaStreamingManager.switchCamera();
                break;
            case R.id.img_close_chat_list:
                mBinding.chatListview.setVisibility(mBinding.chatListview.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.tv_resolution:
                openResolutionPopup();
                break;
            case R.id.tv_open_course:
                // courseware_url stays empty until the meeting detail response arrives, so early
                // presses show the toast.
                if (TextUtils.isEmpty(courseware_url)) {
                    toast("暂无课件");
                } else {
                    Intent intent = new Intent(this, SignAgreementActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("pdf_url", courseware_url);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Outside touches do not dismiss these popups, so each layout needs its own close control;
     * every popup is centred over relPlay.
     */
    private PopupWindow showPopup(int layout) {
        View rootView = LayoutInflater.from(this).inflate(layout, null, false);
        PopupWindow popupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setAnimationStyle(R.style.popupwindow_anim_style);
        popupWindow.showAtLocation(mBinding.relPlay, Gravity.CENTER, 0, 0);
        return popupWindow;
    }

    private void openEndPopup() {
        PopupWindow popupWindow = showPopup(R.layout.layout_play_live_pop);
        View rootView = popupWindow.getContentView();
        ((TextView) rootView.findViewById(R.id.tv_contenr)).setText("确定要结束直播吗？");
        TextView tv_continue = rootView.findViewById(R.id.tv_continue);
        TextView tv_leave = rootView.findViewById(R.id.tv_leave);
        tv_continue.setText("继续直播");
        tv_leave.setText("结束直播");
        tv_continue.setOnClickListener(v -> popupWindow.dismiss());
        // The popup only sends the request; the endLiveData observer broadcasts the end and leaves
        // the screen.
        tv_leave.setOnClickListener(v -> {
            mViewModel.endLive(meeting());
            popupWindow.dismiss();
        });
    }

    private void openChatPopup(String userId, String line) {
        PopupWindow popupWindow = showPopup(R.layout.live_popup);
        View rootView = popupWindow.getContentView();
        ((TextView) rootView.findViewById(R.id.tv_name)).setText(line);
        rootView.findViewById(R.id.btn_cancel).setOnClickListener(v -> popupWindow.dismiss());
        rootView.findViewById(R.id.ll_shut_up).setOnClickListener(v -> {
            // Stored before the request so the setUserBannedData observer names the right user.
            clickUserId = userId;
            Map<String, String> params = meeting();
            params.put("click_user_id", userId);
            mViewModel.setUserBanned(params);
            popupWindow.dismiss();
        });
        rootView.findViewById(R.id.ll_out_live).setOnClickListener(v -> {
            clickUserId = userId;
            Map<String, String> params = meeting();
            params.put("click_user_id", userId);
            mViewModel.cullLive(params);
            popupWindow.dismiss();
        });
    }

    /**
     * Unlike showPopup, this popup closes on outside touches and drops down under the resolution
     * label.
     */
    private void openResolutionPopup() {
        View rootView = LayoutInflater.from(this).inflate(R.layout.resolution_popup, null);
        PopupWindow popupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(mBinding.tvResolution);
        int[] ids = {R.id.tv_gaoqing, R.id.tv_liuchang, R.id.tv_biaoqing};
        // The three arrays line up by index: tv_liuchang selects the 480 level and shows "480P",
        // and tv_biaoqing selects 720 and shows "720P".
        int[] levels = {StreamingProfile.VIDEO_ENCODING_HEIGHT_1088, StreamingProfile.VIDEO_ENCODING_HEIGHT_480, StreamingProfile.VIDEO_ENCODING_HEIGHT_720};
        String[] names = {"高清", "480P", "720P"};
        for (int i = 0; i < ids.length; i++) {
            // Copied into locals so each click listener keeps its own level and name.
            int level = levels[i];
            String name = names[i];
            rootView.findViewById(ids[i]).setOnClickListener(v -> {
                mProfile.setEncodingSizeLevel(level);
                mMediaStreamingManager.setStreamingProfile(mProfile);
                mBinding.tvResolution.setText(name);
                popupWindow.dismiss();
            });
        }
    }

    private void openSharePopup() {
        // The picker only hosts the custom share layout; its list is empty and its selection
        // callback does nothing.
        optionsPickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
        }).setLayoutRes(R.layout.layout_share_pop, v -> {
            v.findViewById(R.id.tv_cancel).setOnClickListener(v1 -> optionsPickerView.dismiss());
            v.findViewById(R.id.iv_wechat).setOnClickListener(v1 -> shareUrl(SHARE_MEDIA.WEIXIN));
            v.findViewById(R.id.iv_afriend).setOnClickListener(v1 -> shareUrl(SHARE_MEDIA.WEIXIN_CIRCLE));
            v.findViewById(R.id.iv_copy).setOnClickListener(v1 -> {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The copied link is the share base URL followed by the room id, the same link
                // that shareUrl sends.
                cm.setText(AccountHelper.TEST_SHARE_URL + roomId);
                toast("复制成功");
            });
        }).build();
        optionsPickerView.setPicker(new ArrayList<>());
        optionsPickerView.show();
    }

    private void shareUrl(SHARE_MEDIA media) {
        UMWeb web = new UMWeb(AccountHelper.TEST_SHARE_URL + roomId);
        // Title and cover come from the live details response.
        web.setTitle(meeting_title);
        web.setThumb(new UMImage(this, cover_img));
        web.setDescription("    ");
        new ShareAction(this).withMedia(web).setPlatform(media).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                // Success, error and cancel all close the share panel; only start leaves it open.
                optionsPickerView.dismiss();
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                optionsPickerView.dismiss();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                optionsPickerView.dismiss();
            }
        }).share();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera and stream follow the activity: they resume in onResume and pause in onPause.
        mMediaStreamingManager.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMediaStreamingManager.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the streaming manager, stops the clock runnable and detaches the handler from
        // ChatroomKit events.
        mMediaStreamingManager.destroy();
        handlerTime.removeCallbacks(runnable);
        ChatroomKit.removeEventHandler(handler);
    }

    @Override
    public void onBackPressed() {
        // Back goes through the end-live confirmation instead of closing the screen directly.
        openEndPopup();
    }
}
