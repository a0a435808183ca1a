/*
 * Decides where the app goes at launch. initView first checks a first-run flag in the "isfirst"
 * preferences. While that flag is true (the default when it is unset), a dialog that cannot be
 * cancelled shows text linking twice to the agreement screen; accepting opens GuideActivity and
 * declining ends the process. Otherwise the stored expiration time picks LoginActivity or
 * MainActivity, and the splash finishes in each branch so back never returns to it.
 */
package com.qualato.app.ui.home.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SPUtils;
import com.qualato.app.R;
import com.qualato.app.databinding.ActivitySplashBinding;
import com.qualato.app.im.DataInterface;
import com.qualato.app.ui.login.AgreementActivity;
import com.qualato.app.ui.login.LoginActivity;
import com.qualato.app.ui.login.viewmodel.AccountViewModel;
import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, AccountViewModel> {
    /**
     * Config preferences opened in initView; used only to record the entrance value before going
     * to MainActivity.
     */
    private SharedPreferences mSp;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTheme(R.style.AppTheme_Launcher);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mSp = getSharedPreferences(DataInterface.CONFIG_NAME, MODE_PRIVATE);

        // A missing key reads as true, so a fresh install always sees the dialog; this class only
        // reads the flag and never clears it.
        if (SPUtils.getInstance("isfirst").getBoolean("xieyi", true)) {
            showYSXY();
        } else {
            // Current time in seconds minus the expiration time; e.g. now 1000 and expiration 900
            // gives 100 > 0, so the session counts as expired and login is shown, while equal
            // values go to MainActivity.
            if (System.currentTimeMillis() / 1000 - AccountHelper.getExpirationTime() > 0) {
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            } else {
                SharedPreferences.Editor editor = mSp.edit();
                // Writes 4 under ENTRANCE before MainActivity starts; apply() saves asynchronously
                // to memory first, so a read of the same preferences object sees it at once.
                editor.putInt(AccountHelper.ENTRANCE, 4);
                editor.apply();
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        }
    }

    /**
     * The dialog ignores back and outside touches, so the user must press one of its two buttons.
     */
    private void showYSXY() {
        final Dialog dialog = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.item_dialog, null);
        view.findViewById(R.id.iknow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SplashActivity.this, GuideActivity.class));
                dialog.dismiss();
                finish();
            }
        });
        view.findViewById(R.id.dimiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Declining ends the whole process rather than just finishing this activity.
                System.exit(0);
            }
        });
        setclickable(view.findViewById(R.id.contenta));
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }

    public void setclickable(TextView highlight) {
        String info = "亲爱的用户，为了保证您的利益，在注册流程中请阅读《服务条款与隐私政策》的条款内容，以了解您的权利和义务，特别是下划线的标注内容。\n\n点击同意即表示您充分阅读并接受以上协议的内容。阅读过程中，若对相关协议或其中条款有任何疑问，可咨询我们的平台客服。我们将严格按照协议内容执行，尽力为您提供更好的服务。\n\n请仔细阅读并确认《服务条款与隐私政策》条款。";
        SpannableStringBuilder style = new SpannableStringBuilder(info);
        // indexOf and lastIndexOf find the first and last occurrence of the title, giving two
        // separate link ranges; adding the title length gives each exclusive end.
        int start1 = info.indexOf("《服务条款与隐私政策》");
        int end1 = start1 + "《服务条款与隐私政策》".length();
        int start2 = info.lastIndexOf("《服务条款与隐私政策》");
        int end2 = start2 + "《服务条款与隐私政策》".length();
        // Both spans open AgreementActivity with type 4 and recolor the text to #627AF6 on top of
        // the default link styling from super.
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SplashActivity.this, AgreementActivity.class).putExtra("type", 4));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#627AF6"));
            }
        }, start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SplashActivity.this, AgreementActivity.class).putExtra("type", 4));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#627AF6"));
            }
        }, start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        highlight.setText(style);
        // Without LinkMovementMethod the spans would still draw but taps would never reach
        // onClick.
        highlight.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_splash;
    }
}
