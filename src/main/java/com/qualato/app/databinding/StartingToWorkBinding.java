/*
 * Typed access to the views of the starting_to_work layout: the static inflate and bind methods
 * build an instance through ViewDataBinding, and callers then reach the cancel and confirm text
 * views through the public final fields. The concrete subclass fills those fields from its
 * id-to-slot map.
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

public abstract class StartingToWorkBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  protected StartingToWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  @NonNull
  public static StartingToWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component from DataBindingUtil, the same one its own inflate
    // calls use.
    return ViewDataBinding.<StartingToWorkBinding>inflateInternal(inflater, R.layout.starting_to_work, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StartingToWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false, so the returned
    // root has no parent yet.
    return ViewDataBinding.<StartingToWorkBinding>inflateInternal(inflater, R.layout.starting_to_work, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static StartingToWorkBinding bind(@NonNull View view) {
    // The view must be the root of a starting_to_work layout; the result of the layout-aware bind
    // is cast to this type.
    return (StartingToWorkBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.starting_to_work);
  }
}
