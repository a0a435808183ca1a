/*
 * Binds a live session card with time, title, lecturer, department and a rounded cover from Glide.
 * The flag chosen at construction splits the layout. Mode 1 hides the count and offers entry to
 * the live room. Any other value shows the registration count and a register button whose state
 * follows the item's applied flag. In both modes the button is registered for the base adapter's
 * child click listener.
 */
package com.qualato.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualato.app.R;
import com.qualato.app.bean.MyLiveBean;
import com.qualato.app.databinding.ItemMyWatchBinding;

/**
 * 我的-直播界面
 */
public class MyLiveAdapter extends BaseQuickAdapter<MyLiveBean.MyLiveChildBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Only 1 is tested; every other value, including this default 0, acts as the registration
     * mode.
     */
    private int flag = 0;

    public MyLiveAdapter(Context context, int flag) {
        super(R.layout.item_my_watch);
        this.mContext = context;
        this.flag = flag;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MyLiveBean.MyLiveChildBean item) {
        // A new options object is built for each row. The 166 by 124 size and the corner radius of
        // 10 are pixel values handed to Glide.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10)).override(166,124);
        ItemMyWatchBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.executePendingBindings();

        binding.tvLiveTime.setText(item.getStart_time());
        binding.tvTitle.setText(item.getMeeting_title());
        binding.tvName.setText("讲师:"+item.getUser_name());
        binding.tvKeshi.setText(item.getSubject_name());

        Glide.with(mContext).load(item.getCover_img()).apply(options).into(binding.imgPic);

        if (1 == flag) {
            binding.tvNum.setVisibility(View.GONE);
            binding.tvBtn.setText("进入直播间");
        } else {
            binding.tvNum.setVisibility(View.VISIBLE);
            binding.tvNum.setText(item.getApply_num() + "报名");

            // An is_apply of 1 disables and greys the button so it takes no taps. Any other value,
            // including 0, re-enables it with blue text, which also undoes the greyed state on a
            // recycled row.
            if (item.getIs_apply() == 1) {
                binding.tvBtn.setText("已报名");
                binding.tvBtn.setEnabled(false);
                binding.tvBtn.setTextColor(Color.parseColor("#99999C"));
                binding.tvBtn.setBackgroundResource(R.drawable.jifen_btn_gray_shape_14);
            } else {
                binding.tvBtn.setText("报名");
                binding.tvBtn.setEnabled(true);
                binding.tvBtn.setTextColor(Color.parseColor("#3D70FF"));
                binding.tvBtn.setBackgroundResource(R.drawable.my_watch_btn_shape);
            }

        }

        // The button is registered even when disabled. A disabled view delivers no clicks, so only
        // enabled states reach the handler.
        holder.addOnClickListener(R.id.tv_btn);

    }

}
