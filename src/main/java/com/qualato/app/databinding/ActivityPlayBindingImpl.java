/*
 * Wires the play screen's views into the binding and keeps one click listener on six of them. The
 * constructor collects the views into a 29-slot array, passes them to the superclass, clears their
 * tags and calls invalidateAll, which schedules the first pass. setListener and invalidateAll
 * record what changed as bits in mDirtyFlags under a lock. executeBindings later takes and clears
 * those bits and pushes the current listener onto each clickable view. Bit 0 marks a listener
 * change and bit 1 a full refresh, so either one reapplies the listener.
 */
package com.qualato.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualato.app.BR;
import com.qualato.app.R;
import com.qualato.app.im.panel.InputPanel;
import com.qualato.app.view.CircleImageView;

import tv.danmaku.ijk.media.example.widget.media.IjkVideoView;

public class ActivityPlayBindingImpl extends ActivityPlayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each listed layout id to its slot in the bindings array, from 7 to 28. Slots 0 to 6 are
     * not listed here, because mapBindings finds those views through their own binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoView, 7);
        sViewsWithIds.put(R.id.ll_user, 8);
        sViewsWithIds.put(R.id.iv_avatar, 9);
        sViewsWithIds.put(R.id.tv_user_name, 10);
        sViewsWithIds.put(R.id.tv_title_names, 11);
        sViewsWithIds.put(R.id.tv_live_num, 12);
        sViewsWithIds.put(R.id.rel_screen_time, 13);
        sViewsWithIds.put(R.id.tv_screen_time, 14);
        sViewsWithIds.put(R.id.tv_screen_live_time, 15);
        sViewsWithIds.put(R.id.tv_screen_title, 16);
        sViewsWithIds.put(R.id.rel_title, 17);
        sViewsWithIds.put(R.id.tv_meeting_title, 18);
        sViewsWithIds.put(R.id.tv_time, 19);
        sViewsWithIds.put(R.id.tv_live_time, 20);
        sViewsWithIds.put(R.id.rlv, 21);
        sViewsWithIds.put(R.id.chat_listview, 22);
        sViewsWithIds.put(R.id.rel_manage, 23);
        sViewsWithIds.put(R.id.rel_chat, 24);
        sViewsWithIds.put(R.id.img_chat_off, 25);
        sViewsWithIds.put(R.id.input_panel, 26);
        sViewsWithIds.put(R.id.toast_text_view, 27);
        sViewsWithIds.put(R.id.hud_view, 28);
    }

    public ActivityPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is one more than the highest slot, 28 for hud_view, so every mapped index fits the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot by index, in the order the superclass constructor declares its
        // parameters. A wrong index either throws ClassCastException or quietly attaches the wrong
        // view to a field. A localFieldCount of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ListView) bindings[22]
            , (TableLayout) bindings[28]
            , (ImageView) bindings[4]
            , (ImageView) bindings[25]
            , (ImageView) bindings[6]
            , (InputPanel) bindings[26]
            , (CircleImageView) bindings[9]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[24]
            , (RelativeLayout) bindings[23]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[17]
            , (RecyclerView) bindings[21]
            , (TextView) bindings[27]
            , (TextView) bindings[12]
            , (TextView) bindings[20]
            , (TextView) bindings[18]
            , (TextView) bindings[5]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[19]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (IjkVideoView) bindings[7]
            );
        this.btnClose.setTag(null);
        this.imgBottomShare.setTag(null);
        this.imgScreen.setTag(null);
        this.relPlay.setTag(null);
        this.tvResolution.setTag(null);
        this.tvSenShare.setTag(null);
        this.tvShare.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 and drops any pending bit 0. executeBindings tests 0x3, so the
                // listener is still reapplied.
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
        // 3 is the generated id of the "listener" variable
        if (BR.listener == variableId) {
            // A variable that is not a View.OnClickListener makes this cast throw
            // ClassCastException. A null value passes through and clears the views' listeners on
            // the next pass.
            setListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable View.OnClickListener Listener) {
        // The field is written before the flag, so any pass that sees bit 0 also sees the new
        // listener.
        this.mListener = Listener;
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
        // Copying and zeroing the flags under the lock means a setListener call during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = mListener;


        // Example: a setListener call after construction leaves 0x2 | 0x1 = 0x3. Since 0x3 & 0x3
        // is non-zero, all six views get the listener in one pass. With flags at 0, nothing is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {

                this.btnClose.setOnClickListener(listener);
                this.imgBottomShare.setOnClickListener(listener);
                this.imgScreen.setOnClickListener(listener);
                this.tvResolution.setOnClickListener(listener);
                this.tvSenShare.setOnClickListener(listener);
                this.tvShare.setOnClickListener(listener);
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
