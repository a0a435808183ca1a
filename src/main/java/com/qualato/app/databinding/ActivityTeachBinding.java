/*
 * Gives typed, non-null handles to the views of the activity_teach layout and holds one bindable
 * click listener, mHandler, for them. Instances come from the static inflate overloads, which
 * build the tree from R.layout.activity_teach, or from bind, which wraps a tree inflated earlier.
 * Each of these paths ends in ViewDataBinding with that same layout id. The subclass implements
 * setHandler and chooses which views the handler reaches.
 */
package com.qualato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualato.app.R;

public abstract class ActivityTeachBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivSelectMyKejian;

  @NonNull
  public final ImageView ivSelectOldKejian;

  @NonNull
  public final LinearLayout llKeshi;

  @NonNull
  public final LinearLayout llKeti;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final RelativeLayout rlMyKejian;

  @NonNull
  public final RelativeLayout rlOldKejian;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvApplyKeshi;

  @NonNull
  public final TextView tvApplyTheme;

  @NonNull
  public final TextView tvBeginTeach;

  @NonNull
  public final TextView tvMyKejian;

  @NonNull
  public final TextView tvMyKejianDesc;

  @NonNull
  public final TextView tvSelectKeshi;

  @NonNull
  public final TextView tvSelectTheme;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stays null until setHandler stores a value; getHandler returns this reference as is.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * Subclasses pass the views in exactly this order. Several neighbours share a type, so a swapped
   * argument compiles and quietly stores the wrong view in a field.
   */
  protected ActivityTeachBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReturn, ImageView ivSelectMyKejian, ImageView ivSelectOldKejian,
      LinearLayout llKeshi, LinearLayout llKeti, RelativeLayout relTop, RelativeLayout rlMyKejian,
      RelativeLayout rlOldKejian, RelativeLayout topBar, TextView tvApplyKeshi,
      TextView tvApplyTheme, TextView tvBeginTeach, TextView tvMyKejian, TextView tvMyKejianDesc,
      TextView tvSelectKeshi, TextView tvSelectTheme, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReturn = ivReturn;
    this.ivSelectMyKejian = ivSelectMyKejian;
    this.ivSelectOldKejian = ivSelectOldKejian;
    this.llKeshi = llKeshi;
    this.llKeti = llKeti;
    this.relTop = relTop;
    this.rlMyKejian = rlMyKejian;
    this.rlOldKejian = rlOldKejian;
    this.topBar = topBar;
    this.tvApplyKeshi = tvApplyKeshi;
    this.tvApplyTheme = tvApplyTheme;
    this.tvBeginTeach = tvBeginTeach;
    this.tvMyKejian = tvMyKejian;
    this.tvMyKejianDesc = tvMyKejianDesc;
    this.tvSelectKeshi = tvSelectKeshi;
    this.tvSelectTheme = tvSelectTheme;
    this.tvTitle = tvTitle;
  }

  /**
   * Accepts null. The implementation forwards null to each clickable view, which removes the
   * listener it set before.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
   * parameters for the new tree.
   */
  @NonNull
  public static ActivityTeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeachBinding>inflateInternal(inflater, R.layout.activity_teach, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach binding.getRoot() itself.
   */
  @NonNull
  public static ActivityTeachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTeachBinding>inflateInternal(inflater, R.layout.activity_teach, null, false, component);
  }

  /**
   * Expects the root view of an activity_teach tree, because the binding is looked up by that
   * layout id.
   */
  public static ActivityTeachBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeachBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTeachBinding)bind(component, view, R.layout.activity_teach);
  }
}
