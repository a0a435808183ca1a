/*
 * Collects a doctor's registration details (gender, ID card, mobile, optional email and
 * certificate number, doctor type, title and a qualification certificate photo), checks them and
 * submits them through AccountViewModel. On start it asks the view model for the type/title tree
 * and the user info, and LiveData observers store what comes back. Type and title use cascading
 * option pickers: choosing a type loads its child titles and clears the chosen title. The
 * certificate photo comes from a camera or gallery flow via PhotoSelDialog and ImagePickerUtil; it
 * is previewed at once and uploaded through OssService, and the URL that OssService returns is the
 * value submitted. A successful submit writes entrance flag 2 and the top bar's right button
 * writes flag 3, and both then open MainActivity and finish this screen.
 */
package com.qualato.app.ui.login;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualato.app.R;
import com.qualato.app.adapter.DoctorTitleAdapter;
import com.qualato.app.adapter.DoctorTypeAdapter;
import com.qualato.app.bean.TitlesBean;
import com.qualato.app.bean.UserInfoBean;
import com.qualato.app.databinding.ActivityInformationFillingBinding;
import com.qualato.app.im.DataInterface;
import com.qualato.app.ui.home.activity.MainActivity;
import com.qualato.app.ui.login.viewmodel.AccountViewModel;
import com.qualato.app.utils.BitmapUtil;
import com.qualato.app.utils.IdCardUtil;
import com.qualato.app.utils.ImagePickerUtil;
import com.qualato.app.utils.OssService;
import com.qualato.app.utils.RxBusSubscriber;
import com.qualato.app.utils.SystemHelper;
import com.qualato.app.view.PhotoSelDialog;
import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.ResponseBean;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InformationFillingActivity extends BaseActivity<ActivityInformationFillingBinding, AccountViewModel> implements View.OnClickListener, PhotoSelDialog.OnSelectListener, ImagePickerUtil.OnImageCallback {

    /**
     * Phone number from the "tel" intent extra, used to fill the mobile field when the user leaves
     * it empty.
     */
    private String tel;
    DoctorTypeAdapter doctorTypeAdapter;
    DoctorTitleAdapter titleAdapter;
    /**
     * Replaced by each titlesData emission; the type picker opens only while this list has items.
     */
    List<TitlesBean> typeBeans = new ArrayList<>();
    /**
     * Children of the last chosen type. It is empty until a type is picked, so the title picker
     * stays closed until then.
     */
    List<TitlesBean.ChildBean> titlesBeans = new ArrayList<>();
    Dialog dialog;
    OssService ossService;
    private ImagePickerUtil imagePickerUtil;
    /**
     * The request codes keep the gallery and camera flows apart when results come back through
     * onActivityResult.
     */
    public static final int REQUEST_CODE_SELECT_PHOTO = 1;
    public static final int REQUEST_CODE_TAKE_PHOTO = 2;
    /**
     * For type_id, title_id and gender, 0 means "not chosen yet"; submit rejects any of them while
     * it is still 0.
     */
    private int type_id;
    private int title_id;
    private int gender;
    /**
     * URL of the uploaded certificate photo. It stays null until an upload reports back, and
     * submit is blocked while it is empty.
     */
    private String papers;
    private SharedPreferences mSp;
    UserInfoBean userInfoBean;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_information_filling;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mSp = getSharedPreferences(DataInterface.CONFIG_NAME, MODE_PRIVATE);
        tel = getIntent().getStringExtra("tel");
        imagePickerUtil = new ImagePickerUtil();
        // ossService must exist before callBack runs, because callBack uploads through it straight
        // away.
        initOss();
        doctorTypeAdapter = new DoctorTypeAdapter();
        titleAdapter = new DoctorTitleAdapter();
        transparent();
        initListener();

        mViewModel.getTitle();
        mViewModel.getUserInfo();

        mViewModel.titlesData.observe(this, new Observer<List<TitlesBean>>() {
            @Override
            public void onChanged(List<TitlesBean> titlesBeans) {
                typeBeans = titlesBeans;
            }
        });
        mViewModel.userInfoData.observe(this, new Observer<ResponseBean<UserInfoBean>>() {
            @Override
            public void onChanged(ResponseBean<UserInfoBean> userInfoBeanResponseBean) {
                // Only a successful response replaces userInfoBean; a failure keeps the earlier
                // value, which is null at first.
                if (userInfoBeanResponseBean.isSuccess()) {
                    userInfoBean = userInfoBeanResponseBean.getData();
                }
            }
        });
        mViewModel.submitRegisterInfoData.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(ResponseBean responseBean) {
                // Nothing happens on failure, so the user stays on this screen and can submit
                // again. A successful submit finishes, so Back from MainActivity does not return here.
                if (responseBean.isSuccess()) {
                    SharedPreferences.Editor editor = mSp.edit();
                    editor.putInt(AccountHelper.ENTRANCE, 2);
                    editor.apply();
                    goActivity(MainActivity.class);
                    finish();
                }
            }
        });
    }

    private void initListener() {
        mBinding.topBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences.Editor editor = mSp.edit();
                editor.putInt(AccountHelper.ENTRANCE, 3);
                editor.apply();
                goActivity(MainActivity.class);
                finish();
            }
        });
        mBinding.tvSubject.setOnClickListener(this);
        mBinding.llTypeId.setOnClickListener(this);
        mBinding.llGender.setOnClickListener(this);
        mBinding.llTitleId.setOnClickListener(this);
        mBinding.ivPapers.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_subject:
                // The checks run in order (gender, ID card, type, title, then certificate), and
                // the first one that fails shows a toast and stops without submitting.
                if (gender == 0) {
                    toast("请选择性别");
                    return;
                }
                String idCard = mBinding.etCardId.getText().toString().trim();
                if (!IdCardUtil.isRealIDCard(idCard)) {
                    toast("身份证号不合法");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.etMobile.getText().toString())) {
                    // Fills an empty mobile field from the tel extra, or from AccountHelper's
                    // stored mobile when there is no extra. This runs before the type and title
                    // checks, so the field stays filled even if a later check fails.
                    mBinding.etMobile.setText(TextUtils.isEmpty(tel) ? AccountHelper.getMobile() : tel);
                }
                if (type_id == 0) {
                    toast("请选择医师类型");
                    return;
                }
                if (title_id == 0) {
                    toast("请选择职称");
                    return;
                }
                // Every value is sent as a string, so ints are concatenated with "": gender 2
                // becomes "2".
                Map<String, String> map = new HashMap<>();
                map.put("gender", gender + "");
                map.put("mobile", mBinding.etMobile.getText().toString());
                map.put("card", mBinding.etCardId.getText().toString());
                map.put("doctor_type", type_id + "");
                map.put("professional_id", title_id + "");
                // Email and certificate number are optional and are added only when they are
                // non-empty.
                if (!TextUtils.isEmpty(mBinding.email.getText().toString())) {
                    map.put("email", mBinding.email.getText().toString());
                }
                if (!TextUtils.isEmpty(mBinding.etPapersCode.getText().toString())) {
                    map.put("docoter_card", mBinding.etPapersCode.getText().toString());
                }
                // The certificate is checked last, after the map is built, so a missing upload URL
                // still aborts before submitRegisterInfo is called.
                if (TextUtils.isEmpty(papers)) {
                    toast("请选择医师资格证");
                    return;
                } else {
                    map.put("docoter_card_url", papers + "");
                }
                mViewModel.submitRegisterInfo(map);
                break;
            case R.id.ll_gender:
                showGenderPicker();
                break;
            case R.id.ll_type_id:
                // Each picker opens only when its list has items, so a tap does nothing before the
                // data has arrived.
                if (typeBeans != null && typeBeans.size() > 0) {
                    showTypePicker();
                }
                break;
            case R.id.ll_title_id:
                if (titlesBeans != null && titlesBeans.size() > 0) {
                    showTitlePicker();
                }
                break;
            case R.id.iv_papers:
                // This activity is the dialog's OnSelectListener; its takePhoto and selectPhoto
                // methods start the two image flows.
                PhotoSelDialog photoSelDialog = new PhotoSelDialog(this);
                photoSelDialog.setClickListener(this);
                photoSelDialog.show();
                break;
        }
    }

    //性别
    private void showGenderPicker() {
        // Position maps to the stored code as index + 1: picking 男 (index 0) gives 1 and 女 (index
        // 1) gives 2, which leaves 0 for "unset".
        List<String> genders = new ArrayList<>();
        genders.add("男");
        genders.add("女");
        OptionsPickerView pickerView = new OptionsPickerBuilder(InformationFillingActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                mBinding.tvGender.setText(genders.get(options1));
                gender = options1 + 1;
            }
        }).setSubCalSize(14)
                .build();
        pickerView.setPicker(genders);
        pickerView.show();
    }

    //类型
    private void showTypePicker() {
        OptionsPickerView pickerView = new OptionsPickerBuilder(InformationFillingActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes the same typeBeans list that was passed to setPicker, so the id
                // and name come from the row the user picked.
                type_id = typeBeans.get(options1).getTitle_id();
                mBinding.tvTypeId.setText(typeBeans.get(options1).getNames());
                // The title list comes from the chosen type's children, so picking a type changes
                // which titles the title picker offers and clears the title picked before.
                titlesBeans = typeBeans.get(options1).getChild();
                title_id = 0;
                mBinding.tvTitleId.setText("");
            }
        }).setSubCalSize(14)
                .build();
        pickerView.setPicker(typeBeans);
        pickerView.show();
    }

    //职称
    private void showTitlePicker() {
        OptionsPickerView pickerView = new OptionsPickerBuilder(InformationFillingActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                // Reads titlesBeans, the list this picker was built from, which is the child list
                // of the currently chosen type.
                mBinding.tvTitleId.setText(titlesBeans.get(options1).getNames());
                title_id = titlesBeans.get(options1).getTitle_id();
            }
        }).setSubCalSize(14)
                .build();
        pickerView.setPicker(titlesBeans);
        pickerView.show();
    }

    /**
     * Shows the adapter's rows in a bottom-aligned dialog that spans the full width and has the
     * given height; the dialog is kept in the dialog field.
     */
    private void showSectionDialog(BaseQuickAdapter adapter, int height) {
        dialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_section_list, null, false);
        dialog.setContentView(contentView);
        dialog.show();
        // The window size and gravity are set on the dialog's window after show().
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        RecyclerView recyclerSection = contentView.findViewById(R.id.recycler_section);
        recyclerSection.setLayoutManager(new LinearLayoutManager(this));
        recyclerSection.setAdapter(adapter);
    }

    private void initOss() {
        ossService = new OssService(getApplicationContext());
        ossService.initOSSClient();
    }

    @Override
    public void callBack(List<ImageItem> data) {
        // Only the first item is used. Both flows limit the picker to one image: takePhoto turns
        // multi mode off and selectPhoto sets a limit of 1.
        ImageItem image = data.get(0);
        Glide.with(this).load(image.path).into(mBinding.ivPapers);
        // The preview loads the original path, while the upload sends a compressed copy made by
        // BitmapUtil.
        ossService.beginupload(this, "", BitmapUtil.compressImage(image.path));
        // papers is overwritten each time an upload reports a URL, so a later photo replaces the
        // earlier one.
        ossService.setPicResultCallback(new OssService.PicResultCallback() {
            @Override
            public void getPicData(String url) {
                papers = url;
            }
        });
    }

    @Override
    public void takePhoto() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits a single true only when both storage permissions are granted;
        // otherwise the user gets the denial toast.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new RxBusSubscriber<Boolean>() {
            @Override
            protected void onEvent(Boolean aBoolean) {
                if (aBoolean) {
                    ImagePicker imagePicker = ImagePicker.getInstance();
                    imagePicker.setMultiMode(false);
                    imagePicker.setShowCamera(false);
                    imagePicker.setCrop(false);
                    // The focus area is sized to the full screen, in pixels.
                    imagePicker.setFocusHeight(SystemHelper.getScreenInfo(InformationFillingActivity.this).heightPixels);
                    imagePicker.setFocusWidth(SystemHelper.getScreenInfo(InformationFillingActivity.this).widthPixels);
                    imagePickerUtil.takePhoto(InformationFillingActivity.this, REQUEST_CODE_TAKE_PHOTO, InformationFillingActivity.this);
                } else {
                    ToastUtils.showShort("未授权权限，部分功能不能使用");
                }
            }
        });
    }

    @Override
    public void selectPhoto() {
        // Later setters override earlier ones. The settings that finally apply are multi mode with
        // a limit of one, crop off and the camera tile shown.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(true);
        imagePicker.setCrop(true);
        imagePicker.setShowCamera(true);
        //选择图片的数量
        imagePicker.setSelectLimit(1);
        imagePicker.setCrop(false);
        imagePicker.setMultiMode(true);
        imagePickerUtil.selectPic(this, REQUEST_CODE_SELECT_PHOTO, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the picker helper, which was given this activity as its image
        // callback in takePhoto and selectPhoto.
        imagePickerUtil.handResult(requestCode, resultCode, data);
    }
}
