// Base screen: binds getLayoutRes(), creates the view model named by the type argument, then initView.
package com.callezo.framework.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;

import java.lang.reflect.ParameterizedType;

/**
 * B is the generated binding type and VM the view model class. A concrete screen must extend this
 * class directly with both arguments concrete. Otherwise getGenericSuperclass in onCreate does not
 * give a ParameterizedType and the cast fails.
 */
public abstract class BaseActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    public B mBinding;
    protected VM mViewModel;
    private Dialog loadingDialog;

    public abstract int getLayoutRes();

    public abstract void initView(@Nullable Bundle savedInstanceState);

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is set first so initView can use mBinding. setContentView inflates
        // getLayoutRes() and installs it as the content.
        mBinding = DataBindingUtil.setContentView(this, getLayoutRes());
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        // Scoped to this activity through ViewModelProvider, so the same instance comes back after
        // a configuration change.
        mViewModel = new ViewModelProvider(this).get((Class<VM>) type.getActualTypeArguments()[1]);
        // Runs last, once mBinding and mViewModel are both set.
        initView(savedInstanceState);
    }

    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void goActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * Lets content draw under the status bar with dark icons. unTransparent instead keeps content
     * below a white status bar.
     */
    public void transparent() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
    }

    public void unTransparent() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(android.R.color.white).statusBarDarkFont(true).init();
    }

    public int getStatusBarHeight() {
        return ImmersionBar.getStatusBarHeight(this);
    }

    /**
     * The dialog is built once and reused. It cannot be cancelled by back or outside taps, so
     * every path that shows it must end in dismissLoading.
     */
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(new ProgressBar(this));
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    /**
     * Does nothing if showLoading was never called.
     */
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Wraps an HTML fragment in a page whose viewport matches the device width and whose images
     * shrink to at most that width, keeping their aspect ratio. For example, "<p>x</p>" ends up
     * inside body of a full html document.
     */
    public String getNewContent(String html) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto}</style></head><body>" + html + "</body></html>";
    }
}
