/*
 * Runs the user profile screen: a header with name, ID, avatar and level badge, a three-column
 * grid of nine shortcut labels, and a topic list. initView must run first, because it creates
 * imagePickerUtil and ossService, which the photo callbacks use later. It also registers the
 * observer that repaints the header whenever a successful user-info response arrives. Tapping the
 * avatar opens PhotoSelDialog; the picked image is previewed, compressed and uploaded through
 * OssService, and the returned URL is sent to the view model as the new avatar. The online-chat
 * label checks storage permission before opening MeiQiaActivity with profile data from
 * AccountHelper.
 */
package com.qualato.app.ui.mine;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualato.app.R;
import com.qualato.app.adapter.MineAdapter;
import com.qualato.app.adapter.MineTopicAdapter;
import com.qualato.app.bean.MineLabelBean;
import com.qualato.app.databinding.FragmentMeBinding;
import com.qualato.app.ui.login.AgreementActivity;
import com.qualato.app.ui.login.LoginActivity;
import com.qualato.app.ui.meeting.activity.MyMeetingActivity;
import com.qualato.app.ui.mine.activity.KechengPaihangActivity;
import com.qualato.app.ui.mine.activity.MQGlideImageLoader4;
import com.qualato.app.ui.mine.activity.MeiQiaActivity;
import com.qualato.app.ui.mine.activity.MessageNotifyActivity;
import com.qualato.app.ui.mine.activity.MyJifenActivity;
import com.qualato.app.ui.mine.activity.PersonalCenterActivity;
import com.qualato.app.ui.mine.activity.PersonalDataActivity;
import com.qualato.app.ui.mine.viewmodel.MineViewModel;
import com.qualato.app.ui.study.activity.MyStudyActivity;
import com.qualato.app.utils.BitmapUtil;
import com.qualato.app.utils.ImagePickerUtil;
import com.qualato.app.utils.OssService;
import com.qualato.app.utils.RxBusSubscriber;
import com.qualato.app.utils.SystemHelper;
import com.qualato.app.utils.um.UmUtils;
import com.qualato.app.view.PhotoSelDialog;
import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseFragment;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.meiqia.meiqiasdk.imageloader.MQImage;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.meiqia.meiqiasdk.util.MQUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as three listeners at once: data binding routes view clicks to onClick, PhotoSelDialog
 * calls takePhoto or selectPhoto, and ImagePickerUtil hands picked images back through callBack.
 */
public class MeFragment extends BaseFragment<FragmentMeBinding, MineViewModel> implements View.OnClickListener, PhotoSelDialog.OnSelectListener, ImagePickerUtil.OnImageCallback {

    /**
     * Request codes passed to imagePickerUtil so picker results can be told apart when they come
     * back through onActivityResult.
     */
    public static final int REQUEST_CODE_SELECT_PHOTO = 0x01;
    public static final int REQUEST_CODE_TAKE_PHOTO = 0x02;
    private ImagePickerUtil imagePickerUtil;
    private OssService ossService;
    MineAdapter adapter;
    MineTopicAdapter topicAdapter;
    /**
     * Holds the most recent uploaded avatar URL and is written only inside the upload callback in
     * callBack.
     */
    private String pic;
    /**
     * Compared against the request code in onRequestPermissionsResult to resume the chat flow
     * after the user answers the storage prompt.
     */
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 0x01;

    /**
     * Attaches an empty Bundle; nothing in this class reads arguments from it.
     */
    public static MeFragment newInstance() {
        Bundle args = new Bundle();
        MeFragment fragment = new MeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_me;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Sets this fragment as the layout's listener so that bound click handlers reach onClick.
        binding.setListener(this);
        // Starts the user-info fetch; observer(), called at the end of initView, fills the header
        // from the response.
        viewModel.getUserInfo();

        initOss();

        // Must exist before the dialog can call takePhoto or selectPhoto, and before
        // onActivityResult forwards a result to it.
        imagePickerUtil = new ImagePickerUtil();

        initLabel();
        initTopic();
        observer();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Refetches user info each time the fragment is shown again, so the header reflects edits
        // made on other screens.
        if (!hidden) {
            viewModel.getUserInfo();
        }
    }

