/*
 * Lists points history entries, each with a date, a signed amount, and an icon and title picked by
 * the entry's type. Types 1, 2 and 3 are platform gift, watching a live stream and finishing
 * study. Any other type, including 0, is shown as a points exchange.
 */
package com.qualato.app.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualato.app.R;
import com.qualato.app.bean.MyJifenBean;
import com.qualato.app.databinding.ItemMyJifenBinding;

/**
 * 积分明细
 */
public class MyJifenAdapter extends BaseQuickAdapter<MyJifenBean.JiFenChildBean, BaseViewHolder> {

    private Context mContext;

    public MyJifenAdapter(Context context) {
        super(R.layout.item_my_jifen);
        this.mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MyJifenBean.JiFenChildBean item) {
        ItemMyJifenBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.tvTime.setText(item.getScore_date());
        // Positive scores get an explicit plus sign, while zero and negative values print as they
        // are. So 5 shows "+5", 0 shows "0" and -20 shows "-20".
        binding.tvNum.setText(item.getScore() > 0 ? "+" + item.getScore() : "" + item.getScore());
        if (item.getItem_type() == 1) {
            binding.ivImg.setImageResource(R.mipmap.icon_give);
            binding.tvTitle.setText("平台赠送");
        } else if (item.getItem_type() == 2) {
            binding.ivImg.setImageResource(R.mipmap.icon_watching_live);
            binding.tvTitle.setText("观看直播");

        } else if (item.getItem_type() == 3) {
            binding.ivImg.setImageResource(R.mipmap.icon_learning);
            binding.tvTitle.setText("完成学习");
        } else {
            // Catch-all for every type outside 1 to 3, so an unrecognised type still gets a title
            // and an icon.
            binding.tvTitle.setText("积分兑换");
            binding.ivImg.setImageResource(R.mipmap.icon_exchange);
        }
    }

}
