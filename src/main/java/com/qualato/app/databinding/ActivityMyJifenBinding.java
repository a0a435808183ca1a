/*
 * Abstract binding for the my-jifen layout, holding the return ImageView, a SwipeRefreshView and
 * two TextViews, plus a bindable click handler. Callers inflate or bind it and then call
 * setHandler. The subclass attaches that listener to ivReturn and tvJifenDuihuan on the next
 * binding pass. getHandler returns the stored field only.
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

import com.callezo.framework.widget.SwipeRefreshView;
import com.qualato.app.R;

public abstract class ActivityMyJifenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final SwipeRefreshView rlv;

  @NonNull
  public final TextView tvJifenDuihuan;

  @NonNull
  public final TextView tvMyJifenNum;

  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * Keeps the views handed in by the subclass; the fields are final, so each binding refers to one
   * inflation's views.
   */
  protected ActivityMyJifenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReturn, SwipeRefreshView rlv, TextView tvJifenDuihuan, TextView tvMyJifenNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReturn = ivReturn;
    this.rlv = rlv;
    this.tvJifenDuihuan = tvJifenDuihuan;
    this.tvMyJifenNum = tvMyJifenNum;
  }

  /**
   * The subclass implementation flags a change and schedules a rebind rather than updating views
   * at once; null clears both listeners on that pass.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityMyJifenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_my_jifen; attachToRoot decides whether root receives the view.
    return ViewDataBinding.<ActivityMyJifenBinding>inflateInternal(inflater, R.layout.activity_my_jifen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyJifenBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the view unattached, with a null root.
    return ViewDataBinding.<ActivityMyJifenBinding>inflateInternal(inflater, R.layout.activity_my_jifen, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyJifenBinding bind(@NonNull View view) {
    // Wraps a view inflated from activity_my_jifen; the cast relies on that layout.
    return (ActivityMyJifenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_jifen);
  }
}
