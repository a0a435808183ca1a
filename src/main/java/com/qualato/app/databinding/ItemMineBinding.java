/*
 * Exposes the label image and label text of the item_mine layout as typed fields. Static inflate
 * and bind methods hand that layout id and the default binding component to ViewDataBinding.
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

public abstract class ItemMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final TextView tvLabel;

  /**
   * Stores the views a subclass looked up; the count goes to the base class, which tracks that
   * many observable fields.
   */
  protected ItemMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLabel, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLabel = ivLabel;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemMineBinding>inflateInternal(inflater, R.layout.item_mine, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemMineBinding>inflateInternal(inflater, R.layout.item_mine, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMineBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from item_mine and casts it to this type.
    return (ItemMineBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_mine);
  }
}
