/*
 * Shows one tab of a paged meeting list and drives the actions on each row: share, edit, viewing
 * review reasons, and entering a live room. The tab number comes from the "p" argument and is sent
 * as tag_type. initView registers for bus events, wires the view model observers, builds the pager
 * and adapter, then starts loading. Each page arrives through meetingData and is handed to
 * PagingLoadHelper.onComplete. Entering a live room goes enterLive → enterLiveData → confirm
 * dialog → permission check → IM connect, then either opens the push-stream screen or calls
 * getMyLiveRoom, whose reply opens the player. The shared viewModel.params map carries both list
 * and live-room request values, and the optionsPickerView field always holds the most recently
 * built dialog.
 */
package com.qualato.app.ui.meeting.fragment;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.qualato.app.R;
import com.qualato.app.adapter.MeetingAdapter;
import com.qualato.app.bean.MeetingBean;
import com.qualato.app.databinding.LayoutRecycBinding;
import com.qualato.app.im.DataInterface;
import com.qualato.app.ui.meeting.activity.ApplyMeetingActivity;
import com.qualato.app.ui.meeting.activity.MyMeetingActivity;
import com.qualato.app.ui.meeting.activity.WaitLiveActivity;
import com.qualato.app.ui.meeting.live.PlayActivity;
import com.qualato.app.ui.meeting.live.StreamingByCameraActivity;
import com.qualato.app.ui.meeting.viewmodel.MeetingViewModel;
import com.qualato.app.utils.DateUtils;
import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseFragment;
import com.callezo.framework.pagingload.PagingLoadHelper;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.SocializeUtils;

import io.rong.imlib.RongIMClient;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * binding.rlv is the list's RecyclerView, and viewModel holds the params map that every request in
 * this class writes into.
 */
public class MeetingChildFragment extends BaseFragment<LayoutRecycBinding, MeetingViewModel> {
    /**
     * Created in initRlv, so onResume and onRefresh depend on initView having run first.
     */
    private PagingLoadHelper helper;
    private List<MeetingBean> list = new ArrayList<>();
    private MeetingAdapter adapter;
    /**
     * Defaults to 1 until initView copies the "p" argument. It is sent as tag_type, passed to the
     * adapter and to WaitLiveActivity, and decides which tv_update_btn3 branch runs.
     */
    private int flag = 1;
    /**
     * Reused for every launch from the list; the live-room paths build local intents instead.
     */
    private Intent intent;
    /**
     * Read from the hosting activity's "platform" extra, and null when that extra is absent.
     */
    private SHARE_MEDIA share_media;
    /**
     * meeting_enable from the latest successful page whose list is non-null. It stays 0 until then
     * and is forwarded as the "num" extra.
     */
    private int num;
    /**
     * Created in initView and closed only through the share listener's safeCloseDialog calls.
     */
    private ProgressDialog dialog;
    /**
     * Each initOptionPicker* method overwrites this field, so any dismiss call acts on the latest
     * dialog built, not necessarily the one whose listener fired.
     */
    OptionsPickerView optionsPickerView;

