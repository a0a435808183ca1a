/*
 * Exposes one image and three TextViews of the item_my_jifen layout as typed fields. Static
 * inflate and bind methods hand that layout id and the default binding component to
 * ViewDataBinding.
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

public abstract class ItemMyJifenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order, image first and then number, time and title text, fixes which view a
   * subclass passes in each position.
   */
  protected ItemMyJifenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, TextView tvNum, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMyJifenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemMyJifenBinding>inflateInternal(inflater, R.layout.item_my_jifen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyJifenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, leaving the caller to add the view.
    return ViewDataBinding.<ItemMyJifenBinding>inflateInternal(inflater, R.layout.item_my_jifen, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMyJifenBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_my_jifen and casts the result.
    return (ItemMyJifenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_my_jifen);
  }
}
