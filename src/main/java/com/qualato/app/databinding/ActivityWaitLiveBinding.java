/*
 * Gives typed access to the views of the activity_wait_live layout and holds one bindable click
 * handler. A subclass passes each view into the constructor, which stores it in a public final
 * field. setHandler is left to that subclass, and getHandler only reads the stored field. The
 * static inflate overloads inflate the layout and return its binding, while bind wraps a view
 * already inflated from that layout.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualato.app.R;

public abstract class ActivityWaitLiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView banner;

  @NonNull
  public final LinearLayout llNums;

  @NonNull
  public final LinearLayout llShenhe;

  @NonNull
  public final TextView tvBaomingNum;

  @NonNull
  public final TextView tvBuohuiyuanyin;

  @NonNull
  public final TextView tvHuihoushenhe;

  @NonNull
  public final TextView tvKechengTheme;

  @NonNull
  public final TextView tvKeshi;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTingzhongNum;

  @NonNull
  public final TextView tvUpdateBtn;

  @NonNull
  public final TextView tvWatchNum;

  @Bindable
  protected View.OnClickListener mHandler;

  protected ActivityWaitLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView banner, LinearLayout llNums, LinearLayout llShenhe, TextView tvBaomingNum,
      TextView tvBuohuiyuanyin, TextView tvHuihoushenhe, TextView tvKechengTheme, TextView tvKeshi,
      TextView tvOpenTime, TextView tvState, TextView tvTingzhongNum, TextView tvUpdateBtn,
      TextView tvWatchNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.llNums = llNums;
    this.llShenhe = llShenhe;
    this.tvBaomingNum = tvBaomingNum;
    this.tvBuohuiyuanyin = tvBuohuiyuanyin;
    this.tvHuihoushenhe = tvHuihoushenhe;
    this.tvKechengTheme = tvKechengTheme;
    this.tvKeshi = tvKeshi;
    this.tvOpenTime = tvOpenTime;
    this.tvState = tvState;
    this.tvTingzhongNum = tvTingzhongNum;
    this.tvUpdateBtn = tvUpdateBtn;
    this.tvWatchNum = tvWatchNum;
  }

  /**
   * ActivityWaitLiveBindingImpl stores the listener and schedules a pass that sets it on the
   * clickable views; a null listener is accepted and passed to them as-is.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityWaitLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityWaitLiveBinding>inflateInternal(inflater, R.layout.activity_wait_live, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWaitLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityWaitLiveBinding>inflateInternal(inflater, R.layout.activity_wait_live, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWaitLiveBinding bind(@NonNull View view) {
    return (ActivityWaitLiveBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_wait_live);
  }
}
