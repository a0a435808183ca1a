/*
 * Implements the streaming-by-camera binding by finding every view of the layout in one pass and
 * then keeping a single click listener applied to thirteen of them. The constructor maps the tree
 * into a 40-slot array, hands the slots to the base class, clears tags and marks the binding
 * dirty. setListener and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and pushes the current listener to each
 * clickable view. Apart from its initial value, every read and write of the flag word happens
 * inside synchronized(this).
 */
package com.qualato.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualato.app.BR;
import com.qualato.app.R;
import com.qualato.app.ui.meeting.live.ui.CameraPreviewFrameView;

public class ActivityStreamingByCameraBindingImpl extends ActivityStreamingByCameraBinding  {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 14 to 39 by view id. Slots 0 to 13 are absent from this table, and they
        // are exactly the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rel_share_view, 14);
        sViewsWithIds.put(R.id.fl_layout, 15);
        sViewsWithIds.put(R.id.pdfViewPager, 16);
        sViewsWithIds.put(R.id.layout_aspect, 17);
        sViewsWithIds.put(R.id.rel_share_button, 18);
        sViewsWithIds.put(R.id.cameraPreview_surfaceView, 19);
        sViewsWithIds.put(R.id.rel_live, 20);
        sViewsWithIds.put(R.id.rel_user, 21);
        sViewsWithIds.put(R.id.ll_user, 22);
        sViewsWithIds.put(R.id.iv_avatar, 23);
        sViewsWithIds.put(R.id.tv_user_name, 24);
        sViewsWithIds.put(R.id.tv_title_names, 25);
        sViewsWithIds.put(R.id.tv_live_num, 26);
        sViewsWithIds.put(R.id.rel_screen_time, 27);
        sViewsWithIds.put(R.id.tv_screen_time, 28);
        sViewsWithIds.put(R.id.tv_screen_live_time, 29);
        sViewsWithIds.put(R.id.tv_screen_title, 30);
        sViewsWithIds.put(R.id.rel_title, 31);
        sViewsWithIds.put(R.id.tv_meeting_title, 32);
        sViewsWithIds.put(R.id.tv_time, 33);
        sViewsWithIds.put(R.id.tv_live_time, 34);
        sViewsWithIds.put(R.id.rlv, 35);
        sViewsWithIds.put(R.id.chat_listview, 36);
        sViewsWithIds.put(R.id.rel_manage, 37);
        sViewsWithIds.put(R.id.rel_chat, 38);
        sViewsWithIds.put(R.id.input_panel, 39);
    }

    /**
     * mapBindings walks root and fills an array of 40 slots, numbered 0 to 39, which the private
     * constructor then unpacks.
     */
    public ActivityStreamingByCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base constructor expects, in base-parameter order. If a view
     * moves to another slot or type, this fails with a ClassCastException or stores the wrong
     * view. Local field count is 0 because nothing observable is bound.
     */
    private ActivityStreamingByCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (CameraPreviewFrameView) bindings[19]
            , (android.widget.ListView) bindings[36]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (com.qualato.app.im.panel.InputPanel) bindings[39]
            , (com.qualato.app.view.CircleImageView) bindings[23]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[22]
            , (es.voghdev.pdfviewpager.library.PDFViewPager) bindings[16]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the tags on the fourteen views in slots 0 to 13 after mapping, so these views
        // report a null tag afterwards.
        this.btnClose.setTag(null);
        this.imgBack.setTag(null);
        this.imgBottomShare.setTag(null);
        this.imgChatOff.setTag(null);
        this.imgCloseChatList.setTag(null);
        this.imgMike.setTag(null);
        this.imgScreen.setTag(null);
        this.relPlay.setTag(null);
        this.tvBottomShare.setTag(null);
        this.tvCancelShare.setTag(null);
        this.tvOpenCourse.setTag(null);
        this.tvResolution.setTag(null);
        this.tvSenShare.setTag(null);
        this.tvShare.setTag(null);


        // Records this binding on the root view, so a later lookup by that view finds this
        // instance.
        setRootTag(root);
        // Sets flag 1 so the first executeBindings applies the listener, still null at this point,
        // to all thirteen views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

        if ((dirtyFlags & 0x3L) != 0) {

                this.btnClose.setOnClickListener(listener);
                this.imgBack.setOnClickListener(listener);
                this.imgBottomShare.setOnClickListener(listener);
                this.imgChatOff.setOnClickListener(listener);
                this.imgCloseChatList.setOnClickListener(listener);
                this.imgMike.setOnClickListener(listener);
                this.imgScreen.setOnClickListener(listener);
                this.tvBottomShare.setOnClickListener(listener);
                this.tvCancelShare.setOnClickListener(listener);
                this.tvOpenCourse.setOnClickListener(listener);
                this.tvResolution.setOnClickListener(listener);
                this.tvSenShare.setOnClickListener(listener);
                this.tvShare.setOnClickListener(listener);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows this to 0x2 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
