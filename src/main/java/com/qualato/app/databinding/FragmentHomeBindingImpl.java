// Data binding of layout fragment_home: view slots and click bindings.
package com.qualato.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.qualato.app.BR;
import com.qualato.app.R;

/**
 * Concrete fragment_home binding. It maps thirteen view slots, clears tags on the clickable views,
 * and copies mListener onto six of them whenever a dirty bit in 0x3 is set.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the six views that get no listener have id entries, in slots 7–12. Slots 1–6 hold
        // the listener targets and have no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_space, 7);
        sViewsWithIds.put(R.id.rel_layout, 8);
        sViewsWithIds.put(R.id.tv_message_num, 9);
        sViewsWithIds.put(R.id.swipe_refresh, 10);
        sViewsWithIds.put(R.id.rlv_all, 11);
        sViewsWithIds.put(R.id.rlv_study, 12);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0, six listener targets at 1–6 and six id-mapped views at
        // 7–12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[6]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[12]
            , (LinearLayout) bindings[2]
            , (SwipeRefreshLayout) bindings[10]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The six listener targets get their tags cleared after mapping, while the id-mapped views
        // keep theirs.
        this.llCourse.setTag(null);
        this.llStudy.setTag(null);
        this.relAllStudy.setTag(null);
        this.relMessage.setTag(null);
        this.relMyStudy.setTag(null);
        this.searchLayout.setTag(null);
        // Attaches this binding to the root view so lookups on it return this object.
        setRootTag(root);
        // Sets bit 0x2, which falls inside the 0x3 mask, so the first pass puts the current
        // listener on all six targets. That listener is null until setListener is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 replaces all other bits, including a pending 0x1. Nothing is lost, because
            // executeBindings tests both bits with the same mask.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.listener is accepted. The cast throws ClassCastException if the value is not an
        // OnClickListener, and any other id returns false with no change.
        if (BR.listener == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable View.OnClickListener listener) {
        // The value is stored first, then bit 0x1 is marked, then observers are notified and a
        // pass is scheduled, so the pass reads the new value. For example, two calls before a pass
        // leave the flags at 0x1, and only the second listener is applied.
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // The flags are taken and cleared under the lock, and mListener is read afterwards. A
        // setListener that lands after the reset leaves 0x1 set and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = mListener;

        // Flags 0x1 after setListener or 0x2 after invalidateAll both give a nonzero result here,
        // so the same listener goes onto all six views. Flags of 0 skip them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llCourse.setOnClickListener(listener);
            this.llStudy.setOnClickListener(listener);
            this.relAllStudy.setOnClickListener(listener);
            this.relMessage.setOnClickListener(listener);
            this.relMyStudy.setOnClickListener(listener);
            this.searchLayout.setOnClickListener(listener);
        }
    }

    /**
     * All ones until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
