/*
 * Gives typed access to three views of activity_kecheng_paihang: an ImageView, a TextView and a
 * SwipeRefreshView named rlv. Static factories inflate the layout or bind a view already inflated
 * from it. Both go through the data binding runtime, which builds the concrete subclass and passes
 * the found views in constructor-parameter order. No variables are exposed.
 */
package com.qualato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callezo.framework.widget.SwipeRefreshView;
import com.qualato.app.R;

public abstract class ActivityKechengPaihangBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final SwipeRefreshView rlv;

  @NonNull
  public final TextView tvTitle;

  protected ActivityKechengPaihangBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivReturn, SwipeRefreshView rlv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReturn = ivReturn;
    this.rlv = rlv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityKechengPaihangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root; the default component is used.
    return ViewDataBinding.<ActivityKechengPaihangBinding>inflateInternal(inflater, R.layout.activity_kecheng_paihang, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKechengPaihangBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's XML layout params are not applied and the view is not attached.
    return ViewDataBinding.<ActivityKechengPaihangBinding>inflateInternal(inflater, R.layout.activity_kecheng_paihang, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityKechengPaihangBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (ActivityKechengPaihangBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_kecheng_paihang);
  }
}
