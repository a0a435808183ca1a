/*
 * Declares the typed view references and the click-handler variable for the activity_personal_edit
 * layout, along with the static methods that create a binding for it. The inflate overloads
 * inflate the layout and return its binding, while bind wraps a view tree already inflated from
 * that layout. ActivityPersonalEditBindingImpl supplies the views through the constructor and
 * implements setHandler, whose stored value getHandler reads back.
 */
package com.qualato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualato.app.R;

public abstract class ActivityPersonalEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout rlAddressInfo;

  @NonNull
  public final LinearLayout rlCardInfo;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  /**
   * Holds the listener stored by the subclass's setHandler and read by getHandler; it is null
   * until a handler is set.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * Parameters follow alphabetical field order, and the subclass must pass each view in that
   * position; each field is then fixed for the life of the binding.
   */
  protected ActivityPersonalEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReturn, LinearLayout rlAddressInfo, LinearLayout rlCardInfo, TextView tvId,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReturn = ivReturn;
    this.rlAddressInfo = rlAddressInfo;
    this.rlCardInfo = rlCardInfo;
    this.tvId = tvId;
    this.tvName = tvName;
  }

  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityPersonalEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the new tree is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityPersonalEditBinding>inflateInternal(inflater, R.layout.activity_personal_edit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonalEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return ViewDataBinding.<ActivityPersonalEditBinding>inflateInternal(inflater, R.layout.activity_personal_edit, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPersonalEditBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from activity_personal_edit.
    return (ActivityPersonalEditBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_personal_edit);
  }
}
