/*
 * Holds the two TextViews of the item_message_notify layout. Instances come from static inflate
 * and bind methods that pass that layout id and the default binding component to ViewDataBinding.
 */
package com.qualato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualato.app.R;

public abstract class ItemMessageNotifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  /**
   * The base constructor receives the root and the local field count; the two views are then kept
   * in final fields.
   */
  protected ItemMessageNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMessage, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemMessageNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemMessageNotifyBinding>inflateInternal(inflater, R.layout.item_message_notify, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false, so the caller
    // attaches the view.
    return ViewDataBinding.<ItemMessageNotifyBinding>inflateInternal(inflater, R.layout.item_message_notify, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMessageNotifyBinding bind(@NonNull View view) {
    return (ItemMessageNotifyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_message_notify);
  }
}
