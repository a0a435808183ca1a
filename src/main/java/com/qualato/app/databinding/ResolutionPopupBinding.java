/*
 * Exposes three TextViews of the resolution_popup layout, tvBiaoqing, tvGaoqing and tvLiuchang, as
 * final fields set once by the constructor. Instances are made by inflating the layout, with an
 * optional parent, or by binding an existing view from that layout. Each route uses the default
 * binding component.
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

public abstract class ResolutionPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBiaoqing;

  @NonNull
  public final TextView tvGaoqing;

  @NonNull
  public final TextView tvLiuchang;

  /**
   * Parameters are ordered alphabetically by field name, not by the slot numbers the subclass
   * uses.
   */
  protected ResolutionPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBiaoqing, TextView tvGaoqing, TextView tvLiuchang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBiaoqing = tvBiaoqing;
    this.tvGaoqing = tvGaoqing;
    this.tvLiuchang = tvLiuchang;
  }

  @NonNull
  public static ResolutionPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If root is null, attachToRoot has no effect and the view is returned unattached.
    return ViewDataBinding.<ResolutionPopupBinding>inflateInternal(inflater, R.layout.resolution_popup, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ResolutionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ResolutionPopupBinding>inflateInternal(inflater, R.layout.resolution_popup, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ResolutionPopupBinding bind(@NonNull View view) {
    return (ResolutionPopupBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.resolution_popup);
  }
}
