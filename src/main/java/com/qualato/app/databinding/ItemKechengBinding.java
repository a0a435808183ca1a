/*
 * Binding type for item_kecheng. It exposes an image, a LinearLayout and two text views as public
 * final fields, and obtains concrete instances from the data-binding runtime through inflate or
 * bind.
 */
package com.qualato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualato.app.R;

public abstract class ItemKechengBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPaixu;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvPaixu;

  @NonNull
  public final TextView tvTitle;

  /**
   * This constructor is protected. tvPaixu and tvTitle are both TextViews, so a subclass that
   * swaps them still compiles but fills the wrong view.
   */
  protected ItemKechengBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPaixu, LinearLayout llItem, TextView tvPaixu, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPaixu = ivPaixu;
    this.llItem = llItem;
    this.tvPaixu = tvPaixu;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemKechengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params, and it also receives the inflated tree when attachToRoot is
    // true.
    return ViewDataBinding.<ItemKechengBinding>inflateInternal(inflater, R.layout.item_kecheng, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemKechengBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_* attributes are ignored and the caller attaches the view.
    return ViewDataBinding.<ItemKechengBinding>inflateInternal(inflater, R.layout.item_kecheng, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemKechengBinding bind(@NonNull View view) {
    // view should be the root of an item_kecheng tree. Otherwise the cast of the runtime's result
    // fails.
    return (ItemKechengBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_kecheng);
  }
}
