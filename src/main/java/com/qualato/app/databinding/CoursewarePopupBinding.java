/*
 * Binding type for the courseware_popup layout with no view fields, so it gives access only to the
 * root through the base class. Callers get it from inflate for a new tree or from bind for an
 * existing one.
 */
package com.qualato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualato.app.R;

public abstract class CoursewarePopupBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; there are no views to store.
   */
  protected CoursewarePopupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CoursewarePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CoursewarePopupBinding>inflateInternal(inflater, R.layout.courseware_popup, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoursewarePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CoursewarePopupBinding>inflateInternal(inflater, R.layout.courseware_popup, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of a courseware_popup tree; the result is cast to this type.
   */
  public static CoursewarePopupBinding bind(@NonNull View view) {
    return (CoursewarePopupBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.courseware_popup);
  }
}
