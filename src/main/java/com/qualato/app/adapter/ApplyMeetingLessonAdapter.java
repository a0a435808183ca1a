/*
 * Renders each lesson name into the shared item_text layout through data binding. A lesson whose
 * name equals the empty string gets bg_FFFFFF text on a bg_3D70FF background; any other name, null
 * included, gets bg_333336 text on bg_FFFFFF.
 */
package com.qualato.app.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualato.app.R;
import com.qualato.app.bean.ApplyMeetingLessonBean;
import com.qualato.app.databinding.ItemTextBinding;

public class ApplyMeetingLessonAdapter extends BaseQuickAdapter<ApplyMeetingLessonBean, BaseViewHolder> {

    public ApplyMeetingLessonAdapter() {
        super(R.layout.item_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyMeetingLessonBean bean) {
        ItemTextBinding itemBinding = DataBindingUtil.bind(helper.itemView);
        // Flushes pending binding work before the text and colors are set directly on the view.
        itemBinding.executePendingBindings();
        itemBinding.tvName.setText(bean.getLesson_name());
        // Both text and background colors are set in each branch, because a recycled row would
        // otherwise keep the previous item's colors.
        if ("".equals(bean.getLesson_name())){
            itemBinding.tvName.setTextColor(itemBinding.tvName.getResources().getColor(R.color.bg_FFFFFF));
            itemBinding.tvName.setBackgroundColor(itemBinding.tvName.getResources().getColor(R.color.bg_3D70FF));
        }else {
            itemBinding.tvName.setBackgroundColor(itemBinding.tvName.getResources().getColor(R.color.bg_FFFFFF));
            itemBinding.tvName.setTextColor(itemBinding.tvName.getResources().getColor(R.color.bg_333336));
        }

    }
}
