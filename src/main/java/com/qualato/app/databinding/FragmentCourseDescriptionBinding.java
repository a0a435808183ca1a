/*
 * Gives typed access to the single WebView of the fragment_course_description layout. The inflate
 * methods build that layout through the default binding component, and bind wraps a view that
 * already holds it. Each returns this abstract type, with the WebView supplied by a subclass
 * through the protected constructor.
 */
package com.qualato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualato.app.R;

public abstract class FragmentCourseDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final WebView tvIntroduce;

  /**
   * Keeps the WebView passed by the subclass. The field is final, so it cannot be swapped after
   * construction.
   */
  protected FragmentCourseDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView tvIntroduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIntroduce = tvIntroduce;
  }

  @NonNull
  public static FragmentCourseDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentCourseDescriptionBinding>inflateInternal(inflater, R.layout.fragment_course_description, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved until the caller adds it to a parent.
   */
  @NonNull
  public static FragmentCourseDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentCourseDescriptionBinding>inflateInternal(inflater, R.layout.fragment_course_description, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCourseDescriptionBinding bind(@NonNull View view) {
    return (FragmentCourseDescriptionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_course_description);
  }
}
