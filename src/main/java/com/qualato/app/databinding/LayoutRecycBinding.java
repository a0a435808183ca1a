/*
 * Exposes the SwipeRefreshView with id rlv from the layout_recyc layout as a final field. Callers
 * get an instance by inflating the layout, with or without a parent, or by binding a view already
 * inflated from that layout.
 */
package com.qualato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.SwipeRefreshView;
import com.qualato.app.R;

public abstract class LayoutRecycBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshView rlv;

  protected LayoutRecycBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshView rlv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlv = rlv;
  }

  @NonNull
  public static LayoutRecycBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root. The
    // returned binding still refers to the layout's own root, not to the parent.
    return ViewDataBinding.<LayoutRecycBinding>inflateInternal(inflater, R.layout.layout_recyc, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRecycBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutRecycBinding>inflateInternal(inflater, R.layout.layout_recyc, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutRecycBinding bind(@NonNull View view) {
    return (LayoutRecycBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_recyc);
  }
}
