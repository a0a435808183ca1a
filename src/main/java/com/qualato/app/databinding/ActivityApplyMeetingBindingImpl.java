/*
 * Concrete binding for activity_apply_meeting that wires one shared click listener to eight views.
 * mapBindings yields twelve slots. Slots 0 to 8 hold views carrying binding tags, including three
 * that have no public field: the root LinearLayout, an ImageView and a TextView. Slots 9 to 11
 * hold the id-only text views. setHandler raises dirty bit 0x1 and invalidateAll raises 0x2.
 * executeBindings takes and clears them under the lock and, if either was set, attaches the
 * current handler to all eight clickable views.
 */
package com.qualato.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualato.app.BR;
import com.qualato.app.R;

public class ActivityApplyMeetingBindingImpl extends ActivityApplyMeetingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the three display text views are found by id; every clickable view is found through
        // its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_sheyucishu, 10);
        sViewsWithIds.put(R.id.tv_my_kejian, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Clickable views with no id in the layout, so they can be reached only through these private
     * fields, which executeBindings uses.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ActivityApplyMeetingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityApplyMeetingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters as: ivMeetingImg 5, ivSelectMyKejian 7, ivSelectOldKejian 6,
        // tvMyKejian 11, tvSelectKeshi 3, tvSelectTheme 4, tvSelectTime 2, tvSheyucishu 10,
        // tvTitle 9.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tags used for lookup from each tagged view, including the three
        // private ones below.
        this.ivMeetingImg.setTag(null);
        this.ivSelectMyKejian.setTag(null);
        this.ivSelectOldKejian.setTag(null);
        this.tvSelectKeshi.setTag(null);
        this.tvSelectTheme.setTag(null);
        this.tvSelectTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, which the 0x3 mask treats the same as a handler
                // change.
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
        // Returns false for any id but BR.handler, leaving the binding unchanged.
        if (BR.handler == variableId) {
            setHandler((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable View.OnClickListener Handler) {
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
        // Read after the lock is released; a setHandler call landing in between sets 0x1 again,
        // which causes one more pass.
        View.OnClickListener handler = mHandler;

        // All eight views get the same listener, including null, which clears their click
        // listeners; the title and the two other display text views are never touched.
        if ((dirtyFlags & 0x3L) != 0) {

                this.ivMeetingImg.setOnClickListener(handler);
                this.ivSelectMyKejian.setOnClickListener(handler);
                this.ivSelectOldKejian.setOnClickListener(handler);
                this.tvSelectKeshi.setOnClickListener(handler);
                this.tvSelectTheme.setOnClickListener(handler);
                this.tvSelectTime.setOnClickListener(handler);
                this.mboundView1.setOnClickListener(handler);
                this.mboundView8.setOnClickListener(handler);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
