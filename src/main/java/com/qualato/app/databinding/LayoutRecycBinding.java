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
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRecycBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRecycBinding>inflateInternal(inflater, R.layout.layout_recyc, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRecycBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutRecycBinding>inflateInternal(inflater, R.layout.layout_recyc, null, false, component);
  }

  public static LayoutRecycBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecycBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRecycBinding)bind(component, view, R.layout.layout_recyc);
  }
}
