/*
 * Lists top-level TitlesBean entries in item_section, putting each entry's names value into the
 * section text view, with no click handling.
 */
package com.qualato.app.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualato.app.R;
import com.qualato.app.bean.TitlesBean;
import com.qualato.app.databinding.ItemSectionBinding;

/**
 * 医生职位
 */
public class DoctorTypeAdapter extends BaseQuickAdapter<TitlesBean, BaseViewHolder> {

    public DoctorTypeAdapter() {
        super(R.layout.item_section);
    }

    @Override
    protected void convert(BaseViewHolder helper, TitlesBean bean) {
        ItemSectionBinding itemBinding = DataBindingUtil.bind(helper.itemView);
        itemBinding.tvSection.setText(bean.getNames());
    }
}