    private void observer() {
        viewModel.userInfoData.observe(this, response -> {
            // Failed responses are ignored, leaving whatever the header already shows.
            if (response.isSuccess()) {
                binding.tvName.setText(response.getData().getTrue_name());
                binding.tvUserId.setText("ID：" + response.getData().getOrder_id());
                // The placeholder icon shows while the avatar loads.
                Glide.with(getActivity()).load(response.getData().getAvatar()).apply(new RequestOptions().placeholder(R.drawable.icon_touxiang)).into(binding.ivAvatar);
                // Maps the level to a badge; for example level 3 loads icon_user and level 1 loads
                // icon_user2. A level outside 1 to 6 loads nothing and leaves the previous badge
                // in place.
                int user_level = response.getData().getUser_level();
                if (1 == user_level) {
                    Glide.with(getActivity()).load(R.mipmap.icon_user2).into(binding.imgInfo);
                } else if (2 == user_level) {
                    Glide.with(getActivity()).load(R.mipmap.icon_user1).into(binding.imgInfo);
                } else if (3 == user_level) {
                    Glide.with(getActivity()).load(R.mipmap.icon_user).into(binding.imgInfo);
                } else if (4 == user_level) {
                    Glide.with(getActivity()).load(R.mipmap.icon_user3).into(binding.imgInfo);
                } else if (5 == user_level) {
                    Glide.with(getActivity()).load(R.mipmap.icon_user4).into(binding.imgInfo);
                } else if (6 == user_level) {
                    Glide.with(getActivity()).load(R.mipmap.icon_user5).into(binding.imgInfo);
                }
            }
        });
    }

