/*
 * Form screen that collects a receiver name, phone number and address, checks them, and sends them
 * as a string map through MineViewModel.saveUserReceiveInfo. The result arrives on the view
 * model's saveAddressData LiveData, which initView subscribes to before any click can reach
 * commit. The screen closes on every result and shows a toast only when the result reports
 * success.
 */
package com.qualato.app.ui.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.qualato.app.R;
import com.qualato.app.databinding.ActivityAddressEditBinding;
import com.qualato.app.ui.mine.viewmodel.MineViewModel;
import com.callezo.framework.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class AddressEditActivity extends BaseActivity<ActivityAddressEditBinding, MineViewModel> implements View.OnClickListener {
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        unTransparent();
        mBinding.setHandler(this);
        // The observer finishes the activity whether or not the save succeeded, so a failed save
        // also returns to the previous screen, with no message from here.
        mViewModel.saveAddressData.observe(this,bean->{
            if(bean.isSuccess()){
                toast("保存成功");
            }
            finish();
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_save:
                commit();
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast: name, phone present, phone
     * length, then address. Name and address are not trimmed, so a value of only spaces passes.
     */
    private void commit() {
        if(TextUtils.isEmpty(mBinding.etName.getText().toString())){
            toast("请输入姓名");
            return;
        }
        if(TextUtils.isEmpty(mBinding.etMobile.getText().toString())){
            toast("请输入电话");
            return;
        }
        // Only the character count is checked, so exactly 11 characters pass: "13800000000"
        // passes, while a 10-digit entry fails and 11 characters containing a space or dash would
        // pass.
        if(mBinding.etMobile.getText().toString().length()!=11){
            toast("手机号格式不正确");
            return;
        }
        if(TextUtils.isEmpty(mBinding.etAddress.getText().toString())){
            toast("请输入地址");
            return;
        }
        // Keys are the field names passed to saveUserReceiveInfo, and each value is read again
        // from its input field.
        Map<String,String> map=new HashMap<>();
        map.put("receiver",mBinding.etName.getText().toString());
        map.put("receiver_tel",mBinding.etMobile.getText().toString());
        map.put("shipping_address_detail",mBinding.etAddress.getText().toString());
        mViewModel.saveUserReceiveInfo(map);

    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_address_edit;
    }
}
