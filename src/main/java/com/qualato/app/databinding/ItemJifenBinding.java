/*
 * Binding type for item_jifen. It exposes one image and five text views as public final fields,
 * and static methods either inflate the layout or wrap an existing tree through the data-binding
 * runtime. Subclasses supply the views through the protected constructor, in its parameter order.
 */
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
 * Every field is assigned once in the constructor and never changes.
 */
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

  /**
   * Five parameters are TextViews, so argument order is the only thing tying each to its field.
   * tvDuihuanBtn and tvYiduihuanBtn in particular compile interchangeably.
   */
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
    // root sizes the tree, and it receives the tree too when attachToRoot is true.
    return ViewDataBinding.<ItemJifenBinding>inflateInternal(inflater, R.layout.item_jifen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemJifenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes unapplied and the view unattached.
    return ViewDataBinding.<ItemJifenBinding>inflateInternal(inflater, R.layout.item_jifen, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemJifenBinding bind(@NonNull View view) {
    // Expects an item_jifen root view, and the cast fails on a binding of another type.
    return (ItemJifenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_jifen);
  }
}
