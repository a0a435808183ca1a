/*
 * Lists TitlesBean child entries in the item_section layout, writing each entry's names value into
 * its single text view, with no click handling.
 */
package com.qualato.app.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualato.app.R;
import com.qualato.app.bean.TitlesBean;
import com.qualato.app.databinding.ItemSectionBinding;

public class DoctorTitleAdapter extends BaseQuickAdapter<TitlesBean.ChildBean, BaseViewHolder> {

    public DoctorTitleAdapter() {
        super(R.layout.item_section);
    }

    @Override
    protected void convert(BaseViewHolder helper, TitlesBean.ChildBean bean) {
        ItemSectionBinding itemBinding = DataBindingUtil.bind(helper.itemView);
        itemBinding.tvSection.setText(bean.getNames());
    }
}
