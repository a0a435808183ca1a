/*
 * Binds a watched live session card that shares its row layout with the live list. It shows start
 * time, title, lecturer, department, registration count and a Glide cover. In mode 1 the action
 * button is hidden; otherwise it reads "进入直播间" (enter live room). The button id is always
 * registered for the base adapter's child click listener, though in mode 1 the button is gone and
 * cannot be tapped.
 */
package com.qualato.app.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualato.app.R;
import com.qualato.app.bean.MyWatchBean;
import com.qualato.app.databinding.ItemMyWatchBinding;

/**
 * 我的-观看界面
 */
public class MyWatchAdapter extends BaseQuickAdapter<MyWatchBean.MyWatchChildBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Only the value 1 is tested; zero or any other value leaves the button shown.
     */
    private int flag = 0;

    public MyWatchAdapter(Context context, int flag) {
        super(R.layout.item_my_watch);
        this.mContext = context;
        this.flag = flag;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MyWatchBean.MyWatchChildBean item) {
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10)).override(166, 124);
        ItemMyWatchBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.executePendingBindings();

        binding.tvLiveTime.setText(item.getStart_time());
        binding.tvTitle.setText(item.getMeeting_title());
        binding.tvName.setText("讲师:"+item.getUser_name());
        binding.tvKeshi.setText(item.getSubject_name());
        // The count is followed by "报名" (registered), so 12 becomes "12报名".
        binding.tvNum.setText(item.getApply_num()+"报名");

        Glide.with(mContext).load(item.getCover_img()).apply(options).into(binding.imgPic);

        if (1 == flag) {
            // In mode 1 the button is hidden rather than relabelled, so it keeps whatever text it
            // had.
            binding.tvBtn.setVisibility(View.GONE);
        } else {
            binding.tvBtn.setText("进入直播间");
        }


        holder.addOnClickListener(R.id.tv_btn);

    }

}
