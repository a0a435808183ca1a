/*
 * Plays a live meeting stream with ijkplayer while running a Rong IM chatroom beside it. initView
 * reads the intent extras, asks the view model for live and meeting details, starts playback, and
 * then sets up the lecturer list, the chat list, the chatroom join, the listeners, the LiveData
 * observers and a one-second elapsed-time ticker. Incoming chatroom messages reach a global
 * receive listener, which adds them to the chat adapter and posts a code to mHandler. mHandler
 * then applies bans, kick-outs, role switches, stream end and welcome events on the main thread.
 * Moderation picked in the chat popup goes to the server through the view model and is announced
 * to the room as custom messages, and onDestroy releases the player, stops the ticker and
 * unregisters the chatroom event handler.
 */
package com.qualato.app.ui.meeting.live;

import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.qualato.app.R;
import com.qualato.app.databinding.ActivityPlayBinding;
import com.qualato.app.im.ChatroomKit;
import com.qualato.app.im.DataInterface;
import com.qualato.app.im.adapter.ChatListAdapter;
import com.qualato.app.im.message.ChatroomBarrage;
import com.qualato.app.im.message.ChatroomChangeTeach;
import com.qualato.app.im.message.ChatroomForbiddingOne;
import com.qualato.app.im.message.ChatroomKickOut;
import com.qualato.app.im.message.ChatroomUserQuit;
import com.qualato.app.im.message.ChatroomWelcome;
import com.qualato.app.im.model.NeedLoginEvent;
import com.qualato.app.im.panel.InputPanel;
import com.qualato.app.im.utils.CommonUtils;
import com.qualato.app.ui.meeting.activity.MeetingEndActivity;
import com.qualato.app.ui.meeting.viewmodel.MyPlayLiveViewModel;
import com.qualato.app.utils.DateTimeChangeuils;
import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.SocializeUtils;

import de.greenrobot.event.EventBus;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import tv.danmaku.ijk.media.example.application.Settings;
import tv.danmaku.ijk.media.example.widget.media.AndroidMediaController;
import tv.danmaku.ijk.media.example.widget.media.IjkVideoView;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Screen for watching a live meeting. It is its own Handler.Callback, receiving ChatroomKit events
 * through the handler field, and its own click listener, bound to the layout through
 * mBinding.setListener.
 */
public class PlayActivity extends BaseActivity<ActivityPlayBinding, MyPlayLiveViewModel> implements Handler.Callback, View.OnClickListener {

    /**
     * Callback used by addOnSoftKeyBoardVisibleListener, fired only when the keyboard's visibility
     * flips; height is the root view's height minus the visible window frame height.
     */
    interface SoftInputStatusListener {
        void onSoftInputStatusChanged(boolean isVisible, int height);
    }

