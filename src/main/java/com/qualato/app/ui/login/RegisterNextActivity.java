/*
 * Second sign-up step: it gathers name, province, city, hospital, hospital level and department,
 * then submits them together with the phone number passed in from RegisterActivity. initView fires
 * requests for levels, provinces and departments, and the observers store each result in a field
 * that the pickers later read. Picker callbacks and onActivityResult write the chosen ids into
 * fields. The register case of onClick validates those ids and packs them into a string map for
 * the view model. A successful register response logs the user in through AccountHelper and opens
 * InformationFillingActivity.
 */
package com.qualato.app.ui.login;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qualato.app.R;
import com.qualato.app.adapter.SectionAdapter;
import com.qualato.app.bean.HospitalBean;
import com.qualato.app.bean.HospitalLevelBean;
import com.qualato.app.bean.ProvinceBean;
import com.qualato.app.bean.RegisterBean;
import com.qualato.app.bean.SectionBean;
import com.qualato.app.databinding.ActivityRegisterNextBinding;
import com.qualato.app.ui.login.viewmodel.AccountViewModel;
import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RegisterNextActivity extends BaseActivity<ActivityRegisterNextBinding, AccountViewModel> implements View.OnClickListener {
    /**
     * Filled from the "mobile" extra in initView, replacing the empty default.
     */
    private String mobile = "";
    List<ProvinceBean> provinceBeans = new ArrayList<>();
    List<ProvinceBean.CityBean> cityBeans = new ArrayList<>();
    /**
     * Zero means not chosen, and the register case refuses to submit while either id is zero.
     * city_id is set back to zero whenever a new province is picked.
     */
    private int province_id;
    private int city_id;

    /**
     * Zero again means not chosen. The level is only required on the listed-hospital path; the
     * other-hospital path does not check it.
     */
    private int hospital_level_id = 0;
    private int sectionId = 0;
    List<HospitalLevelBean> levelBeanList = new ArrayList<>();
    /**
     * Starts as an empty SectionBean and is replaced by the department response. showSectionPicker
     * reads its data list.
     */
    SectionBean sectionBean = new SectionBean();
    /**
     * bean is the hospital returned by HospitalSelectActivity. isOther becomes true when that
     * screen returns code 200 without an Intent, which switches registration to a typed hospital
     * name.
     */
    HospitalBean bean;
    boolean isOther;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_register_next;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mobile = getIntent().getStringExtra("mobile");
        mViewModel.getHospitalLevel();
        mViewModel.getProvince();
        mViewModel.getSection("1", "500");
        transparent();
        initListener();
        observer();
    }

    private void initListener() {
        mBinding.ivFinish.setOnClickListener(this);
        mBinding.tvRegister.setOnClickListener(this);
        mBinding.tvHospitalContent.setOnClickListener(this);
        mBinding.tvWorkContent.setOnClickListener(this);
        mBinding.relArea.setOnClickListener(this);
        mBinding.relCity.setOnClickListener(this);
        mBinding.tvLevelContent.setOnClickListener(this);
    }

    private void observer() {
        // The lambda parameter shadows the field, so this. is needed to store the list.
        mViewModel.provinceData.observe(this, provinceBeans -> {
            this.provinceBeans = provinceBeans;
        });
        mViewModel.hospitalLevelData.observe(this, levelBeanList -> {
            this.levelBeanList = levelBeanList;
        });
        mViewModel.sectionData.observe(this, response -> {
            sectionBean = response.getData();
        });
        // The session is stored through AccountHelper before the next screen opens. The next
        // screen receives the mobile from the server response, not the local field.
        mViewModel.registerData.observe(this, response -> {
            if (response.isSuccess()) {
                RegisterBean bean = response.getData();
                AccountHelper.login(bean.getToken(), bean.getUser_id() + "", bean.getMobile(), bean.getGender() + "", bean.getAvatar(), bean.getUsername());
                startActivity(new Intent(this, InformationFillingActivity.class).putExtra("tel", bean.getMobile()));
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_finish:
                finish();
                break;
            case R.id.rel_area:
                ///选择省份
                // provinceBeans stays empty until the province request returns, so tapping before
                // that does nothing.
                if (provinceBeans != null && provinceBeans.size() > 0) {
                    showPicker();
                }
                break;
            case R.id.rel_city:
                // cityBeans is only filled when a province is selected, so tapping the city row
                // does nothing until a province has been picked.
                if (cityBeans != null && cityBeans.size() > 0) {
                    showCityPicker();
                }
                ///选择城市
                break;
            case R.id.tv_hospital_content:
                ///选择医院
                startActivityForResult(new Intent(this, HospitalSelectActivity.class), 200);
                break;
            case R.id.tv_level_content:
                showLevelPicker();
                break;
            case R.id.tv_work_content:
                showSectionPicker();
                ///选择科室
                break;
            case R.id.tv_register:
                ///注册
                if (TextUtils.isEmpty(mBinding.etName.getText().toString())) {
                    toast("请输入姓名");
                    return;
                }
                // Validation runs name, province, city, section, then the hospital branch. The
                // first missing value shows a toast and stops the submit.
                if (province_id == 0) {
                    toast("请选择省份");
                    return;
                }
                if (city_id == 0) {
                    toast("请选择城市");
                    return;
                }
                if (sectionId == 0) {
                    toast("请选择科室");
                    return;
                }
                // Every value goes in as a string, with ints converted by + "". For example, a
                // province_id of 12 is sent as "12".
                Map<String, String> map = new HashMap<>();
                map.put("true_name", mBinding.etName.getText().toString());
                map.put("mobile", mobile + "");
                map.put("province_id", province_id + "");
                map.put("city_id", city_id + "");
                map.put("hospital_level_id", hospital_level_id + "");
                // hospital_level_id is already in the map with whatever value it holds. This path
                // adds a flag, the typed name, and the department under other_section_id, and
                // sends no hospital_id.
                if (isOther == true) {
                    if (TextUtils.isEmpty(mBinding.tvOtherContent.getText().toString())) {
                        toast("请填写医院");
                        return;
                    }
                    map.put("other_hospital", "1");
                    map.put("other_hospital_name", mBinding.tvOtherContent.getText().toString());
                    map.put("other_section_id", sectionId + "");
                } else {
                    // This path needs a returned hospital with a non-zero id and a level picked
                    // after that hospital was chosen, because choosing a hospital resets
                    // hospital_level_id to 0.
                    if (bean == null || bean.getHospital_id() == 0) {
                        toast("请选择医院");
                        return;
                    }
                    if (hospital_level_id == 0) {
                        toast("请选择级别");
                        return;
                    }
                    map.put("hospital_id", bean.getHospital_id() + "");
                    map.put("section_id", sectionId + "");
                }
                mViewModel.register(map);
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code other than 200 leaves the previous hospital choice and mode untouched.
        if (resultCode == 200) {
            if (data != null) {
                bean = (HospitalBean) data.getSerializableExtra("data");
                isOther = false;
                // Resetting the level forces a fresh level pick. The level text is set from the
                // hospital and then cleared two lines later, so the field ends up empty and
                // enabled.
                hospital_level_id = 0;
                mBinding.tvHospitalContent.setText(bean.getNames());
                mBinding.tvLevelContent.setText(bean.getLevel_names());
                mBinding.rlOther.setVisibility(View.GONE);
                mBinding.tvLevelContent.setText("");
                mBinding.tvLevelContent.setEnabled(true);
                mBinding.ivXiala.setVisibility(View.VISIBLE);
            } else {
                // Other-hospital mode shows the name input, fixes the level text and disables its
                // picker, which matches the register case skipping the level check here.
                isOther = true;
                mBinding.tvHospitalContent.setText("其他医院");
                mBinding.rlOther.setVisibility(View.VISIBLE);
                mBinding.tvLevelContent.setText("其他");
                mBinding.tvLevelContent.setEnabled(false);
                mBinding.ivXiala.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The picker lists sectionBean's data, and the chosen index is looked up in that same list to
     * get both the shown name and section_id.
     */
    private void showSectionPicker() {
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mBinding.tvWorkContent.setText(sectionBean.getData().get(options1).getNames());
                sectionId = sectionBean.getData().get(options1).getSection_id();
            }
        }).setSubCalSize(14).build();
        pickerView.setPicker(sectionBean.getData());
        pickerView.show();
    }

    /**
     * Opens an 800-pixel bottom dialog listing the selected hospital's own departments, or an
     * empty list if no hospital is chosen. Tapping a row sets sectionId and the label, then
     * dismisses the dialog.
     */
    private void showSectionDialog() {
        final Dialog dialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_section_list, null, false);
        dialog.setContentView(contentView);
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 800);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_section);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        SectionAdapter adapter = new SectionAdapter();
        recyclerView.setAdapter(adapter);
        if (bean != null) {
            adapter.setNewData(bean.getSection());
        } else {
            adapter.setNewData(new ArrayList<>());
        }

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HospitalBean.SectionBean sectionBean = (HospitalBean.SectionBean) adapter.getData().get(position);
                mBinding.tvWorkContent.setText(sectionBean.getNames());
                sectionId = sectionBean.getSection_id();
                dialog.dismiss();
            }
        });

    }

    /**
     * Replaces provinceBeans with the list parsed from the bundled city.json asset. On an
     * IOException it prints the trace and leaves the list unchanged.
     */
    private void initCitys() {
        try {
            String json = readJson();
            Gson gson = new Gson();
            provinceBeans = gson.fromJson(json, new TypeToken<List<ProvinceBean>>() {
            }.getType());
        } catch (IOException e) {
            e.printStackTrace();

        }
    }

    /**
     * Joins the asset's lines without separators. For JSON this is harmless, because line breaks
     * between tokens are only whitespace.
     */
    private String readJson() throws IOException {
        // 创建StringBuilder对象
        StringBuilder sb = new StringBuilder();
        // 获取assets资源管理器
        AssetManager assetManager = getResources().getAssets();
        // 通过管理器打开文件并读取
        BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open("city.json")));
        String line;
        while ((line = bf.readLine()) != null) {
            sb.append(line);
        }
        bf.close();
        return sb.toString();
    }

    /**
     * Picking a province loads its child cities into cityBeans and clears city_id and the city
     * label, so a city from an earlier province cannot be submitted. For example, if province A
     * and its city X were chosen and then province B is picked, city_id becomes 0 and register
     * stops at the city check until a city of B is chosen.
     */
    private void showPicker() {

        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mBinding.tvAreaName.setText(provinceBeans.get(options1).getProvince_name());
                cityBeans = provinceBeans.get(options1).getChild();
                province_id = provinceBeans.get(options1).getProvince_id();
                city_id = 0;
                mBinding.tvCityName.setText("");
            }
        }).setSubCalSize(14).build();
        pickerView.setPicker(provinceBeans);
        pickerView.show();
    }

    private void showLevelPicker() {
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The emptiness check sits inside the callback, so the picker can open over an
                // empty list, but a selection from it changes nothing.
                if (levelBeanList != null && levelBeanList.size() > 0) {
                    mBinding.tvLevelContent.setText(levelBeanList.get(options1).getNames());
                    hospital_level_id = levelBeanList.get(options1).getLevel_id();
                }
            }
        }).setSubCalSize(14).build();
        pickerView.setPicker(levelBeanList);
        pickerView.show();
    }

    private void showCityPicker() {
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // cityBeans always comes from the last province picked, so the index maps to a
                // city of that province.
                mBinding.tvCityName.setText(cityBeans.get(options1).getCity_name());
                city_id = cityBeans.get(options1).getCity_id();
            }
        }).setSubCalSize(14).build();
        pickerView.setPicker(cityBeans);
        pickerView.show();

    }

}
