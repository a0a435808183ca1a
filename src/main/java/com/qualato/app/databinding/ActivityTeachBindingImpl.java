/*
 * Implements the activity_teach binding. The constructor finds all eighteen views in one
 * mapBindings pass, hands seventeen to the base class and keeps the root RelativeLayout for
 * itself, then marks the binding dirty. setHandler and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock and sets the
 * current handler as the click listener on six views.
 */
package com.qualato.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualato.app.BR;
import com.qualato.app.R;

public class ActivityTeachBindingImpl extends ActivityTeachBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 8 to 17 by view id. Slots 0 to 7 are not listed, and they are the views
        // whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.ll_keshi, 10);
        sViewsWithIds.put(R.id.tv_apply_keshi, 11);
        sViewsWithIds.put(R.id.ll_keti, 12);
        sViewsWithIds.put(R.id.tv_apply_theme, 13);
        sViewsWithIds.put(R.id.rl_old_kejian, 14);
        sViewsWithIds.put(R.id.rl_my_kejian, 15);
        sViewsWithIds.put(R.id.tv_my_kejian_desc, 16);
        sViewsWithIds.put(R.id.tv_my_kejian, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityTeachBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 18 slots, numbered 0 to 17, which the private constructor casts in
        // base-parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityTeachBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Clears tags on slots 0 to 7. relTop is among them, although executeBindings sets no
        // listener on it.
        this.ivReturn.setTag(null);
        this.ivSelectMyKejian.setTag(null);
        this.ivSelectOldKejian.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.relTop.setTag(null);
        this.tvBeginTeach.setTag(null);
        this.tvSelectKeshi.setTag(null);
        this.tvSelectTheme.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2. executeBindings checks 0x3, so this alone is
                // enough to reapply the handler.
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

        if ((dirtyFlags & 0x3L) != 0) {

                this.ivReturn.setOnClickListener(handler);
                this.ivSelectMyKejian.setOnClickListener(handler);
                this.ivSelectOldKejian.setOnClickListener(handler);
                this.tvBeginTeach.setOnClickListener(handler);
                this.tvSelectKeshi.setOnClickListener(handler);
                this.tvSelectTheme.setOnClickListener(handler);
        }
    }
    /**
     * All bits are set at first, but the constructor's invalidateAll replaces this with 0x2 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
