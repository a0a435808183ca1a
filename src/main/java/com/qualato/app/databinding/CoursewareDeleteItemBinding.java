/*
 * Wraps the courseware_delete_item layout and exposes its single tvTitle view. The subclass
 * supplies that view at construction; inflate and bind are the static ways to obtain the binding
 * for a new or existing tree.
 */
package com.qualato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualato.app.R;

public abstract class CoursewareDeleteItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes to ViewDataBinding; the subclass passes 0.
   */
  protected CoursewareDeleteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CoursewareDeleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CoursewareDeleteItemBinding>inflateInternal(inflater, R.layout.courseware_delete_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoursewareDeleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CoursewareDeleteItemBinding>inflateInternal(inflater, R.layout.courseware_delete_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CoursewareDeleteItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from courseware_delete_item and casts the result to this type.
    return (CoursewareDeleteItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.courseware_delete_item);
  }
}
