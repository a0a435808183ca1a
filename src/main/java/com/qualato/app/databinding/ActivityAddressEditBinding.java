/*
 * Exposes the views of the activity_address_edit layout as typed fields, plus one click-listener
 * variable that the layout binds. The static inflate and bind factories go through ViewDataBinding
 * with the default binding component, which builds the concrete subclass. That subclass implements
 * setHandler: it stores the listener in mHandler and attaches it to views on the next binding
 * pass, not at once.
 */
package com.qualato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualato.app.R;

public abstract class ActivityAddressEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final TextView tvSave;

  /**
   * Written only through setHandler; getHandler returns it unchanged and gives null until a
   * handler has been set.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  protected ActivityAddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddress, EditText etMobile, EditText etName, ImageView ivReturn,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etMobile = etMobile;
    this.etName = etName;
    this.ivReturn = ivReturn;
    this.tvSave = tvSave;
  }

  /**
   * Setting a listener only marks the binding dirty and requests a rebind, so views pick it up on
   * the next pass.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityAddressEditBinding>inflateInternal(inflater, R.layout.activity_address_edit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityAddressEditBinding>inflateInternal(inflater, R.layout.activity_address_edit, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view that was inflated from activity_address_edit.
   */
  public static ActivityAddressEditBinding bind(@NonNull View view) {
    return (ActivityAddressEditBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_address_edit);
  }
}
