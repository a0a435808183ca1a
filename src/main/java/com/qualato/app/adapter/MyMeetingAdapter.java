/*
 * Binds a row of the user's meetings or lessons with end time, title, cover image and one action
 * button. When models is 1 the title comes from the lesson name; otherwise it comes from the
 * meeting title. In mode 2 the button reads "签字确认" (confirm by signing) and is clickable. In other
 * modes the text follows payment status 6 or 7, and only status 7 registers the whole container
 * for clicks.
 */
package com.qualato.app.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualato.app.R;
import com.qualato.app.bean.MyMeetingBean;
import com.qualato.app.databinding.ItemMyMeetingBinding;

/**
 * 我的-会议界面
 */
public class MyMeetingAdapter extends BaseQuickAdapter<MyMeetingBean.MyMeetingChildBean, BaseViewHolder> {


    /**
     * Starts at 2, but the constructor always overwrites it.
     */
    private int flag = 2;

    public MyMeetingAdapter(int flag) {
        super(R.layout.item_my_meeting);
        this.flag = flag;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MyMeetingBean.MyMeetingChildBean item) {
        ItemMyMeetingBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.executePendingBindings();

        binding.tvTime.setText(item.getEnd_time());
        if (item.getModels() == 1) {
            binding.tvTitle.setText(item.getLesson_name());

        }else {
            binding.tvTitle.setText(item.getMeeting_title());

        }

        if (2 == flag) {//待签字
            binding.tvBtn.setText("签字确认");
            holder.addOnClickListener(R.id.tv_btn);
        } else {
            // Status 6 only relabels the button and adds no click wiring. Statuses other than 6
            // and 7 leave the button text unchanged.
            if (item.getStatus() == 6) {//待支付
                binding.tvBtn.setText("待支付");

            } else if (item.getStatus() == 7) {//已支付
                binding.tvBtn.setText("已支付");

                holder.addOnClickListener(R.id.container);
            }
        }

        // The cover uses the bean's file URL with the same 166 by 124 size and radius of 10 as the
        // watch and live cards.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10)).override(166, 124);
        Glide.with(mContext).load(item.getFile_url()).apply(options).into(binding.imgPic);

    }

}
