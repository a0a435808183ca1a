/*
 * Binding type for item_card with no id views or variables. Its static methods only inflate the
 * layout or wrap an existing tree, and all view access goes through the inherited root.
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

public abstract class ItemCardBinding extends ViewDataBinding {
  /**
   * The constructor is protected and stores nothing of its own. The field count goes directly to
   * the base class.
   */
  protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root sizes the inflated tree, and it also receives the tree only when attachToRoot is true.
    return ViewDataBinding.<ItemCardBinding>inflateInternal(inflater, R.layout.item_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not applied and the view is not
    // attached.
    return ViewDataBinding.<ItemCardBinding>inflateInternal(inflater, R.layout.item_card, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCardBinding bind(@NonNull View view) {
    // view should be the root of an item_card tree. Otherwise the cast of the runtime's result
    // fails.
    return (ItemCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_card);
  }
}
