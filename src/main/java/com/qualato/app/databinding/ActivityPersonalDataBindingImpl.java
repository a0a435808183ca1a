/*
 * Concrete binding for activity_personal_data in which mapBindings fills twenty-two slots. Slot 0
 * is the root LinearLayout, slots 1 and 2 are the tagged ivFinish and tvRenzheng, and slots 3 to
 * 21 are the views found by id. The constructor passes these to the parent in its field order,
 * clears the tags on the tagged views, and stores itself on the root before invalidateAll
 * schedules the first pass. setListener and setVariable store the listener and mark it dirty, and
 * executeBindings then installs it on the two tagged views.
 */
package com.qualato.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualato.app.BR;
import com.qualato.app.R;

public class ActivityPersonalDataBindingImpl extends ActivityPersonalDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 3 through 21, so the array size of 22 passed to mapBindings exceeds the
        // highest slot; slots 0 to 2 are left for the root and the tagged views.
        sViewsWithIds.put(R.id.ll_space, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.iv_head, 7);
        sViewsWithIds.put(R.id.tv_bohui, 8);
        sViewsWithIds.put(R.id.tv_gender, 9);
        sViewsWithIds.put(R.id.tv_area, 10);
        sViewsWithIds.put(R.id.tv_city, 11);
        sViewsWithIds.put(R.id.tv_card_id, 12);
        sViewsWithIds.put(R.id.tv_mobile, 13);
        sViewsWithIds.put(R.id.tv_email, 14);
        sViewsWithIds.put(R.id.tv_hospital_name, 15);
        sViewsWithIds.put(R.id.tv_hospital_level_name, 16);
        sViewsWithIds.put(R.id.tv_section_name, 17);
        sViewsWithIds.put(R.id.tv_type_name, 18);
        sViewsWithIds.put(R.id.tv_title_name, 19);
        sViewsWithIds.put(R.id.tv_papers_code, 20);
        sViewsWithIds.put(R.id.iv_papers, 21);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPersonalDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[21]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            );
        this.ivFinish.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRenzheng.setTag(null);
        // Records this binding on the root so it can later be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the starting value for the first pass. 0x2 alone satisfies the 0x3 mask,
                // so listeners are installed even if setListener is never called, in which case
                // null is set.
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
        // Compares against BR.listener; BR.handler or any other id leaves the binding unchanged
        // and returns false.
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Registered property-change callbacks are told before the views are updated, since the
        // rebind itself happens later.
        notifyPropertyChanged(BR.listener);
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
        android.view.View.OnClickListener listener = mListener;

        // Example: flags of 0x1 after a setListener call give 0x1 & 0x3 = 0x1, which is non-zero,
        // so both views receive the listener; flags of 0 skip the block.
        if ((dirtyFlags & 0x3L) != 0) {

                this.ivFinish.setOnClickListener(listener);
                this.tvRenzheng.setOnClickListener(listener);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
