/*
 * Form screen for a bank card holder's name, bank branch and card number, sent as a string map
 * through MineViewModel.saveUserBankCard. initView subscribes to saveBankCardData, which closes
 * the screen after any result and shows a toast only on success.
 */
package com.qualato.app.ui.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.qualato.app.R;
import com.qualato.app.databinding.ActivityCardEditBinding;
import com.qualato.app.ui.mine.viewmodel.MineViewModel;
import com.callezo.framework.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class CardEditActivity extends BaseActivity<ActivityCardEditBinding, MineViewModel> implements View.OnClickListener {
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        unTransparent();
        mBinding.setHandler(this);
        mViewModel.saveBankCardData.observe(this,bean->{
            if(bean.isSuccess()){
                toast("修改成功");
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
     * Only the name check trims, and the name is still sent untrimmed. The bank and card number
     * fail only when fully empty, and the card number gets no length or digit check.
     */
    private void commit() {
        if(TextUtils.isEmpty(mBinding.etName.getText().toString().trim())){
            toast("请填写卡主姓名");
            return;
        }
        if(TextUtils.isEmpty(mBinding.etBank.getText().toString())){
            toast("请填写开户行");
            return;
        }
        if(TextUtils.isEmpty(mBinding.etCardNum.getText().toString())){
            toast("请填写银行卡号");
            return;
        }
        // The holder's name goes under bank_name and the branch entry under bank_branch.
        // CardInfoActivity puts getBank_name into its name field and getBank_branch into its bank
        // field, matching this mapping.
        Map<String,String> map=new HashMap<>();
        map.put("bank_number",mBinding.etCardNum.getText().toString());
        map.put("bank_name",mBinding.etName.getText().toString());
        map.put("bank_branch",mBinding.etBank.getText().toString());

        mViewModel.saveUserBankCard(map);
    }


    @Override
    public int getLayoutRes() {
        return R.layout.activity_card_edit;
    }
}
