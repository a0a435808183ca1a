// Data binding of layout fragment_study.
package com.qualato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.qualato.app.R;

/**
 * Abstract holder for fragment_study. The three public final fields expose the views that carry
 * ids, and the static factories get the concrete object from the data-binding runtime rather than
 * constructing it here.
 */
public abstract class FragmentStudyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgAdvertising;

    @NonNull
    public final RelativeLayout relLive;

    @NonNull
    public final RelativeLayout relXuexi;

    /**
     * This constructor is protected. The subclass must pass the views in exactly this parameter
     * order, because relLive and relXuexi share a type and a swap would compile but mislabel them.
     */
    protected FragmentStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgAdvertising, RelativeLayout relLive, RelativeLayout relXuexi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAdvertising = imgAdvertising;
        this.relLive = relLive;
        this.relXuexi = relXuexi;
    }

    /**
     * root supplies layout params for the inflated tree, and the tree is also added to root only
     * when attachToRoot is true.
     */
    @NonNull
    public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentStudyBinding>inflateInternal(inflater, R.layout.fragment_study, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent means the root element's layout_* attributes are not resolved against any
     * container, and the caller must attach the view itself.
     */
    @NonNull
    public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentStudyBinding>inflateInternal(inflater, R.layout.fragment_study, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view is expected to be the root of a fragment_study tree, and the cast fails if the runtime
     * hands back a binding of another type.
     */
    public static FragmentStudyBinding bind(@NonNull View view) {
        return (FragmentStudyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_study);
    }
}
