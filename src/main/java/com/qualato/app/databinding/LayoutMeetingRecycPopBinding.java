package com.qualato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualato.app.R;

public abstract class LayoutMeetingRecycPopBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  protected LayoutMeetingRecycPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static LayoutMeetingRecycPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMeetingRecycPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMeetingRecycPopBinding>inflateInternal(inflater, R.layout.layout_meeting_recyc_pop, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMeetingRecycPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMeetingRecycPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutMeetingRecycPopBinding>inflateInternal(inflater, R.layout.layout_meeting_recyc_pop, null, false, component);
  }

  public static LayoutMeetingRecycPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMeetingRecycPopBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMeetingRecycPopBinding)bind(component, view, R.layout.layout_meeting_recyc_pop);
  }
}
