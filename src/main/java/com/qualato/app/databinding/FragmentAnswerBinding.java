/*
 * Gives typed access to the views of the fragment_answer layout: a submit row, a list and three
 * text views. The static inflate methods build the layout from R.layout.fragment_answer through
 * the default binding component, and bind wraps a view that already holds that layout. Each
 * returns this abstract type, whose final fields are filled through the protected constructor by a
 * subclass.
 */
package com.qualato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualato.app.R;

public abstract class FragmentAnswerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  /**
   * Stores each view passed in. Three parameters are TextViews in a row, so passing them in a
   * different order would compile and silently bind the wrong views.
   */
  protected FragmentAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSubmit, RecyclerView rlv, TextView tvCommit, TextView tvNo, TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSubmit = llSubmit;
    this.rlv = rlv;
    this.tvCommit = tvCommit;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @NonNull
  public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentAnswerBinding>inflateInternal(inflater, R.layout.fragment_answer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works like the three-argument form with no parent and attachToRoot false, so the caller must
   * add the returned root view to a parent itself.
   */
  @NonNull
  public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentAnswerBinding>inflateInternal(inflater, R.layout.fragment_answer, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from fragment_answer.
   */
  public static FragmentAnswerBinding bind(@NonNull View view) {
    return (FragmentAnswerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_answer);
  }
}
