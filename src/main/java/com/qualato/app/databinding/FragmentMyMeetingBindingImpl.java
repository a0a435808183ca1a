/*
 * Concrete fragment_my_meeting binding that spreads one click handler over eight views. The
 * constructor maps eleven slots and clears the targets' tags before marking the binding dirty.
 * Slot 0 is the root LinearLayout, slots 1–8 hold handler targets (five of them kept only as
 * private fields), and slots 9–10 hold id-mapped views. invalidateAll sets bit 0x2 and setHandler
 * sets bit 0x1. executeBindings snapshots and clears the bits under the object's monitor and, if
 * either was set, puts mHandler on all eight targets.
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

public class FragmentMyMeetingBindingImpl extends FragmentMyMeetingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tv_changci_num and viewpager have id entries, in slots 9 and 10, and neither gets
        // the handler.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_changci_num, 9);
        sViewsWithIds.put(R.id.viewpager, 10);
    }
    /**
     * Slots 0–5 have no public field, so these private fields hold them; the views in slots 1–5
     * receive the handler.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public FragmentMyMeetingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root, eight handler targets and two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMyMeetingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: tvApply is slot 6, tvWaitLive is 7 and
        // tvFinished is 8.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        // Tags are cleared on the root and all eight handler targets, while tvChangciNum and
        // viewpager keep theirs.
        this.tvApply.setTag(null);
        this.tvFinished.setTag(null);
        this.tvWaitLive.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The first pass applies mHandler, still null here, to the eight targets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x2. A pending 0x1 is lost, but 0x2 alone still passes
                // the 0x3 test.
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
        // Only BR.handler is accepted. Other ids return false, and a value that is not a listener
        // throws ClassCastException.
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
        // The handler is stored first, then 0x1 is set, BR.handler observers are notified and a
        // pass is requested. For example, two calls before a pass leave the flags at 0x1, and the
        // second handler is the one applied.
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
        // Snapshot and clear under the lock, so hasPendingBindings turns false unless a later call
        // sets a bit again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener handler = mHandler;

        // Through the 0x3 mask, both a full invalidation and a handler change reapply the handler.
        // The eight calls are the same whichever bit was set.
        if ((dirtyFlags & 0x3L) != 0) {

                this.tvApply.setOnClickListener(handler);
                this.tvFinished.setOnClickListener(handler);
                this.tvWaitLive.setOnClickListener(handler);
                this.mboundView1.setOnClickListener(handler);
                this.mboundView2.setOnClickListener(handler);
                this.mboundView3.setOnClickListener(handler);
                this.mboundView4.setOnClickListener(handler);
                this.mboundView5.setOnClickListener(handler);
        }
    }
    /**
     * All ones until the constructor replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
