/*
 * Abstract binding for the my-meeting layout, holding five TextViews and a ViewPager, plus a
 * bindable click handler. Callers inflate or bind it and then call setHandler. The subclass copies
 * that listener onto tvSigned, tvWaitSign and a private ImageView on the next binding pass.
 * getHandler returns the stored field only.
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

public abstract class ActivityMyMeetingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvSigned;

  @NonNull
  public final TextView tvWaitSign;

  @NonNull
  public final ViewPager viewpager;

  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * Stores the six views passed in by the subclass after ViewDataBinding records the root.
   */
  protected ActivityMyMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLevel, TextView tvName, TextView tvPayment, TextView tvSigned, TextView tvWaitSign,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvPayment = tvPayment;
    this.tvSigned = tvSigned;
    this.tvWaitSign = tvWaitSign;
    this.viewpager = viewpager;
  }

  /**
   * The subclass stores the value, flags a change and requests a rebind; null removes all three
   * listeners on that pass.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityMyMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates activity_my_meeting; attachToRoot decides whether root receives the view.
    return ViewDataBinding.<ActivityMyMeetingBinding>inflateInternal(inflater, R.layout.activity_my_meeting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the inflated view unattached, with a null root.
    return ViewDataBinding.<ActivityMyMeetingBinding>inflateInternal(inflater, R.layout.activity_my_meeting, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyMeetingBinding bind(@NonNull View view) {
    // Wraps a view inflated from activity_my_meeting; the cast relies on that layout.
    return (ActivityMyMeetingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_meeting);
  }
}
