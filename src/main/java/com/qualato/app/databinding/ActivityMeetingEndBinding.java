/*
 * Abstract binding for the meeting-end layout that holds ten TextView references supplied by the
 * generated subclass, together with one bindable click handler. Callers create it with inflate, or
 * wrap an existing view with bind, and then call setHandler. The subclass applies that listener to
 * its clickable views on the next binding pass. getHandler returns only the last stored value, not
 * anything read back from the views.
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

import com.qualato.app.R;

public abstract class ActivityMeetingEndBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvListenerNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameDesc;

  @NonNull
  public final TextView tvNumDesc;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final TextView tvThemeDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeLength;

  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * Stores each view passed in by the subclass after ViewDataBinding records the root and the
   * count of observed fields.
   */
  protected ActivityMeetingEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConfirm, TextView tvDate, TextView tvListenerNum, TextView tvName,
      TextView tvNameDesc, TextView tvNumDesc, TextView tvTheme, TextView tvThemeDesc,
      TextView tvTime, TextView tvTimeLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvDate = tvDate;
    this.tvListenerNum = tvListenerNum;
    this.tvName = tvName;
    this.tvNameDesc = tvNameDesc;
    this.tvNumDesc = tvNumDesc;
    this.tvTheme = tvTheme;
    this.tvThemeDesc = tvThemeDesc;
    this.tvTime = tvTime;
    this.tvTimeLength = tvTimeLength;
  }

  /**
   * Implemented by the subclass, which also flags the change and schedules a rebind; null is
   * accepted and removes the listeners on the next pass.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityMeetingEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates activity_meeting_end with the default component; attachToRoot chooses whether root
    // receives the new view.
    return ViewDataBinding.<ActivityMeetingEndBinding>inflateInternal(inflater, R.layout.activity_meeting_end, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMeetingEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the inflated view unattached, because root is null and attachToRoot is false.
    return ViewDataBinding.<ActivityMeetingEndBinding>inflateInternal(inflater, R.layout.activity_meeting_end, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMeetingEndBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_meeting_end; the cast depends on that layout.
    return (ActivityMeetingEndBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_meeting_end);
  }
}
