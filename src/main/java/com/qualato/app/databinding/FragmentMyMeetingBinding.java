/*
 * Gives typed access to the views of fragment_my_meeting: four text views and a ViewPager, plus a
 * bindable click handler. inflate builds the layout through the default binding component, and
 * bind wraps an existing view. A subclass supplies the views and implements setHandler.
 */
package com.qualato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.qualato.app.R;

public abstract class FragmentMyMeetingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvChangciNum;

  @NonNull
  public final TextView tvFinished;

  @NonNull
  public final TextView tvWaitLive;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Starts as null and is announced through BR.handler when set.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * Four TextViews in a row are passed by position, so swapping them would compile and bind the
   * wrong views.
   */
  protected FragmentMyMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvApply, TextView tvChangciNum, TextView tvFinished, TextView tvWaitLive,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvApply = tvApply;
    this.tvChangciNum = tvChangciNum;
    this.tvFinished = tvFinished;
    this.tvWaitLive = tvWaitLive;
    this.viewpager = viewpager;
  }

  /**
   * The implementation stores the handler and schedules a rebind, so the views pick it up on the
   * next pass.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  /**
   * With attachToRoot true, the hierarchy is added to root. With false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static FragmentMyMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentMyMeetingBinding>inflateInternal(inflater, R.layout.fragment_my_meeting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentMyMeetingBinding>inflateInternal(inflater, R.layout.fragment_my_meeting, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_my_meeting.
   */
  public static FragmentMyMeetingBinding bind(@NonNull View view) {
    return (FragmentMyMeetingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_my_meeting);
  }
}
