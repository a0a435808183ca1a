/*
 * Gives typed fields for four views of the live_popup layout: two TextViews (tvName, btnCancel)
 * and two LinearLayouts (llShutUp, llOutLive). The concrete subclass finds them in the inflated
 * tree and passes them to the constructor, which stores each once in a final field. The static
 * factories either inflate the layout or bind to a view that already exists.
 */
package com.qualato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualato.app.R;

public abstract class LivePopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout llOutLive;

  @NonNull
  public final LinearLayout llShutUp;

  @NonNull
  public final TextView tvName;

  /**
   * Parameter order is btnCancel, llOutLive, llShutUp, tvName. This differs from the slot order in
   * which the subclass looks the views up.
   */
  protected LivePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, LinearLayout llOutLive, LinearLayout llShutUp, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.llOutLive = llOutLive;
    this.llShutUp = llShutUp;
    this.tvName = tvName;
  }

  @NonNull
  public static LivePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LivePopupBinding>inflateInternal(inflater, R.layout.live_popup, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LivePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LivePopupBinding>inflateInternal(inflater, R.layout.live_popup, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LivePopupBinding bind(@NonNull View view) {
    return (LivePopupBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.live_popup);
  }
}
