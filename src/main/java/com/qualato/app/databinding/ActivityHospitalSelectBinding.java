// Data binding of layout activity_hospital_select.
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
import androidx.recyclerview.widget.RecyclerView;
import com.qualato.app.R;
import com.qualato.app.view.SideLetterBar;

/**
 * Abstract holder for five views of activity_hospital_select. The data binding runtime creates the
 * concrete subclass, which finds the views and passes them to the protected constructor. No
 * binding variables are exposed, so the class only gives typed access to the views.
 */
public abstract class ActivityHospitalSelectBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearchContent;

    @NonNull
    public final ImageView ivFinish;

    @NonNull
    public final SideLetterBar letterBar;

    @NonNull
    public final RecyclerView recyclerHospital;

    @NonNull
    public final TextView tvOther;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the subclass passes
     * 0.
     */
    protected ActivityHospitalSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etSearchContent, ImageView ivFinish, SideLetterBar letterBar,
            RecyclerView recyclerHospital, TextView tvOther) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearchContent = etSearchContent;
        this.ivFinish = ivFinish;
        this.letterBar = letterBar;
        this.recyclerHospital = recyclerHospital;
        this.tvOther = tvOther;
    }

    @NonNull
    public static ActivityHospitalSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through the data binding runtime with the default component; attachToRoot
        // decides whether the new view is added to root.
        return ViewDataBinding.<ActivityHospitalSelectBinding>inflateInternal(inflater, R.layout.activity_hospital_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHospitalSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout attributes are not turned into layout params and
        // nothing is attached.
        return ViewDataBinding.<ActivityHospitalSelectBinding>inflateInternal(inflater, R.layout.activity_hospital_select, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHospitalSelectBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_hospital_select instead of inflating a new
        // one.
        return (ActivityHospitalSelectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_hospital_select);
    }
}
