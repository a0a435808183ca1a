package com.qualato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;
import com.qualato.app.R;

public abstract class ActivityTeachVideoBinding extends ViewDataBinding {
  @NonNull
  public final JzvdStd jzVideo;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvSave;

  protected ActivityTeachVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JzvdStd jzVideo, TextView tvCancle, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jzVideo = jzVideo;
    this.tvCancle = tvCancle;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityTeachVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeachVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeachVideoBinding>inflateInternal(inflater, R.layout.activity_teach_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeachVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeachVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTeachVideoBinding>inflateInternal(inflater, R.layout.activity_teach_video, null, false, component);
  }

  public static ActivityTeachVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeachVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTeachVideoBinding)bind(component, view, R.layout.activity_teach_video);
  }
}
