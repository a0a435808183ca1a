/*
 * Loads the signed-in doctor's profile, lets the user change it through pickers, typed fields and
 * a certificate photo, and submits it. initView asks the view model for the user info and for the
 * doctor-type, province, hospital-level and section lists. observer() stores each list in a field
 * and copies the profile into both the form and the id fields. Each picker, and the hospital
 * selection result, writes both the visible text and the matching id field. commit() checks those
 * fields in order and sends a string map to editUserInfo, and the screen finishes on success. A
 * chosen certificate image is shown at once, then compressed and uploaded, and pic takes the
 * returned URI.
 */
package com.qualato.app.ui.mine.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qualato.app.R;
import com.qualato.app.adapter.DoctorTitleAdapter;
import com.qualato.app.adapter.DoctorTypeAdapter;
import com.qualato.app.adapter.SectionAdapter;
import com.qualato.app.bean.HospitalBean;
import com.qualato.app.bean.HospitalLevelBean;
import com.qualato.app.bean.ProvinceBean;
import com.qualato.app.bean.SectionBean;
import com.qualato.app.bean.TitlesBean;
import com.qualato.app.databinding.ActivityPersonalDataEditBinding;
import com.qualato.app.ui.login.HospitalSelectActivity;
import com.qualato.app.ui.mine.viewmodel.MineViewModel;
import com.qualato.app.utils.BitmapUtil;
import com.qualato.app.utils.IdCardUtil;
import com.qualato.app.utils.ImagePickerUtil;
import com.qualato.app.utils.OssService;
import com.qualato.app.utils.RxBusSubscriber;
import com.qualato.app.utils.SystemHelper;
import com.qualato.app.view.PhotoSelDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as click listener for every form row, as PhotoSelDialog's listener and as the
 * ImagePickerUtil callback that receives picked images.
 */
public class PersonalDataEditActivity extends BaseActivity<ActivityPersonalDataEditBinding, MineViewModel> implements View.OnClickListener, PhotoSelDialog.OnSelectListener, ImagePickerUtil.OnImageCallback {


    /**
     * Replaced as a whole by the provinceData observer and read by showPicker each time it opens.
     */
    List<ProvinceBean> provinceBeans = new ArrayList<>();

    /**
     * Filled only when a province is picked in showPicker, so the city row does nothing until a
     * province is chosen on this screen, even if the loaded profile already has a city.
     */
    List<ProvinceBean.CityBean> cityBeans = new ArrayList<>();

    /**
     * Passed to imagePickerUtil, which recognises them when onActivityResult forwards every result
     * to handResult.
     */
    public static final int REQUEST_CODE_SELECT_PHOTO = 1;    //执行选择图片
    public static final int REQUEST_CODE_TAKE_PHOTO = 2;    //执行拍照
    Dialog dialog;

    DoctorTypeAdapter doctorTypeAdapter;
    DoctorTitleAdapter titleAdapter;
    SectionAdapter sectionAdapter;
    /**
     * Each doctor type carries its own child list of titles, which becomes titlesBeans when that
     * type is picked.
     */
    List<TitlesBean> typeBeans = new ArrayList<>();
    /**
     * Starts empty and is filled only by showTypePicker, so the title row is inert until a type
     * has been chosen.
     */
    List<TitlesBean.ChildBean> titlesBeans = new ArrayList<>();

    private ImagePickerUtil imagePickerUtil;
    /**
     * Certificate image address: seeded from the profile's papers value, then replaced by the
     * upload callback; commit refuses to send when it is empty.
     */
    private String pic;

    OssService ossService;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_personal_data_edit;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Must exist before any photo action or activity result, since both go through it.
        imagePickerUtil = new ImagePickerUtil();
        // Created here so callBack can upload as soon as an image is picked.
        initOss();
        ImmersionBar.with(this).fitsSystemWindows(false).transparentStatusBar().init();
        // The status bar is made transparent and the window no longer fits system windows, so
        // llSpace is sized to the status bar height to keep content from sitting under it.
        ViewGroup.LayoutParams layoutParams = mBinding.llSpace.getLayoutParams();
        layoutParams.height = getStatusBarHeight();
        mBinding.llSpace.setLayoutParams(layoutParams);

        mBinding.setListener(this);

        doctorTypeAdapter = new DoctorTypeAdapter();
        titleAdapter = new DoctorTitleAdapter();
        sectionAdapter = new SectionAdapter();

