/*
 * Exposes a checkbox and an image from the item_lesson_cover layout as typed fields. Static
 * inflate and bind methods route through ViewDataBinding with the default binding component.
 */
package com.qualato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualato.app.R;

public abstract class ItemLessonCoverBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCover;

  @NonNull
  public final ImageView ivCover;

  /**
   * Subclasses pass in views they have already looked up; _localFieldCount tells the base class
   * how many observable fields to track.
   */
  protected ItemLessonCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCover, ImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCover = cbCover;
    this.ivCover = ivCover;
  }

  @NonNull
  public static ItemLessonCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemLessonCoverBinding>inflateInternal(inflater, R.layout.item_lesson_cover, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLessonCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ItemLessonCoverBinding>inflateInternal(inflater, R.layout.item_lesson_cover, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLessonCoverBinding bind(@NonNull View view) {
    // Reuses a view already inflated from item_lesson_cover instead of inflating a new one, and
    // casts the result to this type.
    return (ItemLessonCoverBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_lesson_cover);
  }
}
