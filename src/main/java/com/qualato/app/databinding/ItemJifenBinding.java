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

public abstract class ItemJifenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final TextView tvDuihuanBtn;

  @NonNull
  public final TextView tvJifenNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvYiduihuanBtn;

  protected ItemJifenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPic, TextView tvDuihuanBtn, TextView tvJifenNum, TextView tvTitle,
      TextView tvType, TextView tvYiduihuanBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPic = imgPic;
    this.tvDuihuanBtn = tvDuihuanBtn;
    this.tvJifenNum = tvJifenNum;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvYiduihuanBtn = tvYiduihuanBtn;
  }

  @NonNull
  public static ItemJifenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJifenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemJifenBinding>inflateInternal(inflater, R.layout.item_jifen, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJifenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJifenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemJifenBinding>inflateInternal(inflater, R.layout.item_jifen, null, false, component);
  }

  public static ItemJifenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJifenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemJifenBinding)bind(component, view, R.layout.item_jifen);
  }
}
