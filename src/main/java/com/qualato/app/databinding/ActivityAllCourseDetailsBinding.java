/*
 * Exposes seventeen views of the activity_all_course_details layout together with one bindable
 * click listener. The views include a video player, a tab layout, three RelativeLayouts and
 * several TextViews and plain Views. Callers reach an instance through the static inflate or bind
 * methods, which all use R.layout.activity_all_course_details. The concrete subclass fills the
 * final fields and implements setListener, while getListener reads the shared mListener field.
 */
package com.qualato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.androidkun.xtablayout.XTabLayout;
import com.qualato.app.R;
import com.qualato.app.utils.MyOwnJzPlayer;

public abstract class ActivityAllCourseDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final MyOwnJzPlayer jzVideo;

  @NonNull
  public final LinearLayout llLinear;

  @NonNull
  public final RelativeLayout relOne;

  @NonNull
  public final RelativeLayout relThree;

  @NonNull
  public final RelativeLayout relTwo;

  @NonNull
  public final XTabLayout tab;

  @NonNull
  public final TextView tvBeginTeach;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTabOne;

  @NonNull
  public final TextView tvTabThree;

  @NonNull
  public final TextView tvTabTwo;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vTabOne;

  @NonNull
  public final View vTabThree;

  @NonNull
  public final View vTabTwo;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Views arrive in alphabetical field order, which differs from their slot order in the subclass
   * array, so both must be edited together.
   */
  protected ActivityAllCourseDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flLayout, MyOwnJzPlayer jzVideo, LinearLayout llLinear,
      RelativeLayout relOne, RelativeLayout relThree, RelativeLayout relTwo, XTabLayout tab,
      TextView tvBeginTeach, TextView tvDesc, TextView tvStatus, TextView tvTabOne,
      TextView tvTabThree, TextView tvTabTwo, View vLine, View vTabOne, View vTabThree,
      View vTabTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLayout = flLayout;
    this.jzVideo = jzVideo;
    this.llLinear = llLinear;
    this.relOne = relOne;
    this.relThree = relThree;
    this.relTwo = relTwo;
    this.tab = tab;
    this.tvBeginTeach = tvBeginTeach;
    this.tvDesc = tvDesc;
    this.tvStatus = tvStatus;
    this.tvTabOne = tvTabOne;
    this.tvTabThree = tvTabThree;
    this.tvTabTwo = tvTabTwo;
    this.vLine = vLine;
    this.vTabOne = vTabOne;
    this.vTabThree = vTabThree;
    this.vTabTwo = vTabTwo;
  }

  /**
   * The subclass implements this by storing the listener, marking it dirty and scheduling a
   * rebind; setVariable with BR.listener also routes here.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns the last value passed to setListener, which may be null; nothing is read back from
    // the views.
    return mListener;
  }

  @NonNull
  public static ActivityAllCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllCourseDetailsBinding>inflateInternal(inflater, R.layout.activity_all_course_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAllCourseDetailsBinding>inflateInternal(inflater, R.layout.activity_all_course_details, null, false, component);
  }

  public static ActivityAllCourseDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllCourseDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, and the cast expects it to come from activity_all_course_details.
    return (ActivityAllCourseDetailsBinding)bind(component, view, R.layout.activity_all_course_details);
  }
}
