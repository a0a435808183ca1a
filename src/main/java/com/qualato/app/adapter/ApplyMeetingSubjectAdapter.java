/*
 * Renders each subject name into the shared item_text layout through data binding. Only a name
 * exactly equal to the literal in the check gets bg_FFFFFF text on bg_3D70FF; any other name, null
 * included, gets bg_333336 text on bg_FFFFFF.
 */
package com.qualato.app.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualato.app.R;
import com.qualato.app.bean.ApplyMeetingSubjectBean;
import com.qualato.app.databinding.ItemTextBinding;

public class ApplyMeetingSubjectAdapter extends BaseQuickAdapter<ApplyMeetingSubjectBean, BaseViewHolder> {

    public ApplyMeetingSubjectAdapter() {
        super(R.layout.item_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyMeetingSubjectBean bean) {
        ItemTextBinding itemBinding = DataBindingUtil.bind(helper.itemView);
        itemBinding.executePendingBindings();
        itemBinding.tvName.setText(bean.getSubject_name());
        // Colors are set in both branches so recycled rows cannot keep a previous item's styling.
        if ("49865465".equals(bean.getSubject_name())){
            itemBinding.tvName.setTextColor(itemBinding.tvName.getResources().getColor(R.color.bg_FFFFFF));
            itemBinding.tvName.setBackgroundColor(itemBinding.tvName.getResources().getColor(R.color.bg_3D70FF));
        }else {
            itemBinding.tvName.setBackgroundColor(itemBinding.tvName.getResources().getColor(R.color.bg_FFFFFF));
            itemBinding.tvName.setTextColor(itemBinding.tvName.getResources().getColor(R.color.bg_333336));
        }

    }
}
