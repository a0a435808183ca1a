/*
 * Exposes eleven views of the activity_already_pay layout as final fields: two ImageViews, a
 * LinearLayout and eight TextViews. Every inflate overload resolves to inflateInternal with
 * R.layout.activity_already_pay, and every bind overload resolves to the base bind with the same
 * id. That layout id therefore appears in three places that must stay in step. A subclass passes
 * the located views to the protected constructor.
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

public abstract class ActivityAlreadyPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final LinearLayout relTop;

  @NonNull
  public final TextView tvMeetingDate;

  @NonNull
  public final TextView tvMeetingSpeaker;

  @NonNull
  public final TextView tvMeetingTheme;

  @NonNull
  public final TextView tvMeetingTime;

  @NonNull
  public final TextView tvPayDate;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView xieyi;

  /**
   * Views are taken in alphabetical field order and stored once. None is checked for null here, so
   * each argument must already be the located view.
   */
  protected ActivityAlreadyPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReturn, ImageView ivSign, LinearLayout relTop, TextView tvMeetingDate,
      TextView tvMeetingSpeaker, TextView tvMeetingTheme, TextView tvMeetingTime,
      TextView tvPayDate, TextView tvPayMoney, TextView tvRemark, TextView xieyi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReturn = ivReturn;
    this.ivSign = ivSign;
    this.relTop = relTop;
    this.tvMeetingDate = tvMeetingDate;
    this.tvMeetingSpeaker = tvMeetingSpeaker;
    this.tvMeetingTheme = tvMeetingTheme;
    this.tvMeetingTime = tvMeetingTime;
    this.tvPayDate = tvPayDate;
    this.tvPayMoney = tvPayMoney;
    this.tvRemark = tvRemark;
    this.xieyi = xieyi;
  }

  @NonNull
  public static ActivityAlreadyPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which the deprecated overload then hands to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlreadyPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlreadyPayBinding>inflateInternal(inflater, R.layout.activity_already_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlreadyPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlreadyPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is unattached and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<ActivityAlreadyPayBinding>inflateInternal(inflater, R.layout.activity_already_pay, null, false, component);
  }

  public static ActivityAlreadyPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlreadyPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating one, and the cast assumes the view's layout is
    // activity_already_pay.
    return (ActivityAlreadyPayBinding)bind(component, view, R.layout.activity_already_pay);
  }
}
