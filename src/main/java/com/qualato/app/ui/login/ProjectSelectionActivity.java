/*
 * Offers two project entries. The current-project entry only shows a coming-soon toast, the
 * waiting-project entry opens MainActivity and closes this screen, and the back image just closes
 * it.
 */
package com.qualato.app.ui.login;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.qualato.app.R;
import com.qualato.app.databinding.ActivityProjectSelectionBinding;
import com.qualato.app.ui.home.activity.MainActivity;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.BaseViewModel;

public class ProjectSelectionActivity extends BaseActivity<ActivityProjectSelectionBinding, BaseViewModel> implements View.OnClickListener {
    @Override
    public int getLayoutRes() {
        return R.layout.activity_project_selection;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        unTransparent();
        initListener();
    }

    private void initListener() {
        mBinding.nowProject.setOnClickListener(this);
        mBinding.waitProject.setOnClickListener(this);
        mBinding.imgBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.now_project:
                toast("敬请期待");
                break;
            case R.id.wait_project:
                goActivity(MainActivity.class);
                // Finishing takes this screen off the back stack, so Back from MainActivity skips
                // it.
                finish();
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }
}