    private void initLabel() {
        adapter = new MineAdapter();
        // Three columns, so the nine labels below form three rows in the order they are added.
        binding.recycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recycler.setAdapter(adapter);

        List<MineLabelBean> list = new ArrayList<>();
        MineLabelBean bean1 = new MineLabelBean(R.mipmap.icon_my, "个人中心");
        MineLabelBean bean2 = new MineLabelBean(R.drawable.icon_wodexuexi, "我的学习");
        MineLabelBean bean3 = new MineLabelBean(R.mipmap.icon_live, "课程排行");
        MineLabelBean bean4 = new MineLabelBean(R.drawable.icon_caozuoshuoming, "操作说明");
        MineLabelBean bean5 = new MineLabelBean(R.drawable.icon_wodehuiyi, "我的会议");
        MineLabelBean bean6 = new MineLabelBean(R.drawable.icon_xiaoxitongzhi, "消息通知");
        MineLabelBean bean7 = new MineLabelBean(R.drawable.icon_wodejifen, "我的积分");
        MineLabelBean bean8 = new MineLabelBean(R.drawable.icon_zaixianzixun, "在线咨询");
        MineLabelBean bean9 = new MineLabelBean(R.drawable.icon_guanyuwomen, "关于我们");

        list.add(bean1);
        list.add(bean2);
        list.add(bean3);
        list.add(bean4);
        list.add(bean5);
        list.add(bean6);
        list.add(bean7);
        list.add(bean8);
        list.add(bean9);

        adapter.setNewData(list);

        // Dispatches on the title text, not on the position. Renaming a label therefore means
        // changing both its bean and its case here, and a title with no case does nothing on
        // click.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MineLabelBean item = (MineLabelBean) adapter.getData().get(position);
                switch (item.getTitle()) {
                    case "个人中心":
                        goActivity(PersonalCenterActivity.class);
                        break;
                    case "操作说明":
                        // The type extra tells AgreementActivity which content to show: 1 for this
                        // label and 2 for the last label.
                        startActivity(new Intent(getActivity(), AgreementActivity.class).putExtra("type", 1));
                        break;
                    case "关于我们":
                        startActivity(new Intent(getActivity(), AgreementActivity.class).putExtra("type", 2));
                        break;
                    case "我的学习":
                        goActivity(MyStudyActivity.class);
                        break;
                    case "在线咨询":
                        conversationWrapper();
                        break;
                    case "课程排行":
                        goActivity(KechengPaihangActivity.class);
                        break;
                    case "我的会议":
                        goActivity(MyMeetingActivity.class);
                        break;
                    case "消息通知":
                        goActivity(MessageNotifyActivity.class);
                        break;
                    case "我的积分":
                        goActivity(MyJifenActivity.class);
                        break;
                }
            }
        });
    }

    private void conversationWrapper() {
        // Without storage permission, this only asks for it and returns; the chat opens later from
        // onRequestPermissionsResult once the permission is granted.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        } else {
            // 自定义的 Glide 图片载入类
            MQImage.setImageLoader(new MQGlideImageLoader4());

            // The nickname, avatar, gender and phone number from AccountHelper are passed to the
            // chat as the client's details.
            HashMap<String, String> clientInfo = new HashMap<>();
            clientInfo.put("name", AccountHelper.getNickname());
            clientInfo.put("avatar", AccountHelper.getAvatar());
            clientInfo.put("gender", AccountHelper.getGender());
            clientInfo.put("tel", AccountHelper.getMobile());

            startActivity(new MQIntentBuilder(getActivity(), MeiQiaActivity.class)
                    // 设置顾客信息
                    .setClientInfo(clientInfo)
                    .build());
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            // An empty grantResults array, for example when the prompt is dismissed, is treated
            // the same as a denial and shows the SDK's no-permission message.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                conversationWrapper();
            } else {
                MQUtils.show(getActivity(), R.string.mq_sdcard_no_permission);
            }
        }
    }

    private void initTopic() {
        topicAdapter = new MineTopicAdapter();
        binding.recyclerTopic.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerTopic.setAdapter(topicAdapter);
        // Fills the topic list with six identical string entries.
        topicAdapter.setNewData(Arrays.asList("1", "1", "1", "1", "1", "1"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_avatar:
                PhotoSelDialog photoSelDialog = new PhotoSelDialog(getActivity());
                photoSelDialog.setClickListener(this);
                photoSelDialog.show();
                break;
            case R.id.tv_logout:
                // Clears the push alias and the stored session, then sets the expiration time to
                // zero before the login screen is opened.
                UmUtils.deleteAlias();
                AccountHelper.logout();
                AccountHelper.setExpirationTime(0);
                startActivity(new Intent(getActivity(), LoginActivity.class));
                // Finishes the host activity so that pressing back from the login screen does not
                // return to the signed-in screens.
                getActivity().finish();
                break;
            case R.id.ll_personal_data:
                startActivity(new Intent(getActivity(), PersonalDataActivity.class));
                break;
        }
    }

    //初始化OSS
    private void initOss() {
        // Set up once in initView; callBack relies on this instance to upload the chosen avatar.
        ossService = new OssService(getContext());
        ossService.initOSSClient();
    }

    @Override
    public void takePhoto() {
        RxPermissions rxPermission = new RxPermissions(getActivity());
        // RxPermissions emits true only when both storage permissions are granted; any denial
        // shows the toast and skips the camera.
        rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new RxBusSubscriber<Boolean>() {
            @Override
            protected void onEvent(Boolean aBoolean) {
                if (aBoolean) {
                    ImagePicker imagePicker = ImagePicker.getInstance();
                    imagePicker.setMultiMode(false);
                    imagePicker.setShowCamera(false);
                    imagePicker.setCrop(false);
                    //提前设置宽高
                    imagePicker.setFocusHeight(SystemHelper.getScreenInfo(getActivity()).heightPixels);
                    imagePicker.setFocusWidth(SystemHelper.getScreenInfo(getActivity()).widthPixels);
                    // MeFragment.this is registered as the callback, so the captured image comes
                    // back through callBack.
                    imagePickerUtil.takePhoto(getActivity(), REQUEST_CODE_TAKE_PHOTO, MeFragment.this);
                } else {
                    ToastUtils.showShort("未授权权限，部分功能不能使用");
                }
            }
        });
    }

    @Override
    public void selectPhoto() {
        // Later setters override earlier ones, so the picker opens with multi mode on, crop off,
        // the camera tile shown and a limit of one image.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(true);
        imagePicker.setCrop(true);
        imagePicker.setShowCamera(true);
        imagePicker.setSelectLimit(1);
        imagePicker.setCrop(false);
        imagePicker.setMultiMode(true);
        imagePickerUtil.selectPic(getActivity(), REQUEST_CODE_SELECT_PHOTO, MeFragment.this);
    }

    @Override
    public void callBack(List<ImageItem> itemList) {
        // Expects at least one item and uses only the first; an empty list would throw here.
        ImageItem item = itemList.get(0);

        // Shows the local file right away, before the upload finishes, so the user sees the new
        // avatar immediately.
        Glide.with(getActivity()).load(item.path).into(binding.ivAvatar);

        // Uploads the compressed copy of the image; the URL it produces comes back through the
        // callback registered on the next line.
        ossService.beginupload(getActivity(), "", BitmapUtil.compressImage(item.path));
        ossService.setPicResultCallback(new OssService.PicResultCallback() {
            //回调返回后，执行任务
            @Override
            public void getPicData(String picUrl) {
                // The uploaded URL is sent to editUserAvatar under the key avatar, which updates
                // the server-side profile.
                pic = picUrl;
                Map<String, String> params = new HashMap<>();
                params.put("avatar", pic);
                viewModel.editUserAvatar(params);
                Log.e("TAG", "pic:" + pic);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result, whatever its request code, to imagePickerUtil.handResult; this
        // fragment registered itself with the picker in takePhoto and selectPhoto.
        imagePickerUtil.handResult(requestCode, resultCode, data);
    }

}
