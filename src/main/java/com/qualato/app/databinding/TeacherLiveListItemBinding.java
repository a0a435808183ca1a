/*
 * Typed access to the views of the teacher_live_list_item layout: an avatar image and three text
 * views, held in public final fields. The static inflate and bind methods create instances through
 * ViewDataBinding, and the concrete subclass supplies the views in the constructor's parameter
 * order.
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
import com.qualato.app.view.CircleImageView;

public abstract class TeacherLiveListItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvLiveNum;

  @NonNull
  public final TextView tvTitleNames;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameter order is avatar, live count, title names, user name; the subclass must pass views in
   * exactly this order, because the three text views share one type and a swap would still
   * compile.
   */
  protected TeacherLiveListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar, TextView tvLiveNum, TextView tvTitleNames, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvLiveNum = tvLiveNum;
    this.tvTitleNames = tvTitleNames;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static TeacherLiveListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<TeacherLiveListItemBinding>inflateInternal(inflater, R.layout.teacher_live_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeacherLiveListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and attachToRoot false, so the root's
    // own layout_ attributes get no parent to apply to.
    return ViewDataBinding.<TeacherLiveListItemBinding>inflateInternal(inflater, R.layout.teacher_live_list_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TeacherLiveListItemBinding bind(@NonNull View view) {
    // Works only on the root view of this layout; the generic result is cast to this type.
    return (TeacherLiveListItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.teacher_live_list_item);
  }
}
