/*
 * Exposes the views of the activity_apply_meeting layout as typed fields, plus one click-listener
 * variable. The fields cover an image, two selector images, selector text views for time, keshi
 * and theme, and display text views for title, tvSheyucishu and tvMyKejian. The inflate and bind
 * factories go through ViewDataBinding with the default component to create the concrete subclass.
 * That subclass implements setHandler and, in its binding pass, attaches the same listener to
 * every clickable view of the layout.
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

public abstract class ActivityApplyMeetingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMeetingImg;

  @NonNull
  public final ImageView ivSelectMyKejian;

  @NonNull
  public final ImageView ivSelectOldKejian;

  @NonNull
  public final TextView tvMyKejian;

  @NonNull
  public final TextView tvSelectKeshi;

  @NonNull
  public final TextView tvSelectTheme;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvSheyucishu;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set only through setHandler; one listener instance serves every clickable view, so it tells
   * them apart by the View passed to onClick.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * Nine views are received in this parameter order; the concrete subclass chooses which binding
   * slot fills each.
   */
  protected ActivityApplyMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMeetingImg, ImageView ivSelectMyKejian, ImageView ivSelectOldKejian,
      TextView tvMyKejian, TextView tvSelectKeshi, TextView tvSelectTheme, TextView tvSelectTime,
      TextView tvSheyucishu, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMeetingImg = ivMeetingImg;
    this.ivSelectMyKejian = ivSelectMyKejian;
    this.ivSelectOldKejian = ivSelectOldKejian;
    this.tvMyKejian = tvMyKejian;
    this.tvSelectKeshi = tvSelectKeshi;
    this.tvSelectTheme = tvSelectTheme;
    this.tvSelectTime = tvSelectTime;
    this.tvSheyucishu = tvSheyucishu;
    this.tvTitle = tvTitle;
  }

  /**
   * Stores the listener and requests a rebind; views receive it only when the next binding pass
   * runs.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityApplyMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityApplyMeetingBinding>inflateInternal(inflater, R.layout.activity_apply_meeting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityApplyMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityApplyMeetingBinding>inflateInternal(inflater, R.layout.activity_apply_meeting, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view that was inflated from activity_apply_meeting.
   */
  public static ActivityApplyMeetingBinding bind(@NonNull View view) {
    return (ActivityApplyMeetingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_apply_meeting);
  }
}
