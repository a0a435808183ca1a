/*
 * Shows the signed-in user's name and an order id, reloading them from MineViewModel every time
 * the screen resumes. Taps on the back button close the screen, and taps on the address and
 * bank-card rows open their editing screens.
 */
package com.qualato.app.ui.mine.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.qualato.app.R;
import com.qualato.app.databinding.ActivityPersonalEditBinding;
import com.qualato.app.ui.mine.viewmodel.MineViewModel;
import com.callezo.framework.base.BaseActivity;

public class PersonalEditActivity extends BaseActivity<ActivityPersonalEditBinding, MineViewModel> implements View.OnClickListener {

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        unTransparent();
        // Passes this activity to the data-bound layout as its handler; onClick below switches on
        // the tapped view's id.
        mBinding.setHandler(this);
        observer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume, not once, reloads the name and id when the user comes back
        // from a screen opened by onClick.
        mViewModel.getUserInfo();
    }

    private void observer(){
        mViewModel.userInfoData.observe(this, bean -> {
            // A failed response leaves the previous text in place; on success getData() is read
            // without a null check.
            if(bean.isSuccess()){
                mBinding.tvName.setText(bean.getData().getTrue_name());
                mBinding.tvId.setText(bean.getData().getOrder_id());
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.rl_address_info://地址信息
                goActivity(AddressInfoActivity.class);
                break;
            case R.id.rl_card_info://银行卡信息
                goActivity(CardInfoActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_personal_edit;
    }
}
