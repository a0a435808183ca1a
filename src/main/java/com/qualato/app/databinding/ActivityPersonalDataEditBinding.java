/*
 * Declares twenty-seven view fields of the activity_personal_data_edit layout and a bindable
 * click-listener property named listener, and provides inflate and bind entry points for that
 * layout. The fields include six EditTexts (counting tvOtherContent), a set of LinearLayout rows
 * and their TextViews. Through the subclass, one listener is installed on ivCertificates, eight
 * LinearLayout rows and tvCommit, so a single handler receives clicks from all ten. getListener
 * returns what was last stored.
 */
package com.qualato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualato.app.R;

public abstract class ActivityPersonalDataEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCardId;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPapersCode;

  @NonNull
  public final EditText etTrueName;

  @NonNull
  public final ImageView ivCertificates;

  @NonNull
  public final LinearLayout llAreaName;

  @NonNull
  public final LinearLayout llCityName;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llHospitalLevel;

  @NonNull
  public final LinearLayout llHospitalName;

  @NonNull
  public final LinearLayout llSectionName;

  /**
   * llSpace is a plain View here as in the activity_personal_data binding, so only View methods
   * apply without a cast.
   */
  @NonNull
  public final View llSpace;

  @NonNull
  public final LinearLayout llTitleId;

  @NonNull
  public final LinearLayout llTypeId;

  /**
   * rlOther is a LinearLayout despite its prefix and receives no listener from the binding.
   */
  @NonNull
  public final LinearLayout rlOther;

  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHospitalLevelName;

  @NonNull
  public final TextView tvHospitalName;

  /**
   * tvOtherContent is an EditText, not a TextView, so it accepts input like the et fields.
   */
  @NonNull
  public final EditText tvOtherContent;

  @NonNull
  public final TextView tvOtherLevel;

  @NonNull
  public final TextView tvSectionName;

  @NonNull
  public final TextView tvTitleId;

  @NonNull
  public final TextView tvTypeId;

  /**
   * One listener is shared by every clickable row, so it can tell sources apart only by the View
   * passed to onClick.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Parameter order follows the field names alphabetically, and the subclass matches each to a
   * slot index. A mismatch would show up only at runtime, as a ClassCastException or a wrong view.
   */
  protected ActivityPersonalDataEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCardId, EditText etEmail, EditText etMobile,
      EditText etPapersCode, EditText etTrueName, ImageView ivCertificates,
      LinearLayout llAreaName, LinearLayout llCityName, LinearLayout llGender,
      LinearLayout llHospitalLevel, LinearLayout llHospitalName, LinearLayout llSectionName,
      View llSpace, LinearLayout llTitleId, LinearLayout llTypeId, LinearLayout rlOther,
      TextView tvAreaName, TextView tvCityName, TextView tvCommit, TextView tvGender,
      TextView tvHospitalLevelName, TextView tvHospitalName, EditText tvOtherContent,
      TextView tvOtherLevel, TextView tvSectionName, TextView tvTitleId, TextView tvTypeId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCardId = etCardId;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etPapersCode = etPapersCode;
    this.etTrueName = etTrueName;
    this.ivCertificates = ivCertificates;
    this.llAreaName = llAreaName;
    this.llCityName = llCityName;
    this.llGender = llGender;
    this.llHospitalLevel = llHospitalLevel;
    this.llHospitalName = llHospitalName;
    this.llSectionName = llSectionName;
    this.llSpace = llSpace;
    this.llTitleId = llTitleId;
    this.llTypeId = llTypeId;
    this.rlOther = rlOther;
    this.tvAreaName = tvAreaName;
    this.tvCityName = tvCityName;
    this.tvCommit = tvCommit;
    this.tvGender = tvGender;
    this.tvHospitalLevelName = tvHospitalLevelName;
    this.tvHospitalName = tvHospitalName;
    this.tvOtherContent = tvOtherContent;
    this.tvOtherLevel = tvOtherLevel;
    this.tvSectionName = tvSectionName;
    this.tvTitleId = tvTitleId;
    this.tvTypeId = tvTypeId;
  }

  /**
   * Implemented by the subclass to store the value, mark it dirty and schedule a rebind.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityPersonalDataEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityPersonalDataEditBinding>inflateInternal(inflater, R.layout.activity_personal_data_edit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonalDataEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root is unattached.
    return ViewDataBinding.<ActivityPersonalDataEditBinding>inflateInternal(inflater, R.layout.activity_personal_data_edit, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPersonalDataEditBinding bind(@NonNull View view) {
    return (ActivityPersonalDataEditBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_personal_data_edit);
  }
}
