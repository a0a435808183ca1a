/*
 * Shows the stored bank card holder name, card number and branch, with an edit button that opens
 * CardEditActivity. getUserBankCard is called in each onResume, so coming back from the edit
 * screen reloads the data. bankCardData, observed from initView, fills the three fields.
 */
package com.qualato.app.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.qualato.app.R;
import com.qualato.app.databinding.ActivityCardInfoBinding;
import com.qualato.app.ui.mine.viewmodel.MineViewModel;
import com.callezo.framework.base.BaseActivity;

public class CardInfoActivity extends BaseActivity<ActivityCardInfoBinding, MineViewModel> implements View.OnClickListener {
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        unTransparent();
        mBinding.setHandler(this);

        observer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mViewModel.getUserBankCard();
    }

    private void observer() {
        // Fields change only on a successful response. Within it, only non-empty values are
        // written, so an empty value keeps the earlier text.
        mViewModel.bankCardData.observe(this, bean -> {
            if (bean.isSuccess()){
                if (!TextUtils.isEmpty(bean.getData().getBank_name())){
                    mBinding.etName.setText(bean.getData().getBank_name());
                }
                if (!TextUtils.isEmpty(bean.getData().getBank_number())){
                    mBinding.etCardNum.setText(bean.getData().getBank_number());
                }
                if (!TextUtils.isEmpty(bean.getData().getBank_branch())){
                    mBinding.etBank.setText(bean.getData().getBank_branch());
                }
            }
        });
    }

    /**
     * Only passes the result on to the base class; no request code is handled here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;
            // Opens the editor; the new values appear when this screen resumes and reloads.
            case R.id.tv_edit:
                goActivity(CardEditActivity.class);
                break;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_card_info;
    }
}
