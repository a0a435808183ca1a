/*
 * Exposes the views of the activity_card_edit layout as typed fields: three edit texts for name,
 * bank and card number, a back image and a save text view. One click-listener variable is shared
 * with the layout. The inflate and bind factories go through ViewDataBinding with the default
 * component to build the concrete subclass. That subclass implements setHandler and attaches the
 * listener to the back and save views on its binding pass.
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

public abstract class ActivityCardEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBank;

  @NonNull
  public final EditText etCardNum;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final TextView tvSave;

  /**
   * Holds the listener set through setHandler; it reads null until one has been supplied.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  protected ActivityCardEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etBank, EditText etCardNum, EditText etName, ImageView ivReturn, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBank = etBank;
    this.etCardNum = etCardNum;
    this.etName = etName;
    this.ivReturn = ivReturn;
    this.tvSave = tvSave;
  }

  /**
   * The implementation marks the handler dirty and requests a rebind instead of touching views at
   * once.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityCardEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityCardEditBinding>inflateInternal(inflater, R.layout.activity_card_edit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCardEditBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityCardEditBinding>inflateInternal(inflater, R.layout.activity_card_edit, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view that was inflated from activity_card_edit.
   */
  public static ActivityCardEditBinding bind(@NonNull View view) {
    return (ActivityCardEditBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_card_edit);
  }
}
