// Data binding of layout activity_login.
package com.qualato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.callezo.framework.widget.CountDownButton;
import com.qualato.app.R;

/**
 * Abstract holder for seven views of activity_login, including a CountDownButton widget. The
 * concrete subclass locates them and calls the protected constructor. No binding variables are
 * exposed, so the class only gives typed access to the views.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final ImageView radioBtn;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final CountDownButton tvMsSend;

    @NonNull
    public final TextView tvRegister;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the subclass passes
     * 0.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etCode, EditText etPhone, ImageView radioBtn,
            TextView tvAgreement, TextView tvLogin, CountDownButton tvMsSend,
            TextView tvRegister) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.radioBtn = radioBtn;
        this.tvAgreement = tvAgreement;
        this.tvLogin = tvLogin;
        this.tvMsSend = tvMsSend;
        this.tvRegister = tvRegister;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through the data binding runtime with the default component; attachToRoot
        // decides whether the new view joins root.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root's XML layout attributes are not turned into layout params and
        // nothing is attached.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_login instead of inflating a new one.
        return (ActivityLoginBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login);
    }
}
