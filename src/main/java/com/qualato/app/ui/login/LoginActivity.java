/*
 * Logs a user in with a mobile number and an SMS code. Login is refused until the agreement toggle
 * is on. The send-code button checks the number, starts its countdown and asks AccountViewModel
 * for a code. When loginData reports success, the account details, chat token, user id and
 * entrance flag 1 are stored, an expiry 30 days ahead is set, and the screen opens MainActivity
 * and finishes.
 */
package com.qualato.app.ui.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.qualato.app.R;
import com.qualato.app.bean.LoginBean;
import com.qualato.app.databinding.ActivityLoginBinding;
import com.qualato.app.im.DataInterface;
import com.qualato.app.ui.home.activity.MainActivity;
import com.qualato.app.ui.login.viewmodel.AccountViewModel;
import com.qualato.app.utils.um.UmUtils;
import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.ResponseBean;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, AccountViewModel> implements View.OnClickListener {

    private SharedPreferences mSp;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_login;
    }

    /**
     * Agreement acceptance starts unaccepted; each tap on radio_btn flips it and swaps the icon to
     * match.
     */
    boolean isSelect = false;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        //是否第一次进入app
        SPUtils.getInstance("isfirst").put("xieyi", false);
        transparent();
        initListener();
        observer();
        mSp = getSharedPreferences(DataInterface.CONFIG_NAME, MODE_PRIVATE);
    }

    private void observer() {

        mViewModel.sendsmsData.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(ResponseBean responseBean) {
                // The send-code result is not acted on; the countdown has already started when the
                // button was tapped.
                responseBean.isSuccess();
            }
        });
        mViewModel.loginData.observe(this, new Observer<ResponseBean<LoginBean>>() {
            @Override
            public void onChanged(ResponseBean<LoginBean> loginBeanResponseBean) {
                if (loginBeanResponseBean.isSuccess()) {
                    AccountHelper.ENTRANCE_TYPE = "登录";
                    LoginBean loginBean = loginBeanResponseBean.getData();
                    AccountHelper.login(loginBean.getToken(), loginBean.getUser_id() + "", loginBean.getMobile(), loginBean.getGender() + "", loginBean.getAvatar(), loginBean.getTrue_name());
                    SharedPreferences.Editor editor = mSp.edit();
                    // The chat token and user id go into the config preferences, separately from
                    // what AccountHelper.login stores.
                    editor.putString(DataInterface.KEY_USERTOKEN, loginBean.getRong_token());
                    editor.putString(DataInterface.KEY_USERID, loginBean.getUser_id() + "");
                    editor.putInt(AccountHelper.ENTRANCE, 1);
                    editor.apply();
                    //登录Id
                    DataInterface.setLogin(loginBean.getUsername());
                    //设置当前时间的30天后
                    AccountHelper.setExpirationTime(System.currentTimeMillis() / 1000 + 30 * 24 * 60 * 60);
                    //设置友盟别名
                    if (!AccountHelper.getMessageNotice()) {
                        UmUtils.setAlias();
                    }

                    goActivity(MainActivity.class);
                    // Finishing means Back from MainActivity does not return to the login form.
                    finish();
                }
            }
        });
    }

    private void initListener() {
        mBinding.tvLogin.setOnClickListener(this);
        mBinding.tvRegister.setOnClickListener(this);
        mBinding.tvMsSend.setOnClickListener(this);
        mBinding.etCode.setOnClickListener(this);
        mBinding.tvAgreement.setOnClickListener(this);
        mBinding.radioBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                // Login checks the agreement, then a non-empty phone, then a non-empty code;
                // unlike send-code, it does not check that the phone has 11 characters.
                if (!isSelect) {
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
                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put("mobile", "" + mBinding.etPhone.getText().toString());
                    params.put("verify_code", "" + mBinding.etCode.getText().toString());
                    mViewModel.login(params);
                }
                break;
            case R.id.tv_register:
                goActivity(RegisterActivity.class);
                break;
            case R.id.tv_ms_send:
                if (TextUtils.isEmpty(mBinding.etPhone.getText().toString())) {
                    toast("请输入手机号");
                    return;
                }
                // The number must be exactly 11 characters; any other length is rejected before
                // the countdown starts.
                if (mBinding.etPhone.getText().toString().length() != 11) {
                    toast("手机号格式错误");
                    return;
                }
                // The countdown starts before the request is sent, whatever the request's result.
                mBinding.tvMsSend.startCountDown();
                mViewModel.sendsms(mBinding.etPhone.getText().toString(), 2);
                break;
            case R.id.tv_agreement:
                startActivity(new Intent(this, AgreementActivity.class).putExtra("type", 3));
                break;
            case R.id.radio_btn:
                if (isSelect) {
                    Glide.with(this).load(R.mipmap.weixuan_hui).into(mBinding.radioBtn);
                    isSelect = false;
                } else {
                    Glide.with(this).load(R.mipmap.icon_selected).into(mBinding.radioBtn);
                    isSelect = true;
                }
                break;
        }
    }
}
