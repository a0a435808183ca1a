/*
 * Exposes a picture ImageView and button, time and title TextViews of the item_my_meeting layout
 * as typed fields. Static inflate and bind methods pass that layout id and the default binding
 * component to ViewDataBinding.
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

public abstract class ItemMyMeetingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are stored exactly as given; the root and local field count go to the base class.
   */
  protected ItemMyMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPic, TextView tvBtn, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPic = imgPic;
    this.tvBtn = tvBtn;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMyMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<ItemMyMeetingBinding>inflateInternal(inflater, R.layout.item_my_meeting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemMyMeetingBinding>inflateInternal(inflater, R.layout.item_my_meeting, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMyMeetingBinding bind(@NonNull View view) {
    // Wraps an existing item_my_meeting view and casts the binding to this type.
    return (ItemMyMeetingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_my_meeting);
  }
}
