/*
 * Declares twenty-one view fields of the activity_personal_data layout, mostly TextViews plus
 * image views and a plain View named llSpace. It also declares a bindable click-listener property
 * named listener and provides inflate and bind entry points for that layout. The subclass applies
 * the listener to ivFinish and tvRenzheng only; the remaining views are exposed without any
 * binding logic. getListener returns the value last stored through setListener or setVariable.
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

public abstract class ActivityPersonalDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivPapers;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View llSpace;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBohui;

  @NonNull
  public final TextView tvCardId;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHospitalLevelName;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPapersCode;

  @NonNull
  public final TextView tvRenzheng;

  @NonNull
  public final TextView tvSectionName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Named listener, not handler, so setVariable callers pass BR.listener for this layout.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Parameters arrive in alphabetical field order, not slot order, and the subclass maps each one
   * from its slot. Adding a view therefore means changing both this parameter list and that
   * mapping.
   */
  protected ActivityPersonalDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivFinish, ImageView ivHead, ImageView ivPapers, View llSpace,
      TextView tvArea, TextView tvBohui, TextView tvCardId, TextView tvCity, TextView tvEmail,
      TextView tvGender, TextView tvHospitalLevelName, TextView tvHospitalName, TextView tvMobile,
      TextView tvName, TextView tvPapersCode, TextView tvRenzheng, TextView tvSectionName,
      TextView tvTitle, TextView tvTitleName, TextView tvTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivFinish = ivFinish;
    this.ivHead = ivHead;
    this.ivPapers = ivPapers;
    this.llSpace = llSpace;
    this.tvArea = tvArea;
    this.tvBohui = tvBohui;
    this.tvCardId = tvCardId;
    this.tvCity = tvCity;
    this.tvEmail = tvEmail;
    this.tvGender = tvGender;
    this.tvHospitalLevelName = tvHospitalLevelName;
    this.tvHospitalName = tvHospitalName;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvPapersCode = tvPapersCode;
    this.tvRenzheng = tvRenzheng;
    this.tvSectionName = tvSectionName;
    this.tvTitle = tvTitle;
    this.tvTitleName = tvTitleName;
    this.tvTypeName = tvTypeName;
  }

  /**
   * Implemented by the subclass, which stores the value and requests a rebind rather than setting
   * listeners directly.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityPersonalDataBinding>inflateInternal(inflater, R.layout.activity_personal_data, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree whose root the caller places in a container.
    return ViewDataBinding.<ActivityPersonalDataBinding>inflateInternal(inflater, R.layout.activity_personal_data, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPersonalDataBinding bind(@NonNull View view) {
    return (ActivityPersonalDataBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_personal_data);
  }
}
