/*
 * Shows each hospital name, and shows the initials header only on rows whose isFirst is true, so
 * the caller must flag the first item of each initials group.
 */
package com.qualato.app.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualato.app.R;
import com.qualato.app.bean.HospitalBean;
import com.qualato.app.databinding.ItemHospitalBinding;

public class HospitalAdapter extends BaseQuickAdapter<HospitalBean, BaseViewHolder> {

    public HospitalAdapter() {
        super(R.layout.item_hospital);
    }

    @Override
    protected void convert(BaseViewHolder helper, HospitalBean bean) {
        ItemHospitalBinding itemBinding = DataBindingUtil.bind(helper.itemView);
        itemBinding.tvName.setText(bean.getNames());
        // The letter is made visible again in the else branch, because a recycled row may have
        // hidden it earlier.
        if (!bean.isFirst()){
            itemBinding.tvLetter.setVisibility(View.GONE);
        }else {
            itemBinding.tvLetter.setText(bean.getInitials());
            itemBinding.tvLetter.setVisibility(View.VISIBLE);
        }
    }
}
