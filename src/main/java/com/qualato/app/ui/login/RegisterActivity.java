/*
 * First sign-up step: it collects a phone number and an SMS code, requires the agreement toggle to
 * be on, and asks AccountViewModel to check them. initView wires every clickable view to onClick
 * and subscribes to the view model's LiveData. When the check succeeds, RegisterNextActivity opens
 * with the phone number. The only local state is isSelect, which gates the next button.
 */
package com.qualato.app.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.qualato.app.R;
import com.qualato.app.databinding.ActivityRegisterBinding;
import com.qualato.app.ui.login.viewmodel.AccountViewModel;
import com.callezo.framework.base.BaseActivity;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, AccountViewModel> implements View.OnClickListener {
    /**
     * Holds the state of the agreement toggle. Only the radio_btn case in onClick flips it. It
     * starts false, so the toggle must be tapped once before the next button does anything.
     */
    boolean isSelect = false;


    @Override
    public int getLayoutRes() {
        return R.layout.activity_register;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        transparent();
        initListener();
        observer();
    }

    private void observer() {
        mViewModel.sendsmsData.observe(this, bean -> {
            if (bean.isSuccess()) {
            }
        });
        mViewModel.checkRegisterData.observe(this, bean -> {
            if (bean.isSuccess()) {
                // The phone number is read from the field when the response arrives, not taken
                // from the request, so the next screen gets whatever the field holds at that
                // moment.
                startActivity(new Intent(this, RegisterNextActivity.class).putExtra("mobile", mBinding.etPhone.getText().toString()));
            }
        });
    }

    private void initListener() {
        mBinding.llBack.setOnClickListener(this);
        mBinding.tvNext.setOnClickListener(this);
        mBinding.tvMsSend.setOnClickListener(this);
        mBinding.etCode.setOnClickListener(this);
        mBinding.tvAgreement.setOnClickListener(this);
        mBinding.radioBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // The checks run in order: agreement, then phone, then code. The first failure
                // shows a toast and returns, so each tap shows at most one message.
                if (isSelect == false) {
                    toast("请阅读并同意用户服务协议与安全协议");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.etPhone.getText().toString())) {
                    toast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.etCode.getText().toString())) {
                    toast("请输入验证码");
                    return;
                }
                mViewModel.checkRegister(mBinding.etPhone.getText().toString(), mBinding.etCode.getText().toString());
                break;
            case R.id.tv_ms_send:
                if (TextUtils.isEmpty(mBinding.etPhone.getText().toString())) {
                    toast("请输入手机号");
                    return;
                }
                // Only the length is checked, so any 11 characters pass. The empty case is already
                // caught just above.
                if (mBinding.etPhone.getText().toString().length() != 11) {
                    toast("手机号格式错误");
                    return;
                }
                // The countdown starts before the request is sent and does not depend on its
                // result.
                mBinding.tvMsSend.startCountDown();
                mViewModel.sendsms(mBinding.etPhone.getText().toString(), 1);
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_agreement:
                startActivity(new Intent(this, AgreementActivity.class).putExtra("type", 3));
                break;
            case R.id.radio_btn:
                // Each tap flips isSelect and loads the matching image, which keeps the icon and
                // the flag in step.
                if (isSelect == true) {
                    Glide.with(this).load(R.mipmap.weixuan_hui).into(mBinding.radioBtn);
                    isSelect = false;
                } else {
                    Glide.with(this).load(R.mipmap.icon_selected).into(mBinding.radioBtn);
                    isSelect = true;
                }
                break;
            default:
                break;
        }
    }


}
