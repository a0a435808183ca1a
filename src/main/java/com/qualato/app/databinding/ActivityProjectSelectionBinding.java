/*
 * Declares the project selection screen's binding type, which holds final references to three
 * image views. Its static helpers inflate or bind the activity_project_selection layout. Every
 * helper ends in ViewDataBinding.inflateInternal or bind and casts the result to this type. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.qualato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualato.app.R;

public abstract class ActivityProjectSelectionBinding extends ViewDataBinding {
	@NonNull
	public final ImageView imgBack;
	@NonNull
	public final ImageView nowProject;
	@NonNull
	public final ImageView waitProject;

	/**
	 * Subclasses pass in views that were already found. Each is stored once in a final field, so
	 * the references stay fixed for the binding's life.
	 */
	protected ActivityProjectSelectionBinding(Object bindingComponent, View root, int localFieldCount,
	                                          ImageView imgBack, ImageView nowProject, ImageView waitProject) {
		super(bindingComponent, root, localFieldCount);
		this.imgBack = imgBack;
		this.nowProject = nowProject;
		this.waitProject = waitProject;
	}

	@NonNull
	public static ActivityProjectSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityProjectSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (ActivityProjectSelectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_project_selection, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static ActivityProjectSelectionBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent, so the top element's layout attributes are not turned into
		// layout parameters.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityProjectSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		return (ActivityProjectSelectionBinding) inflateInternal(inflater, R.layout.activity_project_selection, null, false, bindingComponent);
	}

	/**
	 * Binds a view already inflated from this layout instead of creating new views.
	 */
	public static ActivityProjectSelectionBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityProjectSelectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		return (ActivityProjectSelectionBinding) bind(bindingComponent, view, R.layout.activity_project_selection);
	}
}
