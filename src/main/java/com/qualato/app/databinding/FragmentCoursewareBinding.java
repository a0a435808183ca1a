/*
 * Gives typed access to the views of the fragment_courseware layout: a RelativeLayout section, a
 * RecyclerView and four text views. The inflate methods build the layout through the default
 * binding component, and bind wraps an existing view. A subclass supplies every view through the
 * protected constructor.
 */
package com.qualato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualato.app.R;

public abstract class FragmentCoursewareBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relCourseware;

  @NonNull
  public final RecyclerView swipeRefreshView;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final TextView tvUrl;

  /**
   * The four TextView parameters sit next to each other, so passing them in a different order
   * would bind the wrong views with no type error.
   */
  protected FragmentCoursewareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relCourseware, RecyclerView swipeRefreshView, TextView tvCopy,
      TextView tvTitle, TextView tvUpload, TextView tvUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relCourseware = relCourseware;
    this.swipeRefreshView = swipeRefreshView;
    this.tvCopy = tvCopy;
    this.tvTitle = tvTitle;
    this.tvUpload = tvUpload;
    this.tvUrl = tvUrl;
  }

  /**
   * With attachToRoot true, the new hierarchy is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentCoursewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentCoursewareBinding>inflateInternal(inflater, R.layout.fragment_courseware, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCoursewareBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentCoursewareBinding>inflateInternal(inflater, R.layout.fragment_courseware, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must already carry the fragment_courseware hierarchy; the result is cast to this
   * type.
   */
  public static FragmentCoursewareBinding bind(@NonNull View view) {
    return (FragmentCoursewareBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_courseware);
  }
}