    private LinearLayoutManager linearLayoutManager;
    private LiveTeacherListAdapter teacherListAdapter;
    /**
     * Registered with ChatroomKit in initChatRoom and removed in onDestroy; every event it
     * receives is routed to handleMessage below.
     */
    protected Handler handler = new Handler(this);
    /**
     * mKickOutContentId, mForbiddingId and mUserId are copied from incoming kick, personal-ban and
     * role-change messages just before the matching mHandler code is posted. user_id holds the
     * target picked in openChatPopup and is read once the ban request succeeds.
     */
    private String playUrl, url_480, url_720, roomId, user_id, meeting_title, cover_img, mKickOutContentId, mForbiddingId, mUserId;
    /**
     * role_type comes from the intent: role 2 leaves the room on a role change, and role 3 gets no
     * chat item clicks. roleTypeWelcome holds the role carried by the latest welcome message.
     */
    private int role_type, roleTypeWelcome;
    /**
     * 最近一次聊天室事件：0 无，1 全体禁言，2 解除禁言，3 踢出，4 个人禁言
     */
    private int chatRoom = 0;
    /**
     * Share sheet, rebuilt on every share click and dismissed by shareListener once sharing ends.
     */
    private OptionsPickerView optionsPickerView;
    /**
     * Optional; isLoginAndCanInput calls it when a banned user tries to type. Set through
     * setBanListener.
     */
    private BanListener banListener;
    /**
     * Created with no looper argument as a field of the activity, so it handles messages on the
     * main thread. Codes 1 to 7 come from the receive listener in initListener, and each received
     * message is followed by code 0, which falls to the default branch and refreshes the list
     * after the specific handling.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // A chatroom-wide ban makes the chat entry unfocusable and switches to the
                    // banned icon for every viewer.
                    chatRoom = 1;
                    mBinding.relChat.setFocusable(false);
                    mBinding.imgChatOff.setImageResource(R.mipmap.icon_banned_off);
                    break;
                case 2:
                    chatRoom = 2;
                    mBinding.relChat.setFocusable(true);
                    mBinding.imgChatOff.setImageResource(R.mipmap.icon_chat);
                    break;
                // Every viewer receives the kick message, but only the user whose id matches is
                // told and leaves the screen.
                case 3:
                    chatRoom = 3;
                    if (mKickOutContentId.equals(AccountHelper.getUserId())) {
                        ToastUtils.s(PlayActivity.this, "您已被踢出直播间");
                        finish();
                    }
                    break;
                // A personal ban only changes the icon for the targeted user; the other viewers
                // just record the event.
                case 4:
                    chatRoom = 4;
                    if (mForbiddingId.equals(AccountHelper.getUserId())) {
                        ToastUtils.s(PlayActivity.this, "您已被禁言");
                        mBinding.imgChatOff.setImageResource(R.mipmap.icon_banned_off);
                    }
                    break;
                // Role switch. A role-2 viewer asks the server to leave; the cutExitLiveData
                // observer then fetches the user's live room, and that result opens the camera
                // streaming screen if this user is the new presenter. Any other role just
                // reconnects the player to playUrl.
                case 5:
                    if (role_type == 2) {
                        Map<String, String> params = new HashMap<>();
                        params.put("meeting_id", roomId);
                        mViewModel.cutExitLive(params);
                    } else {
                        startPlay(playUrl);
                    }
                    break;
                // The stream has ended. MeetingEndActivity gets endType 1 for role 2 and 2 for any
                // other role, and this screen closes.
                case 6:
                    Intent mIntent = new Intent(PlayActivity.this, MeetingEndActivity.class);
                    if (role_type == 2) {
                        mIntent.putExtra("endType", 1);
                    } else {
                        mIntent.putExtra("endType", 2);
                    }
                    mIntent.putExtra("roomId",roomId);
                    startActivity(mIntent);
                    finish();
                    break;
                // Someone joined. A joiner of role 1 or 2 triggers a fresh details load, which
                // rebuilds the lecturer list, and playback restarts in every case.
                case 7:
                    if (roleTypeWelcome == 1 || roleTypeWelcome == 2) {
                        Map<String, String> params = new HashMap<>();
                        params.put("meeting_id", roomId);
                        mViewModel.getLiveDetails(params);
                    }
                    startPlay(playUrl);
                    break;
                default:
                    // Code 0, sent after every received message: keeps the chat pinned to its
                    // newest entry.
                    mBinding.chatListview.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);//设置列表滚动
                    mBinding.chatListview.setStackFromBottom(true);//设置列表从底部开始显示
                    chatListAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };
    private Settings mSettings;
    private AndroidMediaController mMediaController;
    private TableLayout mHudView;
    private IjkVideoView mVideoView;
    private TextView mTextView;
    /**
     * mTime is the elapsed live time in milliseconds passed in by the caller; newTime is that
     * value plus the seconds counted here, also in milliseconds.
     */
    private long mTime, newTime;
    /**
     * Number of one-second ticks since initTime started.
     */
    private int initTime = 0;
    private Runnable runnable;
    private Handler handlerTime;
    /**
     * Created in initView; shareListener closes it through SocializeUtils when a share finishes.
     */
    private ProgressDialog dialog;
    private ChatListAdapter chatListAdapter;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_play;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Keeps the screen awake while the stream plays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        transparent();
        // The input panel stays hidden until the live details report that the user is not banned.
        if (mBinding.inputPanel.getVisibility() == View.VISIBLE) {
            mBinding.inputPanel.setVisibility(View.GONE);
        }
        // After a 350 ms delay on a worker thread, hides any soft keyboard on the input panel's
        // window.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(350);
                    hideKeyboard(mBinding.inputPanel);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
        mBinding.setListener(this);
        Intent mIntent = getIntent();
        // playUrl is the default stream; url_480 and url_720 are the alternates offered by the
        // resolution popup.
        playUrl = mIntent.getStringExtra("playUrl");
        url_480 = mIntent.getStringExtra("url_480");
        url_720 = mIntent.getStringExtra("url_720");
        roomId = mIntent.getStringExtra("roomId");
        role_type = mIntent.getIntExtra("role_type", 0);
        // Read as an int and widened to long; the ticker treats it as milliseconds.
        mTime = mIntent.getIntExtra("total_time", 0);
        Map<String, String> params = new HashMap<>();
        //传入房间ID
        params.put("meeting_id", roomId);
        // The live details feed the lecturer list, the titles, the viewer count and the ban state
        // through the liveDetailsData observer in initData.
        mViewModel.getLiveDetails(params);
        Map<String, String> map = new HashMap<>();
        map.clear();
        map.put("meeting_id", roomId);
        //获取详情
        mViewModel.getMeetingDtailData(params);
        dialog = new ProgressDialog(PlayActivity.this);
        // Playback starts before any chat setup, so video can begin while the chatroom connects.
        startPlay(playUrl);
        // Shared with onClick, which switches its orientation when the screen rotates.
        linearLayoutManager = new LinearLayoutManager(this);
        // Order matters: initRlv and initChatList create the adapters that the observers in
        // initData and the listeners in initListener write to.
        initRlv();
        initChatList();
        initChatRoom();
        initListener();
        initData();
        initTime();
    }

    /**
     * Hides the keyboard using the given view's window token; nothing happens if the input method
     * service is unavailable.
     */
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Each tick reposts itself first, then shows the elapsed time. For example, with mTime 60000
     * after three ticks, initTime is 3 and newTime is 60000 + 3000 = 63000, which
     * DateTimeChangeuils.timeFormat turns into the label for both the portrait and the landscape
     * time views.
     */
    private void initTime() {
        handlerTime = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                initTime++;//每一秒 time+1
                handlerTime.postDelayed(this, 1000);
                //newTime == 已计时长 + 传入的直播时长
                newTime = mTime + initTime * 1000;
                String timeFormat = DateTimeChangeuils.timeFormat(newTime);
                Log.e("TAG", "initTime:" + initTime + ",timeFormat:" + timeFormat + ",newTime:" + newTime);
                mBinding.tvLiveTime.setText(timeFormat);
                mBinding.tvScreenLiveTime.setText(timeFormat);
            }
        };
        if (handlerTime != null) {
            // The first tick fires one second after setup; onDestroy removes the pending runnable
            // to stop the loop.
            handlerTime.postDelayed(runnable, 1000);
        }
    }

    private void initData() {
        // Fills the header from lecturers whose role_type is 1; if several have that role, the
        // last one in the list wins.
        mViewModel.liveDetailsData.observe(this, bean -> {
            if (bean.getData() != null) {
                for (int i = 0; i < bean.getData().getLecturer_data().size(); i++) {
                    if (bean.getData().getLecturer_data().get(i).getRole_type() == 1) {
                        Glide.with(this).load(bean.getData().getLecturer_data().get(i).getAvatar())
                                .into(mBinding.ivAvatar);
                        mBinding.tvTitleNames.setText(bean.getData().getLecturer_data().get(i).getTitle_names());
                        mBinding.tvUserName.setText(bean.getData().getLecturer_data().get(i).getTrue_name());
                    }
                }
                // Kept so shareUrl can use the title and cover as the share card's title and
                // thumbnail.
                meeting_title = bean.getData().getMeeting_title();
                cover_img = bean.getData().getCover_img();
                mBinding.tvMeetingTitle.setText(bean.getData().getMeeting_title());
                mBinding.tvScreenTitle.setText(bean.getData().getMeeting_title());
                mBinding.tvLiveNum.setText("观看人数：" + bean.getData().getViewer_num());
                // When is_banned is 0 the input panel is shown in type 1 and the chat entry
                // becomes focusable; otherwise the panel keeps its current visibility and only the
                // entry and icon change.
                if (bean.getData().getIs_banned() == 0) {//0.正常  1.禁言
                    mBinding.inputPanel.setVisibility(View.VISIBLE);
                    mBinding.inputPanel.setType(1);
                    mBinding.relChat.setFocusable(true);
                    mBinding.imgChatOff.setImageResource(R.mipmap.icon_chat);

                } else {
                    mBinding.relChat.setFocusable(false);
                    mBinding.imgChatOff.setImageResource(R.mipmap.icon_banned_off);
                }

                // Rebuilds the lecturer list from scratch: it clears the list, adds every
                // lecturer, then drops the first one, so the list shows the lecturers after the
                // first in server order.
                if (teacherListAdapter != null) {
                    teacherListAdapter.getData().clear();
                }
                teacherListAdapter.addData(bean.getData().getLecturer_data());
                if (teacherListAdapter.getData().size() > 0) {
                    teacherListAdapter.getData().remove(0);
                }
                teacherListAdapter.notifyDataSetChanged();
            }
        });

        //获取会议详情
        mViewModel.meetingDtailData.observe(this, bean -> {
            dismissLoading();
            // Unless the meeting's models value is 2, the lecturer list is made invisible;
            // INVISIBLE still keeps its layout space.
            if (bean.getData().getModels() != 2) {
                mBinding.rlv.setVisibility(View.INVISIBLE);
            }
        });
        //禁言成功后通知聊天室
        mViewModel.setUserBannedData.observe(this, bean -> {
            //发送禁言消息  指个人
            ChatroomForbiddingOne data = new ChatroomForbiddingOne();
            data.setId(user_id);
            data.setIs_banned("1");
            data.setExtra(AccountHelper.SHUT_UP);
            ChatroomKit.sendMessage(data);
        });
        //进入直播间聊天室
        mViewModel.myLiveRoomBean.observe(this, bean -> {
            dismissLoading();
            if (bean.getData() != null) {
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
                    public void onError(RongIMClient.ErrorCode e) {
                        Log.e("TAG", "onError:" + e.getMessage() + ",errorCode:" + e);
                    }
                });

                String stream_publish_url = bean.getData().getRTMPPublishURL();
                int role_type = bean.getData().getRole_type();
                // The server time is in seconds and is passed on in milliseconds; for example, 90
                // becomes 90000.
                int total_time = bean.getData().getTotal_time() * 1000;
                String userId = AccountHelper.getUserId();
                Log.e("TAG", "userId:" + userId + ",mUserId:" + mUserId);
                if (userId.equals(mUserId)) {
                    Intent mIntent = new Intent(this, StreamingByCameraActivity.class);
                    mIntent.putExtra("stream_publish_url", stream_publish_url);
                    mIntent.putExtra("role_type", role_type);
                    mIntent.putExtra("total_time", total_time);
                    mIntent.putExtra("roomId", bean.getData().getMeeting_id());
                    Log.e("TAG", "playUrl:" + stream_publish_url);
                    startActivity(mIntent);
                    finish();
                }
            }
        });
        //退出直播间
        mViewModel.exitLiveData.observe(this, bean -> {
            finish();
        });
        mViewModel.cutExitLiveData.observe(this, bean -> {
            // The view model's shared params map is cleared first so keys from earlier requests do
            // not ride along with getMyLiveRoom.
            mViewModel.params.clear();
            mViewModel.params.put("meeting_id", roomId);
            mViewModel.getMyLiveRoom();
        });
    }

    private void initRlv() {
        // Must run before the liveDetailsData observer fires, since that observer writes into this
        // adapter.
        teacherListAdapter = new LiveTeacherListAdapter();
        mBinding.rlv.setLayoutManager(linearLayoutManager);
        mBinding.rlv.setAdapter(teacherListAdapter);
    }

    private void initChatList() {
        chatListAdapter = new ChatListAdapter(this);
        mBinding.chatListview.setAdapter(chatListAdapter);
    }

    /**
     * 连接融云
     */
    private void initChatRoom() {
        if (!TextUtils.isEmpty(AccountHelper.getNickname())) {
            DataInterface.setLogin(AccountHelper.getNickname());
        } else {
            DataInterface.setLogin("用户");
        }
        ChatroomKit.addEventHandler(handler);
        DataInterface.setBanStatus(false);
        //要求必须先加入聊天室
        joinChatRoom();
    }

    /**
     * Joins only when a room id was passed in; on success a welcome message is sent and join
     * errors are ignored. Keyboard tracking on rel_play is set up whether or not the room id
     * exists.
     */
    protected void joinChatRoom() {
        if (!TextUtils.isEmpty(roomId)) {
            ChatroomKit.joinChatRoom(roomId, -1, new RongIMClient.OperationCallback() {
                @Override
                public void onSuccess() {
                    LogUtils.e("TAG", "加入聊天室成功！");
                    onJoinChatRoom();
                }

                @Override
                public void onError(RongIMClient.ErrorCode e) {
                }
            });
        }

        // When the keyboard opens, the input panel is lifted by the keyboard's height; when it
        // closes, the panel drops back to the bottom.
        addOnSoftKeyBoardVisibleListener(findViewById(R.id.rel_play), new SoftInputStatusListener() {
            @Override
            public void onSoftInputStatusChanged(boolean isVisible, int height) {
                if (isVisible) {
                    setSoftInputHeight(height);
                    isShowInputAboveKeyboard(true);
                } else {
                    isShowInputAboveKeyboard(false);
                }
            }
        });

        CommonUtils.showInputMethod(PlayActivity.this, mBinding.relManage);
        CommonUtils.hideInputMethod(PlayActivity.this, mBinding.relManage);
    }

    /**
     * Sends nothing if ChatroomKit has no current user. The welcome carries this user's id and
     * role_type, and other viewers react to it through mHandler code 7.
     */
    protected void onJoinChatRoom() {
        if (ChatroomKit.getCurrentUser() == null) {
            return;
        }
        ChatroomWelcome welcome = new ChatroomWelcome();
        welcome.setId(ChatroomKit.getCurrentUser().getUserId());
        welcome.setRole_type(role_type);
        ChatroomKit.sendMessage(welcome);
    }

    /**
     * Called for the first start and again on rotation, role change, welcome and resolution
     * switch. Each call builds new Settings and a new media controller and points the same video
     * view at the given URL; loadLibrariesOnce loads the native libraries only on the first call.
     */
    private void startPlay(String playUrl) {
        mSettings = new Settings(this);
        mMediaController = new AndroidMediaController(this, false);
        // init player
        IjkMediaPlayer.loadLibrariesOnce(null);
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        mVideoView = (IjkVideoView) findViewById(R.id.videoView);

        mHudView = (TableLayout) findViewById(R.id.hud_view);
        mVideoView.setHudView(mHudView);

        // An empty or null URL only shows a toast, and the video view keeps whatever it was
        // playing.
        if (TextUtils.isEmpty(playUrl)) {
            Toast.makeText(this, "No Video Found! Press Back Button To Exit", Toast.LENGTH_LONG).show();
        } else {
            mVideoView.setVideoURI(Uri.parse(playUrl));
            mVideoView.setMinimumWidth(1280);
            mVideoView.start();
        }
        // Only logs player info events; returning false leaves them for any default handling.
        mVideoView.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                Log.e("TAG", "mp:" + mp.getDataSource() + ",what:" + what + ",extra:" + extra);
                return false;
            }
        });
        // After a 500 ms delay on a worker thread, hides the soft keyboard again.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(500);
                    hideKeyboard(mBinding.inputPanel);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void initListener() {
        // A tap on the chat entry, made by a logged-in user who is not banned, reloads the live
        // details; the observer then rechecks is_banned and shows the input panel if allowed.
        mBinding.relChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLoginAndCanInput()) {
                    Map<String, String> params = new HashMap<>();
                    params.put("meeting_id", roomId);
                    mViewModel.getLiveDetails(params);
                }
            }
        });
        setInputPanelListener(new InputPanel.InputPanelListener() {
            @Override
            public void onSendClick(String inputStr, int sendType) {
                // Type 1 sends a plain text message and type 2 a barrage message; any other type
                // sends nothing.
                if (sendType == 1) {
                    ChatroomKit.sendMessage(TextMessage.obtain(inputStr));
                } else if (sendType == 2) {
                    ChatroomBarrage content = new ChatroomBarrage();
                    content.setContent(inputStr);
                    ChatroomKit.sendMessage(content);
                }
            }
        });
        mBinding.videoView.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer mp, int what, int extra) {
                Log.e("TAG", "mp:" + mp.getDataSource() + ",what:" + what + ",extra:" + extra);
                // Only logs the error, and returning true reports it as handled to the video view.
                return true;
            }
        });
        // Every received message is added to the chat list, control messages included, and then
        // mapped to an mHandler code. The object name is tested by substring in the order shown
        // and the first hit wins: a name containing ForbiddingOne becomes code 4 because it
        // matches none of the three earlier tests. Any id carried by the message is stored before
        // the code is posted, so mHandler reads the right value.
        RongIMClient.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageListener() {
            @Override
            public boolean onReceived(io.rong.imlib.model.Message message, int left) {
                //页面已销毁，不再处理（监听是全局的，下一个页面设置前仍指向这里）
                if (isDestroyed()) {
                    return false;
                }
                Log.e("TAG", "message:" + message.toString() + ",i:" + left);
                String.valueOf(message.getContent());
                chatListAdapter.addMessage(message);
                android.os.Message message1 = new android.os.Message();
                if (message.getObjectName().contains("ForbiddingAll")) {//是否禁言
                    message1.what = 1;
                    mHandler.sendMessage(message1);
                } else if (message.getObjectName().contains("RelieveAll")) {//是否解除禁言
                    message1.what = 2;
                    mHandler.sendMessage(message1);
                } else if (message.getObjectName().contains("KickedOut")) {//是否踢出
                    message1.what = 3;
                    ChatroomKickOut extra = (ChatroomKickOut) message.getContent();
                    mKickOutContentId = extra.getId();
                    mHandler.sendMessage(message1);
                } else if (message.getObjectName().contains("ForbiddingOne")) {//是否被人禁言
                    message1.what = 4;
                    ChatroomForbiddingOne extra = (ChatroomForbiddingOne) message.getContent();
                    mForbiddingId = extra.getId();
                    mHandler.sendMessage(message1);
                } else if (message.getObjectName().contains("ChangeTeach")) {//是否切换身份
                    message1.what = 5;
                    ChatroomChangeTeach change = (ChatroomChangeTeach) message.getContent();
                    mUserId = change.getId();
                    mHandler.sendMessage(message1);
                } else if (message.getObjectName().contains("End")) {//是否结束直播
                    message1.what = 6;
                    mHandler.sendMessage(message1);
                } else if (message.getObjectName().contains("Welcome")) {//是否进入聊天室
                    ChatroomWelcome welcome = (ChatroomWelcome) message.getContent();
                    roleTypeWelcome = welcome.getRole_type();
                    message1.what = 7;
                    mHandler.sendMessage(message1);
                }
                // Code 0 is always sent last, so the list scrolls after any specific handling.
                mHandler.sendEmptyMessage(0);
                return false;
            }
        });
        // Viewers of role 3 get no moderation popup from chat items.
        if (role_type != 3) {
            mBinding.chatListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Works on the content's toString text. For a string such as X{content='hi'},
                    // splitting on content=' gives "X{" and "hi'}", and splitting the second part
                    // on the apostrophe gives "hi", so the text shown stops at its first
                    // apostrophe. Content without that marker opens the popup with the name only.
                    ArrayList<io.rong.imlib.model.Message> newsList = chatListAdapter.msgList;
                    String contentText = String.valueOf(newsList.get(position).getContent());
                    if (!newsList.get(position).getContent().getUserInfo().getUserId().equals(DataInterface.getUserId())) {
                        if (contentText.contains("content='")) {
                            String[] split = contentText.split("content='");
                            String[] split1 = split[1].split("'");
                            Log.e("TAG", "," + "名字:" + newsList.get(position).getContent().getUserInfo().getName() + ",内容：" + split1[0]);
                            openChatPopup(newsList.get(position).getContent().getUserInfo().getName(),
                                    split1[0], newsList.get(position).getContent().getUserInfo().getUserId());
                        } else {
                            Log.e("TAG", "," + "名字:" + newsList.get(position).getContent().getUserInfo().getName());
                            openChatPopup(newsList.get(position).getContent().getUserInfo().getName(),
                                    "", newsList.get(position).getContent().getUserInfo().getUserId());
                        }
                    } else {
                        // Tapping one of your own messages only shows a toast.
                        com.blankj.utilcode.util.ToastUtils.showShort("不能对自己进行操作");
                    }
                }
            });
        }
    }

    /**
     * Returns true only for a logged-in user who is not banned. A banned user triggers banListener
     * if one is set, and a user who is not logged in causes a NeedLoginEvent to be posted on
     * EventBus; both get false.
     */
    public boolean isLoginAndCanInput() {
        if (DataInterface.isLogin()) {
            if (DataInterface.isBanStatus()) {
                if (null != banListener) {
                    banListener.addBanWarn();
                }
                return false;
            }
            return true;
        } else {
            EventBus.getDefault().post(new NeedLoginEvent(true));
        }
        return false;
    }

    /**
     * 被禁言时点击输入框的提示回调
     */
    public interface BanListener {
        public void addBanWarn();
    }

    @Override
    public void onClick(View v) {
        // The rotation toggle flips between landscape and portrait: any requested orientation
        // other than landscape, including unspecified, switches to landscape. The branches below
        // are chosen by the orientation before the switch.
        switch (v.getId()) {
            case R.id.img_screen://横竖屏切换
                int requestedOrientation = getRequestedOrientation();
                setRequestedOrientation(requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                transparent();
                // Back to portrait: the title bar and the share text are shown and the lecturer
                // list runs vertically.
                if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {//竖屏
                    mBinding.relTitle.setVisibility(View.VISIBLE);
                    mBinding.relScreenTime.setVisibility(View.GONE);
                    mBinding.tvShare.setVisibility(View.GONE);
                    mBinding.tvSenShare.setVisibility(View.VISIBLE);
                    mBinding.tvScreenTitle.setVisibility(View.GONE);
                    mBinding.imgBottomShare.setVisibility(View.GONE);
                    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                    mBinding.rlv.setLayoutManager(linearLayoutManager);
                    teacherListAdapter.notifyDataSetChanged();
                } else {     //横屏
                    mBinding.relTitle.setVisibility(View.GONE);
                    mBinding.relScreenTime.setVisibility(View.VISIBLE);
                    mBinding.tvShare.setVisibility(View.GONE);
                    mBinding.tvSenShare.setVisibility(View.GONE);
                    mBinding.tvScreenTitle.setVisibility(View.VISIBLE);
                    mBinding.imgBottomShare.setVisibility(View.VISIBLE);
                    linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                    mBinding.rlv.setLayoutManager(linearLayoutManager);
                    teacherListAdapter.notifyDataSetChanged();
                }
                //重新播放视频
                startPlay(playUrl);
                break;
            // Closing goes through the leave confirmation rather than finishing right away.
            case R.id.btn_close://退出
                openPopup();
                break;
            // Both the portrait share text and the landscape share button open the same share
            // sheet.
            case R.id.tv_sen_share://分享
            case R.id.img_bottom_share:
                initOptionPickerShare();
                break;
            case R.id.tv_resolution://分辨率
                openResolutionPopup();
                break;
            default:
                break;
        }
    }

    public void setBanListener(BanListener listener) {
        banListener = listener;
    }

    public void setInputPanelListener(InputPanel.InputPanelListener inputPanelListener) {
        mBinding.inputPanel.setPanelListener(inputPanelListener);
    }

    @Override
    public boolean handleMessage(android.os.Message msg) {
        io.rong.imlib.model.Message message;
        switch (msg.what) {
            case 0:
            case 1: {
                //消息到达或发送成功
                message = (io.rong.imlib.model.Message) msg.obj;
                MessageContent content = message.getContent();
                message.getSenderUserId();
                if (message.getConversationType() == Conversation.ConversationType.CHATROOM) {
                    message = (io.rong.imlib.model.Message) msg.obj;
                    chatListAdapter.addMessage(message);
                    if (content instanceof ChatroomUserQuit) {
                        message.getSenderUserId();
                    }
                }
            }
            break;
            case -1:
                //出错
                Log.e("TAG", "handleMessage Error: " + msg.arg1 + ", " + msg.obj);
                // When the error code matches RC_CHATROOM_NOT_EXIST, a dialog tells the user the
                // room was dissolved after an hour without messages and asks them to leave and
                // come back.
                if ((msg.arg1 == RongIMClient.ErrorCode.RC_CHATROOM_NOT_EXIST.getValue())) {
                    DialogUtils.showDialog(this, "1 小时内无人讲话，聊天室已被解散，请退出后重进");
                }
                break;
            default:
                message = (io.rong.imlib.model.Message) msg.obj;
                chatListAdapter.addMessage(message);
                break;
        }
        chatListAdapter.notifyDataSetChanged();
        return false;
    }

    /**
     * Keyboard height from the last time the keyboard was seen opening; set before
     * isShowInputAboveKeyboard(true) reads it.
     */
    private int softInputHeight;

    /**
     * 布局随着键盘弹起而上移
     *
     * @param isVisible
     */
    public void isShowInputAboveKeyboard(boolean isVisible) {
        // Expects the input panel to sit in a RelativeLayout; a bottom margin equal to the
        // keyboard height moves it just above the keyboard.
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) mBinding.inputPanel.getLayoutParams();
        if (isVisible) {
            linearParams.bottomMargin = softInputHeight;
        } else {
            linearParams.bottomMargin = 0;
        }
        mBinding.inputPanel.setLayoutParams(linearParams);
    }

    public void setSoftInputHeight(int softInputHeight) {
        this.softInputHeight = softInputHeight;
    }

    /**
     * 默认若软件主动隐藏软键盘，便不会引起isVisible的变化，便不会回调。
     *
     * @param root     最外层布局
     * @param listener 键盘状态回调
     */

    public void addOnSoftKeyBoardVisibleListener(final View root, final SoftInputStatusListener listener) {
        // Judges the keyboard open when the visible frame is under 80% of the root height. For
        // example, with a root of 2000 and a visible frame of 1200 the ratio is 0.6, so the
        // keyboard counts as open with height 800; with 1900 visible the ratio is 0.95 and it
        // counts as closed. The listener fires only on a change, and since the starting state is
        // closed, a first layout with the keyboard hidden reports nothing.
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // 用于记录当前软键盘是否开启
            private boolean isVisibleForLast = false;

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                root.getWindowVisibleDisplayFrame(r);
                int visibleHeight = (r.bottom - r.top);
                int rootInvisibleHeight = root.getHeight() - visibleHeight;
                boolean isVisible = ((double) visibleHeight / root.getHeight()) < 0.8;
                if (isVisible != isVisibleForLast) {
                    listener.onSoftInputStatusChanged(isVisible, rootInvisibleHeight);
                }
                isVisibleForLast = isVisible;
            }
        });
    }

    //分享
    private void initOptionPickerShare() {
        // Uses the picker only as a bottom sheet with a custom share layout; selection does
        // nothing and the option list is empty.
        optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
            }
        })
                .setBgColor(getResources().getColor(R.color.white))//底部大背景
                .setTextColorCenter(getResources().getColor(R.color.btn_ghost_blue_text_pressed))
                .setTextColorOut(getResources().getColor(R.color.btn_ghost_blue_text_normal))
                .setContentTextSize(21)
                .setLayoutRes(R.layout.layout_share_pop, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
                        ImageView iv_wechat = (ImageView) v.findViewById(R.id.iv_wechat);
                        ImageView iv_afriend = (ImageView) v.findViewById(R.id.iv_afriend);
                        ImageView ivCopy = (ImageView) v.findViewById(R.id.iv_copy);
                        // Cancel closes the sheet, the two image buttons share to WEIXIN and
                        // WEIXIN_CIRCLE, and copy puts a link with the room id on the clipboard.
                        tv_cancel.setOnClickListener(v1 -> optionsPickerView.dismiss());
                        iv_wechat.setOnClickListener(v1 -> shareUrl(SHARE_MEDIA.WEIXIN));
                        iv_afriend.setOnClickListener(v1 -> shareUrl(SHARE_MEDIA.WEIXIN_CIRCLE));
                        ivCopy.setOnClickListener(v1 -> {
                            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            cm.setText("http://share.example/?meeting_id=" + roomId);
                            toast("复制成功");
                        });
                    }
                }).setDividerColor(getResources()
                        .getColor(R.color.bg_333336))
                .setLineSpacingMultiplier(2.0f)
                .build();
        optionsPickerView.setPicker(new ArrayList<>());
        optionsPickerView.show();
    }

    public void shareUrl(SHARE_MEDIA media) {
        // The share card links to AccountHelper.TEST_SHARE_URL followed by the room id and uses
        // the title and cover stored by the live details observer, so both are null if the details
        // have not loaded yet.
        UMWeb web = new UMWeb(AccountHelper.TEST_SHARE_URL + roomId);
        web.setTitle(meeting_title);
        web.setThumb(new UMImage(this, cover_img));
        web.setDescription("    ");
        new ShareAction(this).withMedia(web).setPlatform(media).setCallback(shareListener).share();
    }

    /**
     * Whether a share succeeds, fails or is canceled, the result closes the progress dialog and
     * the share sheet; onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            SocializeUtils.safeCloseDialog(dialog);
            if (optionsPickerView != null) {
                optionsPickerView.dismiss();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (optionsPickerView != null) {
                optionsPickerView.dismiss();
            }
            SocializeUtils.safeCloseDialog(dialog);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            if (optionsPickerView != null) {
                optionsPickerView.dismiss();
            }
            SocializeUtils.safeCloseDialog(dialog);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }
    };

    /**
     * Leave confirmation: the window is dimmed to alpha 0.4 while it shows and restored on
     * dismiss. Continue just closes it, and leave asks the server to exit, with the screen closing
     * in the exitLiveData observer.
     */
    private void openPopup() {
        Map<String, String> params = new HashMap<>();
        params.clear();
        View rootView = LayoutInflater.from(this).inflate(R.layout.layout_play_live_pop, null, false);
        PopupWindow popupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Touches outside do not close the popup, so the user must choose continue or leave.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAtLocation(mBinding.relPlay, Gravity.CENTER, 0, 0);
        popupWindow.setAnimationStyle(R.style.popupwindow_anim_style);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });

        TextView tv_contenr = (TextView) rootView.findViewById(R.id.tv_contenr);
        TextView tv_continue = (TextView) rootView.findViewById(R.id.tv_continue);
        TextView tv_leave = (TextView) rootView.findViewById(R.id.tv_leave);
        tv_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        tv_leave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //离开
                Map<String, String> params = new HashMap<>();
                params.put("meeting_id", roomId);
                mViewModel.exitLive(params);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Moderation popup for another viewer's chat entry. The target is stored in user_id so the ban
     * broadcast after the server reply names the same user, and the header shows the name, with
     * the message text when there is any.
     */
    private void openChatPopup(String name, String message, String userId) {
        user_id = userId;
        Map<String, String> params = new HashMap<>();
        params.clear();
        View rootView = LayoutInflater.from(this).inflate(R.layout.live_popup, null, false);
        PopupWindow popupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAtLocation(mBinding.relPlay, Gravity.CENTER, 0, 0);
        popupWindow.setAnimationStyle(R.style.popupwindow_anim_style);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });

        TextView btn_cancel = (TextView) rootView.findViewById(R.id.btn_cancel);
        TextView tv_name = (TextView) rootView.findViewById(R.id.tv_name);
        LinearLayout llOutLive = (LinearLayout) rootView.findViewById(R.id.ll_out_live);
        LinearLayout llShutUp = (LinearLayout) rootView.findViewById(R.id.ll_shut_up);
        if (TextUtils.isEmpty(message)) {
            tv_name.setText(name);
        } else {
            tv_name.setText(name + ":" + message);
        }
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Kicks the user: the server request is made first, then a ChatroomKickOut with the target
        // id is broadcast, and only that viewer's mHandler code 3 closes their screen. The params
        // map is shared with the ban handler, so it is cleared before reuse.
        llOutLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                params.clear();
                params.put("meeting_id", roomId);
                params.put("click_user_id", userId);
                mViewModel.cullLive(params);
                //发送踢人消息  指个人
                ChatroomKickOut data = new ChatroomKickOut();
                data.setId(userId);
                data.setExtra(AccountHelper.OUT_LIVE);
                ChatroomKit.sendMessage(data);
                popupWindow.dismiss();
            }
        });
        // Only requests the ban here; the room is told in the setUserBannedData observer once the
        // server replies.
        llShutUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //禁言用户接口
                params.put("meeting_id", roomId);
                params.put("click_user_id", userId);
                mViewModel.setUserBanned(params);
                popupWindow.dismiss();
            }
        });
    }


    /**
     * Resolution picker shown just above the resolution label. Measuring with 0, 0 gives the
     * popup's unconstrained size before it is placed: with the label at x 600, width 100, top 1500
     * and a popup of 200 by 300, it appears at x 600 + 50 - 100 = 550 and y 1500 - 300 = 1200. A
     * touch outside dismisses it, and the window returns to full alpha on dismiss.
     */
    private void openResolutionPopup() {
        Map<String, String> params = new HashMap<>();
        params.clear();
        View rootView = LayoutInflater.from(this).inflate(R.layout.resolution_popup, null);
        PopupWindow popupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rootView.measure(0, 0);
        int popWidth = rootView.getMeasuredWidth();
        int popHeight = rootView.getMeasuredHeight();
        int[] location = new int[2];
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(false);
        mBinding.tvResolution.getLocationOnScreen(location);
        popupWindow.setAnimationStyle(R.style.popupwindow_anim_style);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        popupWindow.showAtLocation(mBinding.tvResolution, Gravity.NO_GRAVITY,
                location[0] + mBinding.tvResolution.getWidth() / 2 - popWidth / 2,
                location[1] - popHeight);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });

        TextView tv_gaoqing = (TextView) rootView.findViewById(R.id.tv_gaoqing);
        TextView tv_liuchang = (TextView) rootView.findViewById(R.id.tv_liuchang);
        TextView tv_biaoqing = (TextView) rootView.findViewById(R.id.tv_biaoqing);
        // The first option returns to playUrl and the other two switch to url_480 and url_720,
        // each restarting the player and updating the label.
        tv_gaoqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPlay(playUrl);
                popupWindow.dismiss();
                mBinding.tvResolution.setText("高清");
            }
        });
        tv_liuchang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPlay(url_480);
                popupWindow.dismiss();
                mBinding.tvResolution.setText("480P");
            }
        });
        tv_biaoqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPlay(url_720);
                popupWindow.dismiss();
                mBinding.tvResolution.setText("720P");
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops and releases the player and ends native profiling, stops the elapsed-time ticker,
        // and unregisters the chatroom event handler. The global receive listener stays set, and
        // its isDestroyed check makes it ignore messages after this point.
        super.onDestroy();
        mVideoView.stopPlayback();
        mVideoView.release(true);
        mVideoView.stopBackgroundPlay();
        IjkMediaPlayer.native_profileEnd();
        if (handlerTime != null) {
            handlerTime.removeCallbacks(runnable);
        }
        ChatroomKit.removeEventHandler(handler);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e("TAG", "onPause");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e("TAG", "onStop");
    }

    @Override
    public void onBackPressed() {
        openPopup();
    }
}
