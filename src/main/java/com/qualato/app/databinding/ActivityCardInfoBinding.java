/*
 * Holds typed references to the views of layout activity_card_info and one click-listener
 * variable. It also provides static factories that inflate that layout or attach to a view already
 * inflated from it. Both factory paths go through the data binding runtime, which builds the
 * concrete subclass and passes the located views to the protected constructor. setHandler is left
 * abstract for that subclass to implement.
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

public abstract class ActivityCardInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView etBank;

  @NonNull
  public final TextView etCardNum;

  @NonNull
  public final TextView etName;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final TextView tvEdit;

  @Bindable
  protected View.OnClickListener mHandler;

  protected ActivityCardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etBank, TextView etCardNum, TextView etName, ImageView ivReturn, TextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBank = etBank;
    this.etCardNum = etCardNum;
    this.etName = etName;
    this.ivReturn = ivReturn;
    this.tvEdit = tvEdit;
  }

  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates through the data binding runtime with the app-wide default component; attachToRoot
    // decides whether the new view is added to root, and root may be null.
    return ViewDataBinding.<ActivityCardInfoBinding>inflateInternal(inflater, R.layout.activity_card_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view's XML layout attributes are not turned into layout params and
    // the view stays detached.
    return ViewDataBinding.<ActivityCardInfoBinding>inflateInternal(inflater, R.layout.activity_card_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCardInfoBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_card_info instead of inflating a new one.
    return (ActivityCardInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_card_info);
  }
}
