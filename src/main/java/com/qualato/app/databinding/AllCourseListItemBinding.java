/*
 * Exposes the five views of the all_course_list_item layout as public final fields, set once by
 * the subclass constructor. inflate creates the view tree and its binding together, and bind
 * attaches a binding to a view already inflated from this layout.
 */
package com.qualato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualato.app.R;

public abstract class AllCourseListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStudyBtn;

  @NonNull
  public final TextView tvStudyStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in name order, not layout order; all but imgPic are TextViews, so passing two
   * of them in swapped positions still compiles.
   */
  protected AllCourseListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPic, TextView tvName, TextView tvStudyBtn, TextView tvStudyStatus,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPic = imgPic;
    this.tvName = tvName;
    this.tvStudyBtn = tvStudyBtn;
    this.tvStudyStatus = tvStudyStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AllCourseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AllCourseListItemBinding>inflateInternal(inflater, R.layout.all_course_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AllCourseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<AllCourseListItemBinding>inflateInternal(inflater, R.layout.all_course_list_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of an all_course_list_item tree; the result is cast to
   * this type.
   */
  public static AllCourseListItemBinding bind(@NonNull View view) {
    return (AllCourseListItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.all_course_list_item);
  }
}
