// Data binding of layout item_home_live.
package com.qualato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.qualato.app.R;

/**
 * Abstract holder for item_home_live. It exposes an image and four text views as public final
 * fields, with concrete instances supplied by the data-binding runtime through inflate or bind.
 */
public abstract class ItemHomeLiveBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgPic;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * This constructor is protected. Four parameters are TextViews, so callers must keep this
     * exact order: a swap would compile yet show, for example, the time in the title view.
     */
    protected ItemHomeLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgPic, TextView tvBtn, TextView tvName, TextView tvTime,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPic = imgPic;
        this.tvBtn = tvBtn;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    /**
     * The parent provides layout params, and the view is added to it only when attachToRoot is
     * true.
     */
    @NonNull
    public static ItemHomeLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemHomeLiveBinding>inflateInternal(inflater, R.layout.item_home_live, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null and false leaves the root's layout_* attributes unapplied and the view
        // detached.
        return ViewDataBinding.<ItemHomeLiveBinding>inflateInternal(inflater, R.layout.item_home_live, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeLiveBinding bind(@NonNull View view) {
        // Expects the root of an item_home_live tree, and the cast fails if the returned binding
        // belongs to another layout.
        return (ItemHomeLiveBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_live);
    }
}
