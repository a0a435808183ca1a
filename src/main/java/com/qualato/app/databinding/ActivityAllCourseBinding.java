/*
 * Exposes six views of the activity_all_course layout as final fields: an EditText, a FrameLayout,
 * two ImageViews, a SwipeRefreshView and a LinearLayout. Callers obtain an instance only through
 * the static inflate or bind methods, each tied to R.layout.activity_all_course. The concrete
 * subclass hands the already located views to the protected constructor.
 */
package com.qualato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualato.app.R;
import com.callezo.framework.widget.SwipeRefreshView;

public abstract class ActivityAllCourseBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgShaixuan;

  @NonNull
  public final SwipeRefreshView rlv;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * The parameter order here is the order in which the subclass passes its array slots, so adding
   * or reordering a view means changing both signatures together.
   */
  protected ActivityAllCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearchContent, FrameLayout flLayout, ImageView imgBack, ImageView imgShaixuan,
      SwipeRefreshView rlv, LinearLayout searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchContent = etSearchContent;
    this.flLayout = flLayout;
    this.imgBack = imgBack;
    this.imgShaixuan = imgShaixuan;
    this.rlv = rlv;
    this.searchLayout = searchLayout;
  }

  @NonNull
  public static ActivityAllCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this overload differs from the four-argument one only in
    // who provides it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllCourseBinding>inflateInternal(inflater, R.layout.activity_all_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityAllCourseBinding>inflateInternal(inflater, R.layout.activity_all_course, null, false, component);
  }

  public static ActivityAllCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view, and the cast assumes that view was inflated from
    // activity_all_course.
    return (ActivityAllCourseBinding)bind(component, view, R.layout.activity_all_course);
  }
}
