/*
 * Read-only screen that shows the saved receiver name, phone number and address, with a button
 * that opens AddressEditActivity. The data is requested in onResume, so returning from the edit
 * screen fetches it again. The result comes through the addressData LiveData, which initView
 * observes once.
 */
package com.qualato.app.ui.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.qualato.app.R;
import com.qualato.app.databinding.ActivityAddressInfoBinding;
import com.qualato.app.ui.mine.viewmodel.MineViewModel;
import com.callezo.framework.base.BaseActivity;

public class AddressInfoActivity extends BaseActivity<ActivityAddressInfoBinding, MineViewModel> implements View.OnClickListener {
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        unTransparent();
        mBinding.setHandler(this);
        observer();
    }

    /**
     * Reloading on every resume refreshes the fields after AddressEditActivity saves and finishes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mViewModel.getUserAddress();
    }

    private void observer() {
        // The success flag is not checked here. Each field is set only when its returned value is
        // non-empty, so an empty value leaves the previous text in place.
        mViewModel.addressData.observe(this, bean -> {
            if (!TextUtils.isEmpty(bean.getData().getReceiver())){
                mBinding.tvName.setText(bean.getData().getReceiver());
            }
            if (!TextUtils.isEmpty(bean.getData().getReceiver_tel())){
                mBinding.tvMobile.setText(bean.getData().getReceiver_tel());
            }
            if (!TextUtils.isEmpty(bean.getData().getShipping_address_detail())){
                mBinding.tvAddress.setText(bean.getData().getShipping_address_detail());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_edit_btn:
                goActivity(AddressEditActivity.class);
                break;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_address_info;
    }
}
