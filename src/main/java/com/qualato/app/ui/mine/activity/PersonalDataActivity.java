/*
 * Shows the user's profile and certification status, reloading it from the view model on every
 * onResume. The userInfoData observer fills each field and picks a level badge. It also sets the
 * certification button's text, style and clickability from the review status. For a new avatar,
 * the user picks or shoots a photo through ImagePickerUtil, which calls back into callBack. The
 * image is compressed and uploaded with OssService, and the returned URL is saved through
 * editUserAvatar. onActivityResult must pass results to imagePickerUtil, or the picker flow never
 * reaches callBack.
 */
package com.qualato.app.ui.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qualato.app.R;
import com.qualato.app.databinding.ActivityPersonalDataBinding;
import com.qualato.app.ui.mine.viewmodel.MineViewModel;
import com.qualato.app.utils.BitmapUtil;
import com.qualato.app.utils.ImagePickerUtil;
import com.qualato.app.utils.OssService;
import com.qualato.app.utils.RxBusSubscriber;
import com.qualato.app.utils.SystemHelper;
import com.qualato.app.view.PhotoSelDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.callezo.framework.base.BaseActivity;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonalDataActivity extends BaseActivity<ActivityPersonalDataBinding, MineViewModel> implements View.OnClickListener, PhotoSelDialog.OnSelectListener, ImagePickerUtil.OnImageCallback {

    /**
     * Request codes given to ImagePickerUtil and matched again when onActivityResult hands the
     * result back.
     */
    public static final int REQUEST_CODE_SELECT_PHOTO = 1;
    public static final int REQUEST_CODE_TAKE_PHOTO = 2;
    private ImagePickerUtil imagePickerUtil;
    private OssService ossService;
    /**
     * Holds the URL of the last uploaded avatar; here it is only assigned and logged.
     */
    private String pic;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_personal_data;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mBinding.getRoot().setFitsSystemWindows(false);
        // The status bar is made transparent and the layout is not fitted to it, so llSpace is
        // sized below to the status bar height to keep content out from under it.
        ImmersionBar.with(this).fitsSystemWindows(false).transparentStatusBar().init();
        initOss();
        imagePickerUtil = new ImagePickerUtil();
        ViewGroup.LayoutParams layoutParams = mBinding.llSpace.getLayoutParams();
        layoutParams.height = getStatusBarHeight();
        mBinding.llSpace.setLayoutParams(layoutParams);


        mBinding.setListener(this);

        observer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches on every resume, not only once in initView, so edits made in
        // PersonalDataEditActivity show up on return.
        mViewModel.getUserInfo();
    }

    private void observer() {
        mViewModel.userInfoData.observe(this, bean -> {
            if (bean.isSuccess()) {
                mBinding.tvName.setText(bean.getData().getTrue_name());
                Glide.with(this).load(bean.getData().getAvatar()).apply(new RequestOptions().placeholder(R.drawable.icon_touxiang)).into(mBinding.ivAvatar);
                // Levels 1 to 6 each map to one badge image; any other value leaves ivHead showing
                // whatever it had before.
                int user_level = bean.getData().getUser_level();
                if (1 == user_level) {
                    Glide.with(this).load(R.mipmap.icon_user2).into(mBinding.ivHead);
                } else if (2 == user_level) {
                    Glide.with(this).load(R.mipmap.icon_user1).into(mBinding.ivHead);
                } else if (3 == user_level) {
                    Glide.with(this).load(R.mipmap.icon_user).into(mBinding.ivHead);
                } else if (4 == user_level) {
                    Glide.with(this).load(R.mipmap.icon_user3).into(mBinding.ivHead);
                } else if (5 == user_level) {
                    Glide.with(this).load(R.mipmap.icon_user4).into(mBinding.ivHead);
                } else if (6 == user_level) {
                    Glide.with(this).load(R.mipmap.icon_user5).into(mBinding.ivHead);
                }

                // Review status as a string. Only "2" (under review) disables the button and greys
                // it out. "0" is the only case that shows tvBohui. "1", "3" and unknown values
                // share the editable style. A null status would throw NullPointerException in this
                // String switch.
                switch (bean.getData().getIs_check()) {
                    case "0":// 可以修改
                        mBinding.tvRenzheng.setText("修改认证");
                        mBinding.tvRenzheng.setTextColor(Color.parseColor("#ff3d70ff"));
                        mBinding.tvRenzheng.setBackground(getDrawable(R.drawable.shape_renzheng));
                        mBinding.tvTitle.setText("个人资料");
                        mBinding.tvRenzheng.setClickable(true);
                        mBinding.tvBohui.setVisibility(View.VISIBLE);
                        break;
                    case "1":// 可以修改
                        mBinding.tvRenzheng.setText("修改认证");
                        mBinding.tvRenzheng.setTextColor(Color.parseColor("#ff3d70ff"));
                        mBinding.tvRenzheng.setBackground(getDrawable(R.drawable.shape_renzheng));
                        mBinding.tvTitle.setText("个人资料");
                        mBinding.tvRenzheng.setClickable(true);
                        mBinding.tvBohui.setVisibility(View.GONE);
                        break;
                    case "2":// 审核中     不可修改
                        mBinding.tvRenzheng.setText("审核中...");
                        mBinding.tvRenzheng.setTextColor(Color.parseColor("#ffffff"));
                        mBinding.tvRenzheng.setBackground(getDrawable(R.drawable.shape_renzheng_no));
                        mBinding.tvTitle.setText("审核");
                        mBinding.tvRenzheng.setClickable(false);
                        mBinding.tvBohui.setVisibility(View.GONE);
                        break;
                    case "3":// 可以修改
                    default:
                        mBinding.tvRenzheng.setText("修改认证");
                        mBinding.tvRenzheng.setTextColor(Color.parseColor("#ff3d70ff"));
                        mBinding.tvRenzheng.setBackground(getDrawable(R.drawable.shape_renzheng));
                        mBinding.tvTitle.setText("个人资料");
                        mBinding.tvRenzheng.setClickable(true);
                        mBinding.tvBohui.setVisibility(View.GONE);
                        break;
                }

                // 0 clears the text, 1 and 2 set the gender label, and any other value leaves the
                // previous text in place.
                switch (bean.getData().getGender()) {
                    case 0:
                        mBinding.tvGender.setText("");
                        break;
                    case 1:
                        mBinding.tvGender.setText("男");
                        break;
                    case 2:
                        mBinding.tvGender.setText("女");
                        break;
                }
                mBinding.tvArea.setText(bean.getData().getProvince_name());
                mBinding.tvCity.setText(bean.getData().getCity_name());
                // Concatenating with an empty string turns a null value into the text "null"
                // rather than throwing.
                mBinding.tvCardId.setText("" + bean.getData().getCard_id());
                mBinding.tvMobile.setText("" + bean.getData().getMobile());
                mBinding.tvEmail.setText(bean.getData().getEmail());
                mBinding.tvHospitalName.setText("" + bean.getData().getHospital_name());
                mBinding.tvHospitalLevelName.setText("" + bean.getData().getHospital_level_name());
                mBinding.tvSectionName.setText("" + bean.getData().getSection_name());
                mBinding.tvTypeName.setText(bean.getData().getType_name());
                mBinding.tvTitleName.setText("" + bean.getData().getTitle_name());
                mBinding.tvPapersCode.setText("" + bean.getData().getDocoter_card());
                Glide.with(this).load(bean.getData().getPapers()).apply(new RequestOptions().placeholder(R.drawable.img_add)).into(mBinding.ivPapers);

            }

        });


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_finish://返回
                finish();
                break;
            case R.id.tv_renzheng://编辑认证信息
                // tvRenzheng is made unclickable while status is "2", so this path is not reached
                // during review.
                startActivity(new Intent(this, PersonalDataEditActivity.class));
                break;
        }
    }

    private void initOss() {
        ossService = new OssService(getApplicationContext());
        ossService.initOSSClient();
    }

    /**
     * 跳转到相机
     */
    @Override
    public void takePhoto() {
        RxPermissions permissions = new RxPermissions(this);
        // Only storage permissions are requested here; the result arrives once as a single Boolean
        // that is true only if both are granted.
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new RxBusSubscriber<Boolean>() {
            @Override
            protected void onEvent(Boolean granted) {
                if (granted) {
                    ImagePicker imagePicker = ImagePicker.getInstance();
                    imagePicker.setMultiMode(false);
                    imagePicker.setShowCamera(false);
                    imagePicker.setCrop(false);//不开启图片裁剪
                    // Focus size is set to the full screen so the captured image is shown at
                    // screen size.
                    imagePicker.setFocusHeight(SystemHelper.getScreenInfo(PersonalDataActivity.this).heightPixels);//拍照的图片显示高度
                    imagePicker.setFocusWidth(SystemHelper.getScreenInfo(PersonalDataActivity.this).widthPixels);//拍照的图片显示宽度
                    imagePickerUtil.takePhoto(PersonalDataActivity.this, REQUEST_CODE_TAKE_PHOTO, PersonalDataActivity.this);
                } else {
                    ToastUtils.showShort("未授权权限，部分功能不能使用");
                }
            }
        });
    }

    /**
     * 跳转到相册
     */
    @Override
    public void selectPhoto() {
        // Net settings after these calls: multi mode on, crop off, camera tile shown, and at most
        // one image selected.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(true);//多选
        imagePicker.setCrop(true);//开启裁剪
        imagePicker.setShowCamera(true);//显示相机
        imagePicker.setSelectLimit(1);//最多选1张
        imagePicker.setCrop(false);//不开启裁剪
        imagePicker.setMultiMode(true);//多选
        imagePickerUtil.selectPic(this, REQUEST_CODE_SELECT_PHOTO, PersonalDataActivity.this);

    }

    @Override
    public void callBack(List<ImageItem> list) {
        // Expects at least one image; an empty list would throw IndexOutOfBoundsException. Only
        // the first item is used.
        ImageItem imageItem = list.get(0);
        // Shows the local file at once as a preview, before the upload finishes.
        Glide.with(this).load(imageItem.path).into(mBinding.ivAvatar);
        // Uploads a compressed copy of the picked file with an empty first argument; the result
        // URL comes back through the callback set next.
        ossService.beginupload(this, "", BitmapUtil.compressImage(imageItem.path));
        ossService.setPicResultCallback(new OssService.PicResultCallback() {
            @Override
            public void getPicData(String url) {
                // Once uploaded, the remote URL is sent as "avatar" to the server and replaces the
                // local preview in ivAvatar.
                pic = url;
                Map<String, String> map = new HashMap<>();
                map.put("avatar", url);
                mViewModel.editUserAvatar(map);
                Glide.with(PersonalDataActivity.this).load(url).into(mBinding.ivAvatar);
                Log.e("TAG", "pic:" + pic);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to imagePickerUtil, which matches the request codes above and then
        // calls callBack through OnImageCallback.
        imagePickerUtil.handResult(requestCode, resultCode, data);
    }

}
