/*
 * Wraps the item_text layout, whose only exposed view is tvName, in a binding object. The object
 * can be inflated fresh or attached to an existing view. The constructor stores the view once, and
 * the concrete subclass supplies it from the layout's root.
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

public abstract class ItemTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  protected ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemTextBinding>inflateInternal(inflater, R.layout.item_text, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the view comes back detached. The layout
    // attributes on its root are not turned into layout parameters.
    return ViewDataBinding.<ItemTextBinding>inflateInternal(inflater, R.layout.item_text, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTextBinding bind(@NonNull View view) {
    return (ItemTextBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_text);
  }
}
