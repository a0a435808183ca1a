/*
 * Binding type for item_address, a layout whose views carry no ids that the binding tracks, so it
 * exposes no view fields. Callers inflate or wrap the layout through the static methods and reach
 * views through the inherited root.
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

public abstract class ItemAddressBinding extends ViewDataBinding {
  /**
   * The constructor is protected and sets nothing itself. _localFieldCount goes straight to the
   * base class.
   */
  protected ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root as well as sized by it.
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent drops the root element's layout_* attributes, and the view is left unattached.
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAddressBinding bind(@NonNull View view) {
    // Expects the root view of an item_address tree, and the cast fails for a binding of another
    // type.
    return (ItemAddressBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_address);
  }
}