        // Results of these requests come back through the LiveData fields that observer()
        // registers below.
        mViewModel.getUserInfo();
        mViewModel.getTitle();// 医生类型
        mViewModel.getProvince();
        mViewModel.getHospitalLevel();//医院级别
        mViewModel.getSection("1", "500");

        observer();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void observer() {

        // Each list observer only swaps the field, so a picker shows whatever list arrived last
        // when it is opened.
        mViewModel.provinceData.observe(this, provinceBeans -> {
            this.provinceBeans = provinceBeans;
        });
        mViewModel.hospitalLevelData.observe(this, levelBeanList -> {
            this.levelBeanList = levelBeanList;
        });
        mViewModel.sectionData.observe(this, bean -> {
            sectionBean = bean.getData();
        });

        mViewModel.titlesData.observe(this, typeBeans -> {
            this.typeBeans = typeBeans;
        });

        // Only a successful response finishes the screen; a failed one leaves the form open, with
        // nothing shown by this observer.
        mViewModel.editUserData.observe(this, bean -> {
            if (bean.isSuccess()) {
                toast("修改成功");
                finish();
            }

        });

        // Copies the server ids into the fields as well as the text, so a submit with no edits
        // sends the profile's existing values back.
        mViewModel.userInfoData.observe(this, bean -> {
            if (bean.isSuccess()) {
                mBinding.etTrueName.setText("" + bean.getData().getTrue_name());
                mBinding.tvHospitalName.setText("" + bean.getData().getHospital_name());
                mBinding.tvSectionName.setText("" + bean.getData().getSection_name());
                mBinding.tvHospitalLevelName.setText("" + bean.getData().getHospital_level_name());
                mBinding.etMobile.setText("" + bean.getData().getMobile());
                mBinding.etCardId.setText("" + bean.getData().getCard_id());
                mBinding.etEmail.setText("" + bean.getData().getEmail());
                mBinding.tvAreaName.setText(bean.getData().getProvince_name());
                mBinding.tvCityName.setText(bean.getData().getCity_name());
                mBinding.tvTypeId.setText(bean.getData().getType_name());
                mBinding.tvTitleId.setText(bean.getData().getTitle_name());
                mBinding.etPapersCode.setText(bean.getData().getDocoter_card());

                // Seeding pic lets a profile that already has a certificate pass commit without a
                // new upload.
                pic = bean.getData().getPapers();

                Glide.with(this).load(bean.getData().getPapers()).apply(new RequestOptions().placeholder(R.drawable.img_add)).into(mBinding.ivCertificates);

                // Codes 1 and 2 match showGenderPicker's 1 + index; code 0 shows blank text and is
                // later rejected by commit.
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
                hospital_id = bean.getData().getHospital_id();
                hospital_level_id = bean.getData().getHospital_level_id();
                section_id = bean.getData().getSection_id();
                gender = bean.getData().getGender();
                type_id = bean.getData().getType_id();
                title_id = bean.getData().getTitle_id();
                province_id = bean.getData().getProvince();
                city_id = bean.getData().getCity();
            }
        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast; the map fills as
     * checks pass, but nothing is sent until the last check passes.
     */
    private void commit() {
        Map map = new HashMap();
        if (TextUtils.isEmpty(mBinding.etTrueName.getText().toString())) {
            toast("请填写姓名");
            return;
        }
        // Zero is the unset value for gender, as for the other int ids.
        if (gender == 0) {
            toast("请选择性别");
            return;
        }
        if (TextUtils.isEmpty(province_id)) {
            toast("请选择省份");
            return;
        }
        if (TextUtils.isEmpty(city_id)) {
            toast("请选择城市");
            return;
        }
        // The ID number is trimmed before the check but is put into the map untrimmed further
        // down.
        if (!IdCardUtil.isRealIDCard(mBinding.etCardId.getText().toString().trim())) {
            toast("身份证号不合法");
            return;
        }
        // An empty mobile is filled with the signed-in user's number rather than rejected, so the
        // request always carries a mobile value.
        if (TextUtils.isEmpty(mBinding.etMobile.getText().toString())) {
            mBinding.etMobile.setText(AccountHelper.getMobile());
        }
        if (TextUtils.isEmpty(mBinding.etEmail.getText().toString())) {
            toast("请输入邮箱地址");
            return;
        }

        // Two request shapes: the other-hospital path sends the typed name and other_section_id
        // with no hospital_id; the listed path needs a nonzero hospital_id and sends section_id.
        // Section and level ids are sent even at 0, e.g. as "0".
        if (isOther) {
            if (TextUtils.isEmpty(mBinding.tvOtherContent.getText().toString())) {
                toast("请填写医院");
                return;
            }
            map.put("is_other_hospital", "1");//1是其他 0不是
            map.put("other_hospital_name", mBinding.tvOtherContent.getText().toString());
            map.put("other_section_id", "" + section_id);
            map.put("hospital_level_id", "" + hospital_level_id);
        } else {
            if (hospital_id == 0) {
                toast("请选择医院");
                return;
            }
            map.put("is_other_hospital", "0");//1是其他 0不是
            map.put("hospital_id", "" + hospital_id);
            map.put("section_id", "" + section_id);
            map.put("hospital_level_id", "" + hospital_level_id);
        }

        if (type_id == 0) {
            toast("请选择医师类型");
            return;
        }
        if (title_id == 0) {
            toast("请选择职称");
            return;
        }

        map.put("true_name", mBinding.etTrueName.getText().toString());
        map.put("gender", "" + gender);

        map.put("mobile", mBinding.etMobile.getText().toString());
        map.put("card_id", mBinding.etCardId.getText().toString());

        map.put("type_id", "" + type_id);
        map.put("title_id", "" + title_id);
        map.put("email", mBinding.etEmail.getText().toString());
        // The certificate check comes late, so every earlier field must be valid before a missing
        // certificate is reported.
        if (!TextUtils.isEmpty(pic)) {
            map.put("papers", "" + pic);
        } else {
            toast("请选择医师资格证");
            return;
        }
        // The certificate number is optional and goes out as an empty string when blank.
        if (!TextUtils.isEmpty(mBinding.etPapersCode.getText().toString().trim())) {
            map.put("docoter_card", mBinding.etPapersCode.getText().toString().trim());
        } else {
            map.put("docoter_card", "");
        }
        map.put("province", "" + province_id);
        map.put("city", "" + city_id);

        // The outcome arrives through the editUserData observer.
        mViewModel.editUserInfo(map);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The chosen hospital comes back through onActivityResult, which recognises it by
            // result code 200.
            case R.id.ll_hospital_name:
                Intent intent = new Intent(this, HospitalSelectActivity.class);
                startActivityForResult(intent, 200);
                break;
            case R.id.ll_section_name:
                showSectionPicker();
                break;
            case R.id.ll_hospital_level:
                showLevelPicker();

                break;
            case R.id.ll_area_name:
                // provinceBeans stays empty until the province request returns, so tapping before
                // that does nothing.
                if (provinceBeans != null && provinceBeans.size() > 0) {
                    showPicker();
                }
                break;
            case R.id.ll_city_name:
                if (cityBeans != null && cityBeans.size() > 0) {
                    showCityPicker();
                }
                break;
            case R.id.ll_gender:
                showGenderPicker();
                break;

            case R.id.ll_type_id:
                if (typeBeans != null && typeBeans.size() > 0) {
                    showTypePicker();
                }
                break;
            case R.id.ll_title_id:
                if (titlesBeans != null && titlesBeans.size() > 0) {
                    showTitlePicker();
                }
                break;
            // Opens the photo source dialog with this activity as its listener.
            case R.id.iv_certificates:
                PhotoSelDialog dialog = new PhotoSelDialog(this);
                dialog.setClickListener(this);
                dialog.show();
                break;
            case R.id.tv_commit:
                commit();
                break;

            default:
                break;
        }
    }

    //图片选择回调
    @Override
    public void callBack(List<ImageItem> itemList) {
        //展示图片
        ImageItem item = itemList.get(0);
        // The local file is shown before the upload finishes.
        Glide.with(this).load(item.path).into(mBinding.ivCertificates);

        //压缩并上传图片
        ossService.beginupload(PersonalDataEditActivity.this, "", BitmapUtil.compressImage(item.path));
        // pic changes only when getPicData fires, so a commit made while the upload is still
        // running sends the previous pic value. Only the first picked item is used.
        ossService.setPicResultCallback(new OssService.PicResultCallback() {
            @Override
            public void getPicData(String uri) {
                pic = uri;
            }
        });
    }

    //拍照
    @Override
    public void takePhoto() {
        // Requests the two storage permissions; if they are refused, a toast is shown and no
        // camera is opened.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new RxBusSubscriber<Boolean>() {
                    @Override
                    protected void onEvent(Boolean granted) {
                        if (granted) {
                            // ImagePicker is a shared instance, so these settings stay in place
                            // until selectPhoto sets its own.
                            ImagePicker imagePicker = ImagePicker.getInstance();
                            imagePicker.setMultiMode(false);
                            imagePicker.setShowCamera(false);
                            imagePicker.setCrop(false);
                            // The focus area is sized to the full screen size in pixels, with
                            // cropping turned off.
                            imagePicker.setFocusHeight(SystemHelper.getScreenInfo(PersonalDataEditActivity.this).heightPixels);
                            imagePicker.setFocusWidth(SystemHelper.getScreenInfo(PersonalDataEditActivity.this).widthPixels);
                            imagePickerUtil.takePhoto(PersonalDataEditActivity.this, REQUEST_CODE_TAKE_PHOTO, PersonalDataEditActivity.this);
                        } else {
                            ToastUtils.showShort("未授权权限，部分功能不能使用");
                        }
                    }
                });

    }

