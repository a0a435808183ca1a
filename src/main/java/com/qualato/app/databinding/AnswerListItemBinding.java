/*
 * Holds typed references to the answer_list_item views: a RecyclerView and two TextViews. The
 * subclass constructor supplies them once; inflate builds the layout with its binding, and bind
 * wraps an existing view of that layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.qualato.app.R;

public abstract class AnswerListItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvSelect;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYesAnswer;

  /**
   * rlvSelect comes first although the subclass finds it in slot 2; arguments are matched by
   * parameter position.
   */
  protected AnswerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlvSelect, TextView tvTitle, TextView tvYesAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvSelect = rlvSelect;
    this.tvTitle = tvTitle;
    this.tvYesAnswer = tvYesAnswer;
  }

  @NonNull
  public static AnswerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the tree to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<AnswerListItemBinding>inflateInternal(inflater, R.layout.answer_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnswerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<AnswerListItemBinding>inflateInternal(inflater, R.layout.answer_list_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static AnswerListItemBinding bind(@NonNull View view) {
    return (AnswerListItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.answer_list_item);
  }
}
