/*
 * Lists hospital department entries, setting each row's single text view to the section's names
 * value. There is no click wiring or per-row state here.
 */
package com.qualato.app.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualato.app.R;
import com.qualato.app.bean.HospitalBean;
import com.qualato.app.databinding.ItemSectionBinding;

public class SectionAdapter extends BaseQuickAdapter<HospitalBean.SectionBean, BaseViewHolder> {


    public SectionAdapter() {
        super(R.layout.item_section);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HospitalBean.SectionBean item) {

        ItemSectionBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.tvSection.setText(item.getNames());

    }

}
