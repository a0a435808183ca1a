/*
 * Declares the register screen's binding type, which holds thirteen final view references. They
 * range from the phone and code inputs to the countdown button and the agreement text. Static
 * helpers inflate or bind the activity_register layout and cast the result to this type. Helpers
 * without a component argument delegate to the deprecated overloads with
 * DataBindingUtil.getDefaultComponent().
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
import com.callezo.framework.widget.CountDownButton;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
	@NonNull
	public final EditText etCode;
	@NonNull
	public final EditText etPhone;
	@NonNull
	public final ImageView imgPhone;
	@NonNull
	public final LinearLayout llBack;
	@NonNull
	public final ImageView radioBtn;
	@NonNull
	public final RelativeLayout relCenter;
	@NonNull
	public final RelativeLayout relInputNum;
	@NonNull
	public final RelativeLayout relTop;
	@NonNull
	public final TextView tvAgreement;
	@NonNull
	public final CountDownButton tvMsSend;
	@NonNull
	public final TextView tvNext;
	/**
	 * vLine and vTop are plain Views, so only base View methods are available on them without a
	 * cast.
	 */
	@NonNull
	public final View vLine;
	@NonNull
	public final View vTop;

	/**
	 * Parameters arrive in field-name alphabetical order, and a subclass must pass its views in
	 * exactly this order. Several share a type, such as three RelativeLayouts, two EditTexts and
	 * two Views, so the compiler would not catch a swap.
	 */
	protected ActivityRegisterBinding(Object bindingComponent, View root, int localFieldCount,
	                                  EditText etCode, EditText etPhone, ImageView imgPhone, LinearLayout llBack,
	                                  ImageView radioBtn, RelativeLayout relCenter, RelativeLayout relInputNum,
	                                  RelativeLayout relTop, TextView tvAgreement, CountDownButton tvMsSend,
	                                  TextView tvNext, View vLine, View vTop) {
		super(bindingComponent, root, localFieldCount);
		this.etCode = etCode;
		this.etPhone = etPhone;
		this.imgPhone = imgPhone;
		this.llBack = llBack;
		this.radioBtn = radioBtn;
		this.relCenter = relCenter;
		this.relInputNum = relInputNum;
		this.relTop = relTop;
		this.tvAgreement = tvAgreement;
		this.tvMsSend = tvMsSend;
		this.tvNext = tvNext;
		this.vLine = vLine;
		this.vTop = vTop;
	}

	@NonNull
	public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (ActivityRegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		return (ActivityRegisterBinding) inflateInternal(inflater, R.layout.activity_register, null, false, bindingComponent);
	}

	/**
	 * Binds a view already inflated from this layout rather than creating new views.
	 */
	public static ActivityRegisterBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		return (ActivityRegisterBinding) bind(bindingComponent, view, R.layout.activity_register);
	}
}
