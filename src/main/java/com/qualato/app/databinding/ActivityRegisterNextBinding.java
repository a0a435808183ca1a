/*
 * Declares the second registration screen's binding type, with twenty-seven final references. They
 * cover the name, section, hospital, rank, work, city, area and other fields and their containers.
 * Static helpers inflate or bind activity_register_next and cast the result to this type. The
 * constructor stores each view once, so callers reach the views directly through these fields.
 * Helpers without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads.
 */
package com.qualato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualato.app.R;

public abstract class ActivityRegisterNextBinding extends ViewDataBinding {
	@NonNull
	public final EditText etName;
	@NonNull
	public final EditText etSection;
	@NonNull
	public final ImageView ivFinish;
	@NonNull
	public final ImageView ivXiala;
	@NonNull
	public final LinearLayout llRegister;
	@NonNull
	public final RelativeLayout relArea;
	@NonNull
	public final RelativeLayout relCity;
	@NonNull
	public final RelativeLayout relHospital;
	@NonNull
	public final RelativeLayout relName;
	@NonNull
	public final RelativeLayout relRank;
	/**
	 * Typed as a LinearLayout despite its rel prefix, so code that treats it as a RelativeLayout
	 * would not compile.
	 */
	@NonNull
	public final LinearLayout relTop;
	@NonNull
	public final RelativeLayout relWork;
	@NonNull
	public final RelativeLayout rlOther;
	@NonNull
	public final TextView tvArea;
	@NonNull
	public final TextView tvAreaName;
	@NonNull
	public final TextView tvCity;
	@NonNull
	public final TextView tvCityName;
	@NonNull
	public final TextView tvHospital;
	@NonNull
	public final TextView tvHospitalContent;
	@NonNull
	public final TextView tvLevelContent;
	@NonNull
	public final TextView tvName;
	@NonNull
	public final TextView tvOther;
	/**
	 * Typed as an EditText despite its tv prefix, so it accepts user input the way etName and
	 * etSection do.
	 */
	@NonNull
	public final EditText tvOtherContent;
	@NonNull
	public final TextView tvRank;
	@NonNull
	public final TextView tvRegister;
	@NonNull
	public final TextView tvWork;
	@NonNull
	public final TextView tvWorkContent;

	/**
	 * Views arrive in field-name alphabetical order and must be passed in exactly this order. Many
	 * share a type, such as seven RelativeLayouts, thirteen TextViews and three EditTexts, so the
	 * compiler would not catch a swap. Each argument is stored unchanged in a final field for the
	 * binding's life.
	 */
	protected ActivityRegisterNextBinding(Object bindingComponent, View root, int localFieldCount,
	                                      EditText etName, EditText etSection, ImageView ivFinish, ImageView ivXiala,
	                                      LinearLayout llRegister, RelativeLayout relArea, RelativeLayout relCity,
	                                      RelativeLayout relHospital, RelativeLayout relName, RelativeLayout relRank,
	                                      LinearLayout relTop, RelativeLayout relWork, RelativeLayout rlOther,
	                                      TextView tvArea, TextView tvAreaName, TextView tvCity, TextView tvCityName,
	                                      TextView tvHospital, TextView tvHospitalContent, TextView tvLevelContent,
	                                      TextView tvName, TextView tvOther, EditText tvOtherContent, TextView tvRank,
	                                      TextView tvRegister, TextView tvWork, TextView tvWorkContent) {
		super(bindingComponent, root, localFieldCount);
		this.etName = etName;
		this.etSection = etSection;
		this.ivFinish = ivFinish;
		this.ivXiala = ivXiala;
		this.llRegister = llRegister;
		this.relArea = relArea;
		this.relCity = relCity;
		this.relHospital = relHospital;
		this.relName = relName;
		this.relRank = relRank;
		this.relTop = relTop;
		this.relWork = relWork;
		this.rlOther = rlOther;
		this.tvArea = tvArea;
		this.tvAreaName = tvAreaName;
		this.tvCity = tvCity;
		this.tvCityName = tvCityName;
		this.tvHospital = tvHospital;
		this.tvHospitalContent = tvHospitalContent;
		this.tvLevelContent = tvLevelContent;
		this.tvName = tvName;
		this.tvOther = tvOther;
		this.tvOtherContent = tvOtherContent;
		this.tvRank = tvRank;
		this.tvRegister = tvRegister;
		this.tvWork = tvWork;
		this.tvWorkContent = tvWorkContent;
	}

	@NonNull
	public static ActivityRegisterNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityRegisterNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (ActivityRegisterNextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_register_next, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static ActivityRegisterNextBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityRegisterNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		return (ActivityRegisterNextBinding) inflateInternal(inflater, R.layout.activity_register_next, null, false, bindingComponent);
	}

	/**
	 * Binds a view already inflated from this layout instead of creating new views.
	 */
	public static ActivityRegisterNextBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityRegisterNextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		return (ActivityRegisterNextBinding) bind(bindingComponent, view, R.layout.activity_register_next);
	}
}
