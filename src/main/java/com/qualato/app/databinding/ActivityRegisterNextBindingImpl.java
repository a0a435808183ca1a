// Data binding of layout activity_register_next: view slots.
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

/**
 * Binds no variables: it maps the inflated activity_register_next tree into 28 slots and hands the
 * typed views to ActivityRegisterNextBinding, so its dirty-flag cycle never updates a view.
 */
public class ActivityRegisterNextBindingImpl extends ActivityRegisterNextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot; slots 1 to 27 are all found by id, and slot 0 is
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel_top, 1);
        sViewsWithIds.put(R.id.iv_finish, 2);
        sViewsWithIds.put(R.id.rel_name, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.et_name, 5);
        sViewsWithIds.put(R.id.rel_area, 6);
        sViewsWithIds.put(R.id.tv_area, 7);
        sViewsWithIds.put(R.id.tv_area_name, 8);
        sViewsWithIds.put(R.id.rel_city, 9);
        sViewsWithIds.put(R.id.tv_city, 10);
        sViewsWithIds.put(R.id.tv_city_name, 11);
        sViewsWithIds.put(R.id.rel_hospital, 12);
        sViewsWithIds.put(R.id.tv_hospital, 13);
        sViewsWithIds.put(R.id.tv_hospital_content, 14);
        sViewsWithIds.put(R.id.rl_other, 15);
        sViewsWithIds.put(R.id.tv_other, 16);
        sViewsWithIds.put(R.id.tv_other_content, 17);
        sViewsWithIds.put(R.id.rel_rank, 18);
        sViewsWithIds.put(R.id.tv_rank, 19);
        sViewsWithIds.put(R.id.tv_level_content, 20);
        sViewsWithIds.put(R.id.iv_xiala, 21);
        sViewsWithIds.put(R.id.rel_work, 22);
        sViewsWithIds.put(R.id.tv_work, 23);
        sViewsWithIds.put(R.id.tv_work_content, 24);
        sViewsWithIds.put(R.id.et_section, 25);
        sViewsWithIds.put(R.id.ll_register, 26);
        sViewsWithIds.put(R.id.tv_register, 27);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ActivityRegisterNextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the largest slot index, 27, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private ActivityRegisterNextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout or construction throws
        // ClassCastException, and tv_other_content in slot 17 is cast to EditText. The argument
        // order follows the parent's parameter list, not slot order.
        super(bindingComponent, root, 0
            , (EditText) bindings[5]
            , (EditText) bindings[25]
            , (ImageView) bindings[2]
            , (ImageView) bindings[21]
            , (LinearLayout) bindings[26]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[18]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[22]
            , (RelativeLayout) bindings[15]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[20]
            , (TextView) bindings[4]
            , (TextView) bindings[16]
            , (EditText) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[27]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            );
        // Only the root's tag is cleared here, since every other view was located by id.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag; it replaces the all-ones start value, so
            // hasPendingBindings reports true until the first executeBindings.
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
        // No variable is stored; the method returns true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only takes and clears the flags, which turns hasPendingBindings false; no view is
        // touched.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
