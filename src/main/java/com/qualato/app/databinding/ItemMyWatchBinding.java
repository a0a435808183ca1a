/*
 * Gives typed access to the seven views of the item_my_watch layout: one ImageView and six
 * TextViews. Callers get an instance in one of two ways: an inflate method builds the layout, or
 * bind wraps a view tree that already exists. Both routes use the default binding component. The
 * concrete subclass fills each final view field once, in its constructor.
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

import com.qualato.app.R;

public abstract class ItemMyWatchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvKeshi;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass decides which looked-up view goes into each parameter. The fields are never
   * reassigned afterwards.
   */
  protected ItemMyWatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPic, TextView tvBtn, TextView tvKeshi, TextView tvLiveTime, TextView tvName,
      TextView tvNum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPic = imgPic;
    this.tvBtn = tvBtn;
    this.tvKeshi = tvKeshi;
    this.tvLiveTime = tvLiveTime;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMyWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemMyWatchBinding>inflateInternal(inflater, R.layout.item_my_watch, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false. The inflated view comes back detached, and the
   * layout attributes on its root are not turned into layout parameters.
   */
  @NonNull
  public static ItemMyWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemMyWatchBinding>inflateInternal(inflater, R.layout.item_my_watch, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMyWatchBinding bind(@NonNull View view) {
    return (ItemMyWatchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_my_watch);
  }
}