    /**
     * Result, error and cancel all close the progress dialog and dismiss the current picker;
     * onStart does nothing. The null check covers a share callback arriving before any picker was
     * built.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            SocializeUtils.safeCloseDialog(dialog);
            if (optionsPickerView != null)
                optionsPickerView.dismiss();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

            if (optionsPickerView != null)
                optionsPickerView.dismiss();

            SocializeUtils.safeCloseDialog(dialog);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            if (optionsPickerView != null)
                optionsPickerView.dismiss();

            SocializeUtils.safeCloseDialog(dialog);
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };

    /**
     * The tab number is stored under "p", and initView and onRefresh read it back with
     * getArguments(). A fragment built without this factory has null arguments there.
     */
    public static MeetingChildFragment newInstance(int flag) {
        Bundle bundle = new Bundle();
        MeetingChildFragment fragment = new MeetingChildFragment();
        bundle.putInt("p", flag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_recyc;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Puts tag_type again before restarting the paged load, so the reload on each resume
        // queries this tab.
        viewModel.params.put("tag_type", "" + flag);
        helper.start();
    }

    /**
     * Bus events tagged "meeting" arrive on the main thread with a tab number as text. Only the
     * matching tab reloads: posting "3" reloads the fragment made with newInstance(3) and leaves
     * the others alone. A null payload throws at equals.
     */
    @Subscribe(
            tags = {
                    @Tag("meeting")
            }
            , thread = EventThread.MAIN_THREAD
    )
    public void onRefresh(String flags) {
        flag = getArguments().getInt("p");
        if (flags.equals(String.valueOf(flag))) {

            viewModel.params.put("tag_type", "" + flag);
            helper.start();
        }
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Lets onRefresh receive events. It is paired with the unregister in onDestroy.
        RxBus.get().register(this);

        flag = getArguments().getInt("p");
        share_media = (SHARE_MEDIA) getActivity().getIntent().getSerializableExtra("platform");
        dialog = new ProgressDialog(getActivity());
        // The order matters. initRlv creates the adapter that initListener needs and the helper
        // that observe feeds, and start runs last so the first page reaches a ready helper.
        initData();
        initRlv();
        initListener();
        observe();
        helper.start();
    }

    private void initData() {

        viewModel.params.put("tag_type", "" + flag);

        // Answer to enterLive from the open-live button. A response with null data is ignored;
        // otherwise the confirm dialog opens with the publish URL, meeting id, role and total
        // time.
        viewModel.enterLiveData.observe(this, enterLiveBeanResponseBean -> {
            if (enterLiveBeanResponseBean.getData() != null) {
                initOptionPickerOpenLive(enterLiveBeanResponseBean.getData().getRTMPPublishURL(), enterLiveBeanResponseBean.getData().getMeeting_id(),
                        enterLiveBeanResponseBean.getData().getRole_type(), enterLiveBeanResponseBean.getData().getTotal_time());
            }
        });

        // Answer to getMyLiveRoom, which is called after a successful IM connect for any role
        // other than 1. It opens the player with the default, 480 and 720 play URLs.
        viewModel.myLiveRoomBean.observe(this, roomBodyResponseBean -> {
            if (roomBodyResponseBean.getData() != null) {
                String playUrl = roomBodyResponseBean.getData().getRTMPPlayURL().getUrl();
                String url_480 = roomBodyResponseBean.getData().getRTMPPlayURL().getUrl_480();
                String url_720 = roomBodyResponseBean.getData().getRTMPPlayURL().getUrl_720();
                int role_type = roomBodyResponseBean.getData().getRole_type();
                Intent intent = new Intent(getContext(), PlayActivity.class);
                intent.putExtra("playUrl", playUrl);
                intent.putExtra("url_480", url_480);
                intent.putExtra("url_720", url_720);
                intent.putExtra("role_type", role_type);
                // total_time is multiplied by 1000 as an int, so 3600 becomes 3600000. Values
                // above 2147483 wrap around.
                intent.putExtra("total_time", roomBodyResponseBean.getData().getTotal_time() * 1000);
                intent.putExtra("roomId", roomBodyResponseBean.getData().getMeeting_id());
                Log.e("TAG", "playUrl:" + playUrl);
                startActivity(intent);
            }
        });
    }


    private void observe() {

        // Failed responses are dropped and the helper is not told. A null inner list completes the
        // page as empty, and num changes only when the list is non-null.
        viewModel.meetingData.observe(this, bean -> {
            if (bean.isSuccess()) {
                if (bean.getData().getData() != null) {
                    num = bean.getData().getMeeting_enable();
                    helper.onComplete(bean.getData().getData());
                } else {
                    helper.onComplete(new ArrayList<MeetingBean.MeetingChildBean>());
                }
            }
        });
    }


    private void initRlv() {
        // The pager is bound to the RecyclerView and the view model. Every start() call here needs
        // a matching onComplete from the meetingData observer.
        helper = new PagingLoadHelper(binding.rlv, viewModel);
        // The adapter gets the tab number once, at construction.
        adapter = new MeetingAdapter(flag);
        binding.rlv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rlv.setAdapter(adapter);
    }

    private void initListener() {

        // i indexes the adapter's current data. status is read up front only for the
        // tv_update_btn3 branches.
        adapter.setOnItemChildClickListener((adapter1, view, i) -> {

            List<MeetingBean.MeetingChildBean> data = adapter1.getData();

            int status = data.get(i).getStatus();

            switch (view.getId()) {
                case R.id.img_share:
                    // Cast needed because getData() is used as a raw list here.
                    initOptionPickerShare((MeetingBean.MeetingChildBean) adapter1.getData().get(i));
                    break;
                case R.id.tv_open_live:

                    checkTime(data.get(i).getStart_time());
                    Map<String, String> params = new HashMap<>();
                    // The meeting id is sent as text. The reply comes back through the
                    // enterLiveData observer set up in initData.
                    params.put("meeting_id", "" + data.get(i).getMeeting_id());
                    String avatar = data.get(i).getAvatar();
                    String user_name = data.get(i).getUser_name();
                    viewModel.enterLive(params);

                    break;
                case R.id.tv_update_btn2:

                    // Opens the apply screen for this meeting, carrying the latest meeting_enable
                    // value as num.
                    intent = new Intent(getActivity(), ApplyMeetingActivity.class);
                    intent.putExtra("num", num);
                    intent.putExtra("meeting_id", data.get(i).getMeeting_id());
                    startActivity(intent);

                    break;
                case R.id.tv_update_btn3:
                    // On tab 3, status 5 shows the after-reason, and 6 or 7 opens
                    // MyMeetingActivity. Any other status does nothing.
                    if (flag == 3) {
                        if (5 == status) {
                            initOptionPickerOpinion(data.get(i).getAfterReason());
                        }
                        else if (6 == status || 7 == status){

                            intent = new Intent(getActivity(),MyMeetingActivity.class);
                            startActivity(intent);
                        }
                    }

                    // On tab 1, status 1 opens the apply screen and any other status shows the
                    // before-reason. Tabs other than 1 and 3 do nothing on this button.
                    if (flag == 1) {
                        if (1 == status) {
                            intent = new Intent(getActivity(), ApplyMeetingActivity.class);
                            intent.putExtra("num", num);
                            intent.putExtra("meeting_id", data.get(i).getMeeting_id());
                            startActivity(intent);
                        } else {
                            initOptionPickerOpinion(data.get(i).getBeforeReason());
                        }
                    }

                    break;
            }
        });


        // Tapping a whole row opens the waiting screen with num, the row's state, the tab number
        // and the meeting id.
        adapter.setOnItemClickListener((adapter1, view, i) -> {
            List<MeetingBean.MeetingChildBean> data = adapter1.getData();
            intent = new Intent(getActivity(), WaitLiveActivity.class);
            intent.putExtra("num", num);
            intent.putExtra("state", data.get(i).getState());
            intent.putExtra("flag", flag);
            intent.putExtra("meeting_id", data.get(i).getMeeting_id());
            startActivity(intent);
        });
    }

    // True when the start time is at most 10 minutes from now.
    private boolean checkTime(String startTime) {
        long nowTime = System.currentTimeMillis();
        // Both times are cut down to whole minutes before subtracting, so seconds are lost on each
        // side.
        long nowMinutes = nowTime / 1000 / 60;

        long startMillis = DateUtils.StrToDate(startTime).getTime();
        long startMinutes = startMillis / 1000 / 60;

        // Example: now 12:00:59 gives minute 720 and a start of 12:10:30 gives minute 730, so the
        // difference is 10 and the result is true, even though about 9.5 minutes remain. A start
        // time already past gives a negative value and also returns true.
        long minutesLeft = startMinutes - nowMinutes;
        if (minutesLeft <= 10) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The picker builder is used only as a host for a custom layout showing the reason text. Its
     * select listener does nothing, and both the close icon and confirm just dismiss.
     */
    private void initOptionPickerOpinion(String opinion) {
        optionsPickerView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {


            }
        }).setBgColor(getResources().getColor(R.color.white))
                .setTextColorCenter(getResources().getColor(R.color.btn_ghost_blue_text_pressed))
                .setTextColorOut(getResources().getColor(R.color.btn_ghost_blue_text_normal))
                .setContentTextSize(21)
                .setLayoutRes(R.layout.layout_meeting_opinion_pop, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        ImageView ivShutdown = (ImageView) v.findViewById(R.id.iv_shutdown);
                        TextView tvContent = (TextView) v.findViewById(R.id.tv_content);
                        TextView tvConfirm = (TextView) v.findViewById(R.id.tv_confirm);
                        tvContent.setText(opinion);
                        ivShutdown.setOnClickListener(v1 -> optionsPickerView.dismiss());
                        tvConfirm.setOnClickListener(v1 -> {

                            optionsPickerView.dismiss();
                        });
                    }
                }).setDividerColor(getResources().getColor(R.color.bg_333336))

                .setLineSpacingMultiplier(2.0f)


                .isDialog(true)
                .build();


        // The picker gets an empty option list, so everything visible comes from the custom
        // layout.
        optionsPickerView.setPicker(new ArrayList());
        optionsPickerView.show();
    }


    /**
     * The parameters are final so the click and IM callbacks can capture them.
     */
    private void initOptionPickerOpenLive(final String pushUrl, final int meetingID, final int roleType, final int total_time) {
        optionsPickerView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

            }
        }).setBgColor(getResources().getColor(R.color.white))
                .setTextColorCenter(getResources().getColor(R.color.btn_ghost_blue_text_pressed))
                .setTextColorOut(getResources().getColor(R.color.btn_ghost_blue_text_normal))
                .setContentTextSize(21)
                .setLayoutRes(R.layout.layout_meeting_open_live_pop, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        TextView tvConfirm = (TextView) v.findViewById(R.id.tv_confirm);
                        tvCancel.setOnClickListener(v1 -> {
                            optionsPickerView.dismiss();

                        });
                        tvConfirm.setOnClickListener(v1 -> {
                            optionsPickerView.dismiss();
                            // Runs only above API 16. On older versions, confirm just closes the
                            // dialog. Only storage and audio are checked here before connecting.
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                                boolean externalStorage = checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                boolean recordAudio = checkPermission(Manifest.permission.RECORD_AUDIO);
                                if (externalStorage && recordAudio) {

                                    // Token and connect errors are only logged. The dialog is
                                    // already closed, so the user sees no further change.
                                    DataInterface.connectIM(new RongIMClient.ConnectCallback() {
                                        @Override
                                        public void onTokenIncorrect() {
                                            Log.e("TAG", "onTokenIncorrect:");
                                        }

                                        @Override
                                        public void onSuccess(String s) {
                                            // Role 1 goes straight to camera streaming with the
                                            // push URL. Other roles first fetch the room, and
                                            // myLiveRoomBean then opens the player.
                                            if (roleType == 1) {
                                                Intent intent = new Intent(getActivity(), StreamingByCameraActivity.class);
                                                intent.putExtra("stream_publish_url", pushUrl);
                                                intent.putExtra("roomId", meetingID + "");
                                                intent.putExtra("role_type", roleType);
                                                intent.putExtra("total_time", total_time * 1000);
                                                startActivity(intent);
                                            } else {
                                                // Written into the shared params map before the room
                                                // request reads it.
                                                viewModel.params.put("meeting_id", meetingID + "");
                                                viewModel.getMyLiveRoom();
                                            }
                                        }

                                        @Override
                                        public void onError(RongIMClient.ErrorCode errorCode) {
                                            Log.e("TAG", "errorCode:" + errorCode.getMessage());
                                        }
                                    });


                                } else {

                                    // Asked through this fragment, so its onRequestPermissionsResult
                                    // gets the answer. Nothing continues after the user grants
                                    // these: it only shows a toast, so the user has to confirm again.
                                    requestPermissions(new String[]{
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.CAMERA,
                                            Manifest.permission.RECORD_AUDIO,
                                    }, REQUEST_PERMISSION_CAMERA);
                                }
                            }
                        });


                    }
                }).setDividerColor(getResources().getColor(R.color.bg_333336))
                .setLineSpacingMultiplier(2.0f)


                .isDialog(true)
                .build();


        optionsPickerView.setPicker(new ArrayList());
        optionsPickerView.show();
    }


    /**
     * Share sheet for one meeting with cancel, two share targets and copy-link. Unlike the other
     * two dialogs, it is not built with isDialog(true).
     */
    private void initOptionPickerShare(MeetingBean.MeetingChildBean shareBean) {
        optionsPickerView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {


            }
        }).setBgColor(getResources().getColor(R.color.white))
                .setTextColorCenter(getResources().getColor(R.color.btn_ghost_blue_text_pressed))
                .setTextColorOut(getResources().getColor(R.color.btn_ghost_blue_text_normal))
                .setContentTextSize(21)
                .setLayoutRes(R.layout.layout_share_pop, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        ImageView ivWechat = (ImageView) v.findViewById(R.id.iv_wechat);
                        ImageView ivAfriend = (ImageView) v.findViewById(R.id.iv_afriend);
                        ImageView ivCopy = (ImageView) v.findViewById(R.id.iv_copy);


                        tvCancel.setOnClickListener(v1 -> {
                            optionsPickerView.dismiss();

                        });
                        ivWechat.setOnClickListener(v1 -> {

                            // Shares to WEIXIN; the result reaches shareListener, which dismisses
                            // this sheet.
                            shareTO(SHARE_MEDIA.WEIXIN, shareBean);
                        });
                        ivAfriend.setOnClickListener(v1 -> {

                            shareTO(SHARE_MEDIA.WEIXIN_CIRCLE, shareBean);
                        });
                        // Copies a link ending in the meeting id to the clipboard and shows a
                        // toast. The sheet stays open.
                        ivCopy.setOnClickListener(v1 -> {
                            //创建ClipboardManager对象
                            ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                            String str = "http://links.example/?meeting_id=" + shareBean.getMeeting_id();
                            cmb.setText(str);//将url设置到文本中

                            toast("复制成功");

                        });
                    }
                }).setDividerColor(getResources().getColor(R.color.bg_333336))
                .setLineSpacingMultiplier(2.0f)
                .build();


        optionsPickerView.setPicker(new ArrayList());
        optionsPickerView.show();
    }

    /**
     * Builds a web share whose URL is AccountHelper.TEST_SHARE_URL plus the meeting id, with the
     * meeting title and a thumbnail from cover_img. Callbacks go to shareListener.
     */
    private void shareTO(SHARE_MEDIA shareMedia, MeetingBean.MeetingChildBean bean) {

        UMWeb web = new UMWeb(AccountHelper.TEST_SHARE_URL + bean.getMeeting_id());
        web.setTitle(bean.getMeeting_title());//标题
        UMImage thumb = new UMImage(getActivity(), bean.getCover_img());
        web.setThumb(thumb);  //缩略图
        web.setDescription("    ");

        new ShareAction(getActivity())
                .withMedia(web)
                .setPlatform(shareMedia)
                .setCallback(shareListener)
                .share();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to the share SDK so it can report the outcome of a share to
        // its callback.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Request codes that tell permission answers apart in onRequestPermissionsResult. The camera
     * code is used by the open-live request.
     */
    public final static int REQUEST_PERMISSION_STORAGE = 1;
    public final static int REQUEST_PERMISSION_CAMERA = 2;

    /**
     * Uses getContext(), so the fragment must be attached when this is called.
     */
    public boolean checkPermission(@NonNull String permission) {
        return ActivityCompat.checkSelfPermission(getContext(), permission)
                == PackageManager.PERMISSION_GRANTED;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // For the camera code, only grantResults[0] is checked. That entry is
        // WRITE_EXTERNAL_STORAGE, the first permission requested, so "OK" appears whenever storage
        // is granted, whatever happens to camera and audio.
        switch (requestCode) {
            case REQUEST_PERMISSION_STORAGE:

                if (grantResults.length > 0) {
                    int result = grantResults[0];

                }
                break;
            case REQUEST_PERMISSION_CAMERA:
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(getActivity(), "OK", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            default:
                break;
        }
    }

    private String requestPublishURL() {
        try {
            URL url = new URL("rtmp://publish.stream.example");
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();

            conn.setRequestMethod("POST");
            conn.setConnectTimeout(5 * 1000);
            conn.setReadTimeout(10 * 1000);

            int responseCode = conn.getResponseCode();
            if (responseCode != HttpURLConnection.HTTP_OK) {

                return null;
            }

            int length = conn.getContentLength();
            if (length <= 0) {

                return null;
            }

            InputStream in = conn.getInputStream();
            byte[] buffer = new byte[length];
            int count = in.read(buffer);
            in.close();

            if (count <= 0) {

                return null;
            }

            return new String(buffer, 0, count);

        } catch (Exception e) {

            return null;
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before super so onRefresh gets no bus events once the fragment is destroyed.
        RxBus.get().unregister(this);
        super.onDestroy();
    }
}
