/*
 * Exposes ten views of the item_meeting layout, an ImageView, a RelativeLayout and eight
 * TextViews, as non-null typed fields. Concrete subclasses supply the views through the protected
 * constructor. Callers get an instance from the static inflate or bind methods, which hand the
 * layout id and the default binding component to ViewDataBinding.
 */
package com.qualato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualato.app.R;

public abstract class ItemMeetingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RelativeLayout relStatus;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvKeshi;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOpenLive;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpdateBtn2;

  @NonNull
  public final TextView tvUpdateBtn3;

  /**
   * Each argument is stored unchanged in the matching final field; the parameter order decides
   * which view a subclass must pass in each position.
   */
  protected ItemMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, RelativeLayout relStatus, TextView tvContent, TextView tvKeshi,
      TextView tvNum, TextView tvOpenLive, TextView tvState, TextView tvTime, TextView tvUpdateBtn2,
      TextView tvUpdateBtn3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.relStatus = relStatus;
    this.tvContent = tvContent;
    this.tvKeshi = tvKeshi;
    this.tvNum = tvNum;
    this.tvOpenLive = tvOpenLive;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvUpdateBtn2 = tvUpdateBtn2;
    this.tvUpdateBtn3 = tvUpdateBtn3;
  }

  @NonNull
  public static ItemMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root as well as returned in the
    // binding.
    return ViewDataBinding.<ItemMeetingBinding>inflateInternal(inflater, R.layout.item_meeting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemMeetingBinding>inflateInternal(inflater, R.layout.item_meeting, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMeetingBinding bind(@NonNull View view) {
    // Binds to a view already inflated from item_meeting; nothing is inflated here.
    return (ItemMeetingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_meeting);
  }
}
