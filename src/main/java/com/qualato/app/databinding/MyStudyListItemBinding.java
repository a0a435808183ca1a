/*
 * Binding for the my_study_list_item layout. It exposes no child views, only the root available
 * through the base class. It still offers the inflate and bind factories, so callers can create or
 * reuse the layout through the binding machinery.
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

public abstract class MyStudyListItemBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight through; the subclass supplies 0.
   */
  protected MyStudyListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MyStudyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MyStudyListItemBinding>inflateInternal(inflater, R.layout.my_study_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyStudyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MyStudyListItemBinding>inflateInternal(inflater, R.layout.my_study_list_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MyStudyListItemBinding bind(@NonNull View view) {
    return (MyStudyListItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.my_study_list_item);
  }
}
