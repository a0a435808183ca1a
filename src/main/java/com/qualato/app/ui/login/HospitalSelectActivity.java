/*
 * Lets the user pick a hospital from a list grouped by initials and returns the choice with result
 * code 200. The view model's hospitalData drives the list: the observer marks each entry that
 * starts a new initials group, and the side letter bar scrolls to those group heads. A keyboard
 * search reloads by keyword, or loads the full list when the field is blank. Tapping an entry
 * returns it under "data", the "other" view returns 200 with no data, and the back icon finishes
 * without setting a result.
 */
package com.qualato.app.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualato.app.R;
import com.qualato.app.adapter.HospitalAdapter;
import com.qualato.app.bean.HospitalBean;
import com.qualato.app.databinding.ActivityHospitalSelectBinding;
import com.qualato.app.ui.login.viewmodel.AccountViewModel;
import com.qualato.app.view.SideLetterBar;
import com.callezo.framework.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class HospitalSelectActivity extends BaseActivity<ActivityHospitalSelectBinding, AccountViewModel> {

    HospitalAdapter adapter;
    /**
     * Starts empty and is replaced by reference with each non-empty list, so letter taps do
     * nothing before data arrives.
     */
    List<HospitalBean> beans = new ArrayList<>();

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        unTransparent();

        observer();
        adapter = new HospitalAdapter();
        mBinding.recyclerHospital.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerHospital.setAdapter(adapter);
        mBinding.letterBar.setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                // The loop does not stop at the first match, so if several heads carry the letter
                // the last one is where the list ends up.
                if (beans.size() > 0) {
                    for (int i = 0; i < beans.size(); i++) {
                        if (beans.get(i).isFirst()) {
                            if (letter.equals(beans.get(i).getInitials())) {
                                mBinding.recyclerHospital.scrollToPosition(i);
                            }
                        }
                    }
                }
            }
        });
        mBinding.etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String key = mBinding.etSearchContent.getText().toString().trim();
                // IME actions can arrive with a null event, hence the null check before reading
                // the key code; returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    if (!TextUtils.isEmpty(key))
                        mViewModel.getHospital(key);
                    else
                        mViewModel.getHospital();

                    return true;
                }
                return false;
            }
        });
        mBinding.ivFinish.setOnClickListener(v -> {
            finish();
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HospitalBean hospitalBean = (HospitalBean) adapter.getData().get(position);
                // Callers must test for 200, not RESULT_OK, and read the HospitalBean from the
                // "data" extra.
                setResult(200, new Intent().putExtra("data", hospitalBean));
                finish();
            }
        });
        mBinding.tvOther.setOnClickListener(v -> {
            // Same result code but no Intent, so the caller receives null data and can tell this
            // "other" choice apart from a picked hospital.
            setResult(200);
            finish();
        });
        // First full load is started only after observer() has registered, so its result reaches
        // the adapter.
        mViewModel.getHospital();
    }

    private void observer() {
        mViewModel.hospitalData.observe(this, hospitalBeans -> {
            // Entry 0 is always a group head, and later entries are heads when their initials
            // differ from the previous entry's; initials A, A, B give flags true, false, true.
            // Entries with null initials keep their existing flag. An empty or null list goes
            // straight to the adapter and leaves beans as it was.
            if (hospitalBeans != null && hospitalBeans.size() > 0) {
                beans = hospitalBeans;
                for (int i = 0; i < beans.size(); i++) {
                    if (i > 0) {
                        if (beans.get(i).getInitials() != null)
                            if (beans.get(i).getInitials().equals(beans.get(i - 1).getInitials()))
                                beans.get(i).setFirst(false);
                            else beans.get(i).setFirst(true);
                    } else
                        beans.get(i).setFirst(true);
                }
                adapter.setNewData(beans);
            } else
                adapter.setNewData(hospitalBeans);
        });

    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_hospital_select;
    }
}
