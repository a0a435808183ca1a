/*
 * Binds the register layout, which has no variables. A static table gives each of thirteen view
 * ids a slot from 1 to 13, and mapBindings fills a 14-slot array with slot 0 as the root
 * RelativeLayout. The constructor then passes the views on in the superclass's parameter order.
 * The single dirty bit only records the initial invalidation, and executeBindings merely clears
 * it, so the binding never updates views itself.
 */
package com.qualato.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualato.app.R;
import com.callezo.framework.widget.CountDownButton;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.v_top, 1);
		sViewsWithIds.put(R.id.rel_top, 2);
		sViewsWithIds.put(R.id.img_phone, 3);
		sViewsWithIds.put(R.id.v_line, 4);
		sViewsWithIds.put(R.id.et_phone, 5);
		sViewsWithIds.put(R.id.rel_center, 6);
		sViewsWithIds.put(R.id.rel_input_num, 7);
		sViewsWithIds.put(R.id.et_code, 8);
		sViewsWithIds.put(R.id.tv_ms_send, 9);
		sViewsWithIds.put(R.id.tv_next, 10);
		sViewsWithIds.put(R.id.radio_btn, 11);
		sViewsWithIds.put(R.id.tv_agreement, 12);
		sViewsWithIds.put(R.id.ll_back, 13);
	}
	// views
	@NonNull
	private final RelativeLayout mboundView0;

	public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The 14 slots cover the root at 0 plus the thirteen mapped ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
	}
	private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Example: R.id.et_code is slot 8, so bindings[8] becomes the first argument, etCode.
		// Likewise bindings[9] is cast to CountDownButton for tvMsSend.
		super(bindingComponent, root, 0
				, (EditText) bindings[8]
				, (EditText) bindings[5]
				, (ImageView) bindings[3]
				, (LinearLayout) bindings[13]
				, (ImageView) bindings[11]
				, (RelativeLayout) bindings[6]
				, (RelativeLayout) bindings[7]
				, (RelativeLayout) bindings[2]
				, (TextView) bindings[12]
				, (CountDownButton) bindings[9]
				, (TextView) bindings[10]
				, (View) bindings[4]
				, (View) bindings[1]
		);
		this.mboundView0 = (RelativeLayout) bindings[0];
		// Clears the root's tag once mapBindings has used it. setRootTag then records this binding
		// on the root view.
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
		long dirtyFlags = 0;
		synchronized(this) {
			// Taking and zeroing the flags under the lock is all a pass does. Afterwards
			// hasPendingBindings returns false until invalidateAll runs again.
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
