/*
 * Concrete binding for activity_personal_data_edit. mapBindings fills twenty-eight slots, the
 * constructor casts each slot to the parent's field types, and a dirty-flag cycle installs the
 * listener on ten views. Slot 0 is the root LinearLayout, slots 1 to 10 are the views found by tag
 * (all of them click targets), and slots 11 to 27 are found by id. setListener or setVariable
 * records the listener and a dirty bit under the instance lock, and executeBindings clears the
 * bits and applies the stored listener.
 */
package com.qualato.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualato.app.BR;
import com.qualato.app.R;

public class ActivityPersonalDataEditBindingImpl extends ActivityPersonalDataEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The seventeen ids map to slots 11 to 27; none of the ten clickable views appear here
        // because they are located by tag instead.
        sViewsWithIds.put(R.id.ll_space, 11);
        sViewsWithIds.put(R.id.et_true_name, 12);
        sViewsWithIds.put(R.id.tv_gender, 13);
        sViewsWithIds.put(R.id.tv_area_name, 14);
        sViewsWithIds.put(R.id.tv_city_name, 15);
        sViewsWithIds.put(R.id.et_card_id, 16);
        sViewsWithIds.put(R.id.et_mobile, 17);
        sViewsWithIds.put(R.id.et_email, 18);
        sViewsWithIds.put(R.id.tv_hospital_name, 19);
        sViewsWithIds.put(R.id.rl_other, 20);
        sViewsWithIds.put(R.id.tv_other_content, 21);
        sViewsWithIds.put(R.id.tv_hospital_level_name, 22);
        sViewsWithIds.put(R.id.tv_other_level, 23);
        sViewsWithIds.put(R.id.tv_section_name, 24);
        sViewsWithIds.put(R.id.tv_type_id, 25);
        sViewsWithIds.put(R.id.tv_title_id, 26);
        sViewsWithIds.put(R.id.et_papers_code, 27);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPersonalDataEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-eight is one more than the highest slot, 27, which is used by et_papers_code.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalDataEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            );
        // Each tagged view has its tag cleared once it has been located, which frees the tag for
        // other use.
        this.ivCertificates.setTag(null);
        this.llAreaName.setTag(null);
        this.llCityName.setTag(null);
        this.llGender.setTag(null);
        this.llHospitalLevel.setTag(null);
        this.llHospitalName.setTag(null);
        this.llSectionName.setTag(null);
        this.llTitleId.setTag(null);
        this.llTypeId.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCommit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, distinct from the 0x1 that setListener sets;
                // executeBindings treats either as a reason to reapply the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until the first executeBindings, and again after every
                // setListener until the next pass.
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
            // Unknown ids return false and leave the listener untouched.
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
        // Observers hear of the change at once, while the views pick it up only on the scheduled
        // pass.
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
            // Reading and clearing in one locked step keeps a concurrent setListener from being
            // cleared without being applied, because its bit lands either before the copy or after
            // the reset.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // All ten views share one listener; when none has been set, null is passed to each of
        // them.
        if ((dirtyFlags & 0x3L) != 0) {

                this.ivCertificates.setOnClickListener(listener);
                this.llAreaName.setOnClickListener(listener);
                this.llCityName.setOnClickListener(listener);
                this.llGender.setOnClickListener(listener);
                this.llHospitalLevel.setOnClickListener(listener);
                this.llHospitalName.setOnClickListener(listener);
                this.llSectionName.setOnClickListener(listener);
                this.llTitleId.setOnClickListener(listener);
                this.llTypeId.setOnClickListener(listener);
                this.tvCommit.setOnClickListener(listener);
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2. Field
     * initialisers run after the parent constructor returns and before this class's constructor
     * body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
