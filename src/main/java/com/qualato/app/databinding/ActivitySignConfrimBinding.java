/*
 * Declares typed references for the activity_sign_confrim layout: the radioBtn image view, a
 * SignView and five meeting text views, plus a bindable click handler. A concrete subclass passes
 * the views in through the constructor and implements setHandler, and getHandler reads the stored
 * handler back. The static inflate and bind methods create a binding for that layout or attach one
 * to an existing tree.
 */
package com.qualato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualato.app.R;
import com.qualato.app.view.SignView;

public abstract class ActivitySignConfrimBinding extends ViewDataBinding {
  @NonNull
  public final ImageView radioBtn;

  @NonNull
  public final SignView signView;

  @NonNull
  public final TextView tvMeetingBeginTime;

  @NonNull
  public final TextView tvMeetingEndTime;

  @NonNull
  public final TextView tvMeetingTheme;

  @NonNull
  public final TextView tvMeetingTimeLong;

  @NonNull
  public final TextView tvNum;

  /**
   * Stored by the subclass's setHandler and read back by getHandler; it is null until set.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * Views arrive in alphabetical field order, and the subclass must pass them in that order.
   */
  protected ActivitySignConfrimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView radioBtn, SignView signView, TextView tvMeetingBeginTime, TextView tvMeetingEndTime,
      TextView tvMeetingTheme, TextView tvMeetingTimeLong, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioBtn = radioBtn;
    this.signView = signView;
    this.tvMeetingBeginTime = tvMeetingBeginTime;
    this.tvMeetingEndTime = tvMeetingEndTime;
    this.tvMeetingTheme = tvMeetingTheme;
    this.tvMeetingTimeLong = tvMeetingTimeLong;
    this.tvNum = tvNum;
  }

  /**
   * Implemented by the subclass, which stores the value in mHandler.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivitySignConfrimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the default binding component and attaches the tree to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivitySignConfrimBinding>inflateInternal(inflater, R.layout.activity_sign_confrim, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignConfrimBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return ViewDataBinding.<ActivitySignConfrimBinding>inflateInternal(inflater, R.layout.activity_sign_confrim, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySignConfrimBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from activity_sign_confrim.
    return (ActivitySignConfrimBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sign_confrim);
  }
}
