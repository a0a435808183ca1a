/*
 * Binds the attention_popup_layout views, exposing btnCancel and btnConfirm as public final
 * TextViews. The subclass passes both views in once, and the static inflate and bind methods are
 * how callers obtain an instance.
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

public abstract class AttentionPopupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Both parameters are TextView, so swapping them compiles; the subclass passes slot 1 as
   * btnCancel and slot 2 as btnConfirm.
   */
  protected AttentionPopupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  @NonNull
  public static AttentionPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; when attachToRoot is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<AttentionPopupLayoutBinding>inflateInternal(inflater, R.layout.attention_popup_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AttentionPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<AttentionPopupLayoutBinding>inflateInternal(inflater, R.layout.attention_popup_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static AttentionPopupLayoutBinding bind(@NonNull View view) {
    return (AttentionPopupLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.attention_popup_layout);
  }
}
