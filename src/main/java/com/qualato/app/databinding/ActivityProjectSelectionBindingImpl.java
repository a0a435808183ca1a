/*
 * Binds the project selection layout, which has no variables or expressions. It maps three view
 * ids to slots 1 to 3, takes slot 0 as the root LinearLayout, and passes the views to the
 * superclass. Its dirty flag only records the initial invalidation, and executeBindings just
 * clears it.
 */
package com.qualato.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualato.app.R;

public class ActivityProjectSelectionBindingImpl extends ActivityProjectSelectionBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.img_back, 1);
		sViewsWithIds.put(R.id.wait_project, 2);
		// now_project sits in slot 3 and wait_project in slot 2, so the constructor reads those
		// two in crossed order.
		sViewsWithIds.put(R.id.now_project, 3);
	}
	// views
	@NonNull
	private final LinearLayout mboundView0;

	public ActivityProjectSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private ActivityProjectSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the superclass order imgBack, nowProject, waitProject, which is why the
		// indexes run 1, 3, 2.
		super(bindingComponent, root, 0
				, (ImageView) bindings[1]
				, (ImageView) bindings[3]
				, (ImageView) bindings[2]
		);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		// Clearing the flags is the only work a pass does. Afterwards hasPendingBindings returns
		// false until invalidateAll runs again.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
