/*
 * Binding for the message-notify layout, holding its return ImageView and a SwipeRefreshView; it
 * declares no variables, so callers only inflate or bind it and then use the views through the
 * fields.
 */
package com.qualato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.SwipeRefreshView;
import com.qualato.app.R;

public abstract class ActivityMessageNotifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final SwipeRefreshView rlv;

  /**
   * Stores the two views handed in by the generated subclass after ViewDataBinding records the
   * root.
   */
  protected ActivityMessageNotifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivReturn, SwipeRefreshView rlv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReturn = ivReturn;
    this.rlv = rlv;
  }

  @NonNull
  public static ActivityMessageNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_message_notify; attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<ActivityMessageNotifyBinding>inflateInternal(inflater, R.layout.activity_message_notify, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated view unattached, with a null root.
    return ViewDataBinding.<ActivityMessageNotifyBinding>inflateInternal(inflater, R.layout.activity_message_notify, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMessageNotifyBinding bind(@NonNull View view) {
    // Wraps a view inflated from activity_message_notify; the cast depends on that.
    return (ActivityMessageNotifyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_message_notify);
  }
}