    //选择照片
    @Override
    public void selectPhoto() {
        // Later calls override earlier ones: the final state is multi mode on, camera shown, no
        // crop and a limit of one image.
        ImagePicker instance = ImagePicker.getInstance();
        instance.setMultiMode(true);
        instance.setCrop(true);
        instance.setShowCamera(true);
        instance.setSelectLimit(1);
        instance.setCrop(false);
        instance.setMultiMode(true);

        imagePickerUtil.selectPic(this, REQUEST_CODE_SELECT_PHOTO, this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result passes through the image picker helper first, then the hospital branch
        // below is keyed on the result code alone.
        imagePickerUtil.handResult(requestCode, resultCode, data);

        // A new hospital clears the chosen section, so a section must be picked again.
        if (resultCode == 200) {
            section_id = 0;
            mBinding.tvSectionName.setText("");
            // Data carrying a HospitalBean means a listed hospital; no data switches to
            // other-hospital mode, which shows the rlOther input and a fixed level label.
            if (data != null) {
                bean = (HospitalBean) data.getSerializableExtra("data");
                if (bean != null) {
                    hospital_id = bean.getHospital_id();
                    hospital_level_id = bean.getHospital_level_id();
                }

                isOther = false;
                mBinding.tvHospitalName.setText(bean.getNames());
                mBinding.tvHospitalLevelName.setText(bean.getLevel_names());
                mBinding.rlOther.setVisibility(View.GONE);
                mBinding.tvHospitalLevelName.setVisibility(View.VISIBLE);
                mBinding.tvOtherLevel.setVisibility(View.GONE);
            } else {
                isOther = true;
                mBinding.tvHospitalName.setText("其他医院");
                mBinding.rlOther.setVisibility(View.VISIBLE);
                mBinding.tvHospitalLevelName.setVisibility(View.GONE);
                mBinding.tvOtherLevel.setVisibility(View.VISIBLE);
                mBinding.tvOtherLevel.setText("其他");

            }
        }

    }

    /**
     * isOther defaults to false, so commit uses the listed-hospital path unless a selection came
     * back without data.
     */
    HospitalBean bean;
    boolean isOther;

    /**
     * The picker is rebuilt on every tap; options1 indexes levelBeanList and sets both the level
     * name and hospital_level_id.
     */
    private void showLevelPicker() {
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (levelBeanList != null) {
                    mBinding.tvHospitalLevelName.setText(levelBeanList.get(options1).getNames());
                    hospital_level_id = levelBeanList.get(options1).getLevel_id();
                }

            }
        }).setSubCalSize(14).build();
        pickerView.setPicker(levelBeanList);
        pickerView.show();

    }

    /**
     * Replaced by the hospitalLevelData observer.
     */
    List<HospitalLevelBean> levelBeanList = new ArrayList<>();

    /**
     * Builds a bottom dialog holding a RecyclerView for the given adapter, full width and
     * dialogHeight pixels tall; the size and gravity are set on the window after show().
     */
    private void showSectionDialog(BaseQuickAdapter adapter, int dialogHeight) {

        dialog = new Dialog(this, R.style.BottomDialog);

        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_section_list, null, false);
        dialog.setContentView(inflate);

        dialog.show();

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recycler_section);
        recyclerView.setLayoutManager(new LinearLayoutManager(PersonalDataEditActivity.this));
        recyclerView.setAdapter(adapter);

    }

    /**
     * Replaced by the data of each section response; showSectionPicker reads its list.
     */
    SectionBean sectionBean = new SectionBean();

    /**
     * options1 indexes sectionBean's list and sets both the section name and section_id.
     */
    private void showSectionPicker() {
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                mBinding.tvSectionName.setText(sectionBean.getData().get(options1).getNames());
                section_id = sectionBean.getData().get(options1).getSection_id();
            }
        }).setSubCalSize(14).build();
        pickerView.setPicker(sectionBean.getData());
        pickerView.show();


    }

    /**
     * The OSS client is built on the application context.
     */
    private void initOss() {
        ossService = new OssService(getApplicationContext());
        ossService.initOSSClient();
    }

    /**
     * 从assets目录中读取城市json文件
     */
    private void initCitys() {

        // Parses the city.json asset into provinceBeans, using a TypeToken to keep the generic
        // List type; on IOException the trace is printed and provinceBeans keeps its old value.
        try {
            //获取assets资产目录下的json文件数据
            String cityJson = readJson();
            //使用Gson将json文件数据解析成Bean实体类
            Gson gson = new Gson();
            provinceBeans = gson.fromJson(cityJson, new TypeToken<List<ProvinceBean>>() {
            }.getType());

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    //读取assets资产目录下的json文件
    private String readJson() throws IOException {
        // Lines are joined without separators, which JSON parsing does not need.
        StringBuilder result = new StringBuilder();
        //获取assets资源管理器
        AssetManager assetManager = getResources().getAssets();
        //使用IO流读取json文件内容
        InputStream inputStream = assetManager.open("city.json");
        // The reader uses the platform default charset.
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
        BufferedReader bufReader = new BufferedReader(inputStreamReader);
        String line = "";

        while ((line = bufReader.readLine()) != null) {
            result.append(line);
        }
        bufReader.close();
        inputStreamReader.close();
        inputStream.close();

        return result.toString();

    }

    /**
     * Kept as strings, so unset means empty and commit checks them with TextUtils.isEmpty, unlike
     * the int ids, where 0 means unset.
     */
    private String province_id, city_id;

    private void showPicker() {

        OptionsPickerView pickerView = new OptionsPickerBuilder(PersonalDataEditActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Choosing a province swaps in its cities and empties the city and its name, so the
                // old city does not stay paired with the new province and commit asks for a city.
                mBinding.tvAreaName.setText(provinceBeans.get(options1).getProvince_name());
                // The chosen province's children become the city list, and its numeric id is
                // turned into a string.
                cityBeans = provinceBeans.get(options1).getChild();
                province_id = provinceBeans.get(options1).getProvince_id() + "";
                city_id = "";
                mBinding.tvCityName.setText("");
            }
        }).setSubCalSize(14).build();
        pickerView.setPicker(provinceBeans);
        pickerView.show();

    }

    /**
     * options1 indexes cityBeans, the list of the province chosen last.
     */
    private void showCityPicker() {

        OptionsPickerView pickerView = new OptionsPickerBuilder(PersonalDataEditActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                mBinding.tvCityName.setText(cityBeans.get(options1).getCity_name());
                city_id = cityBeans.get(options1).getCity_id() + "";
            }
        }).setSubCalSize(14).build();
        pickerView.setPicker(cityBeans);
        pickerView.show();

    }

    /**
     * gender is 1 + index: picking index 1 gives gender 2, shown as 女, which matches the codes
     * read in observer().
     */
    private void showGenderPicker() {
        List<String> genders = new ArrayList<>();
        genders.add("男");
        genders.add("女");

        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                mBinding.tvGender.setText(genders.get(options1));
                gender = 1 + options1;
            }
        }).setSubCalSize(14).build();
        pickerView.setPicker(genders);
        pickerView.show();
    }
    /**
     * The type id is read from the type bean's getTitle_id.
     */
    private void showTypePicker() {
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Choosing a type sets type_id, replaces the title list with that type's
                // children and clears the title picked before.
                type_id = typeBeans.get(options1).getTitle_id();
                mBinding.tvTypeId.setText(typeBeans.get(options1).getNames());
                titlesBeans = typeBeans.get(options1).getChild();
                title_id = 0;
                mBinding.tvTitleId.setText("");

            }
        }).setSubCalSize(14).build();
        pickerView.setPicker(typeBeans);
        pickerView.show();
    }

    /**
     * options1 indexes the titles of the type chosen last.
     */
    private void showTitlePicker() {
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                mBinding.tvTitleId.setText(titlesBeans.get(options1).getNames());
                title_id = titlesBeans.get(options1).getTitle_id();
            }
        }).setSubCalSize(14).build();
        pickerView.setPicker(titlesBeans);
        pickerView.show();
    }

    /**
     * Zero means not chosen: commit rejects 0 for hospital_id on the listed path and for type_id
     * and title_id, but sends section_id and hospital_level_id as they are.
     */
    private int hospital_id;
    private int gender;
    private int type_id;
    private int title_id;
    private int section_id;
    private int hospital_level_id = 0;

}
