// Data binding of layout activity_main.
package com.qualato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.qualato.app.R;

/**
 * Abstract base for the activity_main binding; the concrete subclass finds the views and hands
 * them in through the constructor, and callers obtain an instance only through inflate or bind.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final TextView tvHome;

    @NonNull
    public final TextView tvMeeting;

    @NonNull
    public final TextView tvMine;

    @NonNull
    public final TextView tvStudy;

    /**
     * Passes the root and the observable-field count on to ViewDataBinding, then stores each view
     * once; the fields are final, so they keep pointing at the views of this inflation.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flContainer, TextView tvHome, TextView tvMeeting,
            TextView tvMine, TextView tvStudy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.tvHome = tvHome;
        this.tvMeeting = tvMeeting;
        this.tvMine = tvMine;
        this.tvStudy = tvStudy;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates activity_main through the data binding runtime with the default component;
        // attachToRoot decides whether the new view is added to root.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null root and attachToRoot false, the inflated view is returned unattached and
        // the caller places it.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from activity_main; the cast relies on the view
        // coming from that layout.
        return (ActivityMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
    }
}
