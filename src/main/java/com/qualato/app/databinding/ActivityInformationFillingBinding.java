// Data binding of layout activity_information_filling.
package com.qualato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.callezo.framework.widget.TopBar;
import com.qualato.app.R;

/**
 * Abstract holder for thirteen views of activity_information_filling: four EditText, one
 * ImageView, three LinearLayout, a TopBar and four TextView. The concrete subclass finds them in
 * the inflated layout and hands them to the protected constructor. It passes them in the order of
 * that constructor's parameters, which is alphabetical by field name and unrelated to slot
 * numbers. No binding variables are exposed.
 */
public abstract class ActivityInformationFillingBinding extends ViewDataBinding {
    @NonNull
    public final EditText email;

    @NonNull
    public final EditText etCardId;

    @NonNull
    public final EditText etMobile;

    @NonNull
    public final EditText etPapersCode;

    @NonNull
    public final ImageView ivPapers;

    @NonNull
    public final LinearLayout llGender;

    @NonNull
    public final LinearLayout llTitleId;

    @NonNull
    public final LinearLayout llTypeId;

    @NonNull
    public final TopBar topBar;

    @NonNull
    public final TextView tvGender;

    @NonNull
    public final TextView tvSubject;

    @NonNull
    public final TextView tvTitleId;

    @NonNull
    public final TextView tvTypeId;

    /**
     * _localFieldCount is how many observable fields the binding watches; the subclass passes 0.
     */
    protected ActivityInformationFillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText email, EditText etCardId, EditText etMobile,
            EditText etPapersCode, ImageView ivPapers, LinearLayout llGender,
            LinearLayout llTitleId, LinearLayout llTypeId, TopBar topBar,
            TextView tvGender, TextView tvSubject, TextView tvTitleId,
            TextView tvTypeId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.email = email;
        this.etCardId = etCardId;
        this.etMobile = etMobile;
        this.etPapersCode = etPapersCode;
        this.ivPapers = ivPapers;
        this.llGender = llGender;
        this.llTitleId = llTitleId;
        this.llTypeId = llTypeId;
        this.topBar = topBar;
        this.tvGender = tvGender;
        this.tvSubject = tvSubject;
        this.tvTitleId = tvTitleId;
        this.tvTypeId = tvTypeId;
    }

    @NonNull
    public static ActivityInformationFillingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through the data binding runtime, which also builds the concrete binding;
        // attachToRoot controls whether the result is added to root.
        return ViewDataBinding.<ActivityInformationFillingBinding>inflateInternal(inflater, R.layout.activity_information_filling, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInformationFillingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from its XML attributes and stays
        // detached.
        return ViewDataBinding.<ActivityInformationFillingBinding>inflateInternal(inflater, R.layout.activity_information_filling, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInformationFillingBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from this layout, using the default
        // component.
        return (ActivityInformationFillingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_information_filling);
    }
}
