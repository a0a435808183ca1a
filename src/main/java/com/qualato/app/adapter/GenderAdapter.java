/*
 * Shows plain strings, one per row, in item_section's text view; each list element is the
 * displayed text itself.
 */
package com.qualato.app.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualato.app.R;
import com.qualato.app.databinding.ItemSectionBinding;

public class GenderAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GenderAdapter() {
        super(R.layout.item_section);
    }

    @Override
    protected void convert(BaseViewHolder helper, String bean) {
        ItemSectionBinding itemBinding = DataBindingUtil.bind(helper.itemView);
        itemBinding.tvSection.setText(bean);
    }
}
