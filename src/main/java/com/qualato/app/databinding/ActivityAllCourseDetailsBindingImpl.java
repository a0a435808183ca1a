/*
 * Concrete binding for activity_all_course_details that also wires one click listener. mapBindings
 * fills seventeen slots: the root LinearLayout at 0, three RelativeLayouts at 1 to 3 found by
 * their tags, and thirteen id-mapped views at 4 to 16. setListener, or setVariable with that id,
 * stores the listener and sets flag 0x1, while invalidateAll sets 0x2. Once requestRebind triggers
 * executeBindings, it applies the current listener to the three RelativeLayouts whenever either
 * bit is set.
 */
package com.qualato.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualato.app.BR;
import com.qualato.app.R;

public class ActivityAllCourseDetailsBindingImpl extends ActivityAllCourseDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.jz_video, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
        sViewsWithIds.put(R.id.tv_status, 6);
        sViewsWithIds.put(R.id.tv_begin_teach, 7);
        sViewsWithIds.put(R.id.v_line, 8);
        sViewsWithIds.put(R.id.tv_tab_one, 9);
        sViewsWithIds.put(R.id.v_tab_one, 10);
        sViewsWithIds.put(R.id.tv_tab_two, 11);
        sViewsWithIds.put(R.id.v_tab_two, 12);
        sViewsWithIds.put(R.id.tv_tab_three, 13);
        sViewsWithIds.put(R.id.v_tab_three, 14);
        sViewsWithIds.put(R.id.tab, 15);
        sViewsWithIds.put(R.id.fl_layout, 16);
    }

    public ActivityAllCourseDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 17 covers the root, the three tagged RelativeLayouts and the thirteen
        // views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAllCourseDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[16]
            , (com.qualato.app.utils.MyOwnJzPlayer) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.androidkun.xtablayout.XTabLayout) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[12]
            );
        this.llLinear.setTag(null);
        this.relOne.setTag(null);
        this.relThree.setTag(null);
        // These four views were located by their binding tags, so the tags are cleared after
        // mapping to leave each view's tag free.
        this.relTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, kept apart from 0x1 so that a full refresh and a
                // listener change are recorded separately in the mask.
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
        // 3 is the binding id of the "listener" variable
        if (BR.listener == variableId) {
            // The cast throws ClassCastException when the value is not a View.OnClickListener. Any
            // other id returns false below, so callers can tell the variable was not taken.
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
            // ORs rather than assigns, so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the BR.listener property before scheduling the rebind; the views
        // themselves change only when executeBindings runs.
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
        // Mask 0x3 covers both flags. After setListener the mask is 0x1 and 0x1 & 0x3 = 1; after
        // invalidateAll it is 0x2 and 0x2 & 0x3 = 2. Either path reassigns the listener, and a
        // null listener is passed to the views as is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.relOne.setOnClickListener(listener);
            this.relThree.setOnClickListener(listener);
            this.relTwo.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
