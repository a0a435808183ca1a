/*
 * Wraps the answer_select_list_item layout, giving its ImageView and TextView as public final
 * fields. A subclass builds the instance from a mapped view tree; callers reach it through inflate
 * for a new tree or bind for one already inflated.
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

public abstract class AnswerSelectListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView tvContenr;

  /**
   * The fields are final and set only here, so the views stay the same for the binding's life.
   */
  protected AnswerSelectListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSelect, TextView tvContenr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelect = imgSelect;
    this.tvContenr = tvContenr;
  }

  @NonNull
  public static AnswerSelectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AnswerSelectListItemBinding>inflateInternal(inflater, R.layout.answer_select_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnswerSelectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<AnswerSelectListItemBinding>inflateInternal(inflater, R.layout.answer_select_list_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static AnswerSelectListItemBinding bind(@NonNull View view) {
    return (AnswerSelectListItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.answer_select_list_item);
  }
}
