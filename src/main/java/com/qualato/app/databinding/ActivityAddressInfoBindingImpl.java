/*
 * Concrete binding for activity_address_info that puts one click listener on the back image and
 * the edit button. The inflated tree is mapped into six slots: root LinearLayout at 0, ivReturn at
 * 1, tvEditBtn at 2, and the name, mobile and address text views at 3 to 5. setHandler raises
 * dirty bit 0x1 and invalidateAll raises 0x2. executeBindings takes and clears both bits under the
 * lock, then sets the listener if either was raised. The three text views are never written here,
 * so their content comes from outside the binding.
 */
package com.qualato.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualato.app.BR;
import com.qualato.app.R;

public class ActivityAddressInfoBindingImpl extends ActivityAddressInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the display text views need id lookup; the two clickable views carry binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_mobile, 4);
        sViewsWithIds.put(R.id.tv_address, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddressInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAddressInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the super constructor: ivReturn from slot 1, tvAddress from 5, tvEditBtn
        // from 2, tvMobile from 4, tvName from 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.ivReturn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEditBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1; the 0x3 mask in
                // executeBindings still re-applies the handler because 0x2 is set.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids other than BR.handler, so a caller can tell this layout declares
        // no other variable.
        if (BR.handler == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable android.view.View.OnClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handler = mHandler;

        // Both setting the handler (0x1) and a full invalidate (0x2) lead here; a null handler
        // removes the click listeners.
        if ((dirtyFlags & 0x3L) != 0) {

                this.ivReturn.setOnClickListener(handler);
                this.tvEditBtn.setOnClickListener(handler);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
