/*
 * Settings screen for the signed-in user. It shows the current cache size, a message notification
 * switch, and entry points to profile editing, cache clearing and account cancellation. The
 * notification state lives in the isClose field and is persisted through AccountHelper; it is kept
 * in step with the push alias via UmUtils. Cache clearing goes through a dimmed PopupWindow.
 * Cancellation goes through a confirmation dialog built with OptionsPickerBuilder, and
 * cancelAccountData reports the result as a toast.
 */
package com.qualato.app.ui.mine.activity;

import android.app.ActionBar;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.qualato.app.R;
import com.qualato.app.databinding.ActivityPersonalCenterBinding;
import com.qualato.app.ui.login.LoginActivity;
import com.qualato.app.ui.mine.viewmodel.MineViewModel;
import com.qualato.app.utils.DataCleanManager;
import com.qualato.app.utils.um.UmUtils;
import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonalCenterActivity extends BaseActivity<ActivityPersonalCenterBinding, MineViewModel> implements View.OnClickListener{
    /**
     * True means notifications are turned off, so the switch shows the opposite value (isClose
     * true gives an unchecked switch).
     */
    private boolean isClose;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_personal_center;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        unTransparent();
        mBinding.setHandler(this);

        // Only success gets a toast; failures are silent here.
        mViewModel.cancelAccountData.observe(this, bean -> {
            if (bean.isSuccess()) {
                toast("注销成功");
            }
        });

        getCache();
        isClose = AccountHelper.getMessageNotice();
        if (isClose) {
            mBinding.switchView.setChecked(false);
        } else {
            mBinding.switchView.setChecked(true);
        }
    }
    /**
     * 显示缓存大小
     */
    private void getCache() {
        try {
            String cache = DataCleanManager.getTotalCacheSize(this);
            mBinding.tvCache.setText(cache);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Rebuilt on each cancel-account click; the button listeners read this field when clicked, so
     * they always dismiss the most recently built dialog.
     */
    private OptionsPickerView optionsPickerView;

    private void initOptionPicker() {
        optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

            }
        })
                .setBgColor(getResources().getColor(R.color.white))
                .setTextColorCenter(getResources().getColor(R.color.btn_ghost_blue_text_pressed))
                .setTextColorOut(getResources().getColor(R.color.btn_ghost_blue_text_normal))
                .setContentTextSize(21)   //设置滚轮文字大小
                .setLayoutRes(R.layout.layout_cancel_account_pop, new CustomListener() {
                    @Override
                    public void customLayout(View v) {

                        ImageView ivShutdown = v.findViewById(R.id.iv_shutdown);
                        TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        TextView tvConfirm = v.findViewById(R.id.tv_confirm);

                        ivShutdown.setOnClickListener(view -> optionsPickerView.dismiss());

                        tvCancel.setOnClickListener(view -> optionsPickerView.dismiss());

                        // The cancel request is sent and LoginActivity is opened straight away
                        // without waiting for cancelAccountData; the success toast comes only if
                        // this activity is still observing.
                        tvConfirm.setOnClickListener(view -> {
                            optionsPickerView.dismiss();
                            //注销
                            Map<String,String> map = new HashMap<>();
                            map.put("reason","注销账户 ");
                            mViewModel.cancelAccount(map);
                            goActivity(LoginActivity.class);
                        });
                    }
                })
                .isDialog(true)
                .setDividerColor(getResources().getColor(R.color.bg_333336))
                .setLineSpacingMultiplier(2.0f)
                .build();

        //插入数据
        List<String> list = new ArrayList<>();


        optionsPickerView.setPicker(list);
        optionsPickerView.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.rl_edit_info:
                goActivity(PersonalEditActivity.class);
                break;
            case R.id.rl_clear_cache:
                openPopup();

                break;

            case R.id.switch_view:
                // Flips the stored state: when closed, it reopens by setting the push alias; when
                // open, it closes by deleting the alias. The new value is then saved so initView
                // restores the switch next time.
                if (isClose) {
                    isClose = false;
                    UmUtils.setAlias();
                    toast("消息提醒已开启");
                } else {
                    isClose = true;
                    UmUtils.deleteAlias();
                    toast("消息提醒已关闭");
                }
                AccountHelper.setMessageNotice(isClose);
                break;

            case R.id.rl_cancel_account:
                initOptionPicker();
                break;

        }
    }

    // 打开popup
    private void openPopup() {
        View customView = LayoutInflater.from(this).inflate(R.layout.attention_popup_layout, null, false);
        final PopupWindow popupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setAnimationStyle(R.style.popupwindow_anim_style);
        popupWindow.showAtLocation(mBinding.llLinear, Gravity.CENTER, 0, 0);
        //设置背景色
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims this window to 40% opacity while the popup is shown; the dismiss listener restores
        // full opacity. FLAG_DIM_BEHIND stays set.
        lp.alpha = 0.4f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        TextView btn_cancel = (TextView) customView.findViewById(R.id.btn_cancel);//取消按钮
        TextView btn_confirm = (TextView) customView.findViewById(R.id.btn_confirm);//确定按钮

        //取消按钮
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        //确定按钮
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the cache, then re-reads the size so tvCache shows the new total before
                // the popup closes.
                DataCleanManager.clearAllCache(PersonalCenterActivity.this);
                getCache();
                popupWindow.dismiss();


            }
        });
    }
}
