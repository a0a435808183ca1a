/*
 * Fills each teacher_live_list_item row for a lecturer using data binding. It loads the avatar
 * through Glide and sets the title, true name and hospital names on the bound views.
 */
package com.qualato.app.ui.meeting.live;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualato.app.R;
import com.qualato.app.bean.LiveDetailsBean;
import com.qualato.app.databinding.TeacherLiveListItemBinding;

public class LiveTeacherListAdapter extends BaseQuickAdapter<LiveDetailsBean.LecturerBean, BaseViewHolder> {
    public LiveTeacherListAdapter() {
        super(R.layout.teacher_live_list_item);

    }

    @Override
    protected void convert(BaseViewHolder holder, LiveDetailsBean.LecturerBean item) {
        // Binds to the row's existing view rather than inflating a new one, since BaseQuickAdapter
        // already created it from the layout passed to super.
        TeacherLiveListItemBinding binding =
                DataBindingUtil.bind(
                        holder.itemView);
        //头像
        Glide.with(mContext).load(item.getAvatar()).into(binding.ivAvatar);
        //职称
        binding.tvTitleNames.setText(item.getTitle_names());
        //名字
        binding.tvUserName.setText(item.getTrue_name());
        //医院
        binding.tvLiveNum.setText(item.getHospital_names());
    }
}
