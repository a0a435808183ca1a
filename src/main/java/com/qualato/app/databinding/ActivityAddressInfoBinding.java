/*
 * Exposes the views of the activity_address_info layout as typed fields: three text views for
 * name, mobile and address, a back image and an edit button. One click-listener variable is shared
 * with the layout. The inflate and bind factories delegate to ViewDataBinding with the default
 * component, which builds the concrete subclass that implements setHandler and attaches the
 * listener during its binding pass.
 */
package com.qualato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualato.app.R;

public abstract class ActivityAddressInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEditBtn;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  /**
   * Set only through setHandler; it reads null until a handler has been supplied.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  protected ActivityAddressInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReturn, TextView tvAddress, TextView tvEditBtn, TextView tvMobile,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReturn = ivReturn;
    this.tvAddress = tvAddress;
    this.tvEditBtn = tvEditBtn;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
  }

  /**
   * The implementation stores the listener and requests a rebind; views receive it on the next
   * binding pass.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityAddressInfoBinding>inflateInternal(inflater, R.layout.activity_address_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityAddressInfoBinding>inflateInternal(inflater, R.layout.activity_address_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view that was inflated from activity_address_info.
   */
  public static ActivityAddressInfoBinding bind(@NonNull View view) {
    return (ActivityAddressInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_address_info);
  }
}
