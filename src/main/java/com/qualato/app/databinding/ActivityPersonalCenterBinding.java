/*
 * Declares the views of the activity_personal_center layout, including the root LinearLayout as
 * llLinear, and a bindable click-listener property named handler, with inflate and bind entry
 * points for that layout. Setting the handler through the subclass installs one listener on
 * ivReturn, the three RelativeLayout rows and the switch. tvCache gets no listener. getHandler
 * reads back whatever was last stored.
 */
package com.qualato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualato.app.R;

public abstract class ActivityPersonalCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout llLinear;

  @NonNull
  public final RelativeLayout rlCancelAccount;

  @NonNull
  public final RelativeLayout rlClearCache;

  @NonNull
  public final RelativeLayout rlEditInfo;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final TextView tvCache;

  /**
   * Holds the listener shared by several views; stored only by setHandler in the subclass, which
   * also schedules the rebind that applies it.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  protected ActivityPersonalCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivReturn, LinearLayout llLinear,
      RelativeLayout rlCancelAccount, RelativeLayout rlClearCache, RelativeLayout rlEditInfo,
      SwitchCompat switchView, TextView tvCache) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReturn = ivReturn;
    this.llLinear = llLinear;
    this.rlCancelAccount = rlCancelAccount;
    this.rlClearCache = rlClearCache;
    this.rlEditInfo = rlEditInfo;
    this.switchView = switchView;
    this.tvCache = tvCache;
  }

  /**
   * Implemented in the subclass by storing the value, setting a dirty bit and requesting a rebind,
   * so the views change only after executeBindings runs.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityPersonalCenterBinding>inflateInternal(inflater, R.layout.activity_personal_center, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params and the root is not
    // attached.
    return ViewDataBinding.<ActivityPersonalCenterBinding>inflateInternal(inflater, R.layout.activity_personal_center, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPersonalCenterBinding bind(@NonNull View view) {
    return (ActivityPersonalCenterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_personal_center);
  }
}
