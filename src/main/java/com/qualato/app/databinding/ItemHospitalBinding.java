// Data binding of layout item_hospital.
package com.qualato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.qualato.app.R;

/**
 * Abstract holder for item_hospital, exposing two TextViews as public final fields. Concrete
 * instances come from the data-binding runtime.
 */
public abstract class ItemHospitalBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvLetter;

    @NonNull
    public final TextView tvName;

    /**
     * This constructor is protected. tvLetter and tvName are both TextViews, so a swapped argument
     * pair compiles but reverses what each view shows.
     */
    protected ItemHospitalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvLetter, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLetter = tvLetter;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemHospitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root provides layout params, and the view is added to root only when attachToRoot is
        // true.
        return ViewDataBinding.<ItemHospitalBinding>inflateInternal(inflater, R.layout.item_hospital, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHospitalBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, root layout_* attributes are ignored and nothing is attached.
        return ViewDataBinding.<ItemHospitalBinding>inflateInternal(inflater, R.layout.item_hospital, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHospitalBinding bind(@NonNull View view) {
        // view must be the root of an item_hospital tree, or the cast of the result fails.
        return (ItemHospitalBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_hospital);
    }
}
