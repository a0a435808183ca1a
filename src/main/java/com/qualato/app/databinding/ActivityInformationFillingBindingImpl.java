// Data binding of layout activity_information_filling: view slots.
package com.qualato.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.callezo.framework.widget.TopBar;
import com.qualato.app.R;

/**
 * Finds the thirteen views of activity_information_filling once. It has no variables, so it writes
 * nothing to them later.
 */
public class ActivityInformationFillingBindingImpl extends ActivityInformationFillingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-to-slot table read by mapBindings. Slot 0 is the root LinearLayout, and the ids fill
        // slots 1 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.ll_gender, 2);
        sViewsWithIds.put(R.id.tv_gender, 3);
        sViewsWithIds.put(R.id.et_mobile, 4);
        sViewsWithIds.put(R.id.et_card_id, 5);
        sViewsWithIds.put(R.id.ll_type_id, 6);
        sViewsWithIds.put(R.id.tv_type_id, 7);
        sViewsWithIds.put(R.id.ll_title_id, 8);
        sViewsWithIds.put(R.id.tv_title_id, 9);
        sViewsWithIds.put(R.id.email, 10);
        sViewsWithIds.put(R.id.et_papers_code, 11);
        sViewsWithIds.put(R.id.iv_papers, 12);
        sViewsWithIds.put(R.id.tv_subject, 13);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ActivityInformationFillingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus thirteen ids. Each index put into the table above must stay
        // below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityInformationFillingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked to match the parent constructor's parameter order. email takes slot 10,
        // etCardId slot 5, etMobile slot 4 and topBar slot 1, as in the table above.
        super(bindingComponent, root, 0
            , (EditText) bindings[10]
            , (EditText) bindings[5]
            , (EditText) bindings[4]
            , (EditText) bindings[11]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[6]
            , (TopBar) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root so it can be
        // found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Single dirty bit; hasPendingBindings stays true until the next executeBindings
            // clears it.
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
        // No variables exist, so nothing is stored; true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so no field
        // change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // This pass only reads and clears the flags under the lock; there are no expressions to
        // evaluate.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts fully set; the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
