/*
 * Binds one lesson ranking row per child bean. The look is chosen from the item's sequence number.
 * Ranks 1 to 3 show a per-rank icon over a per-rank background, with white title text. Any higher
 * rank shows the number as text on a gray rounded background, with dark title text. The context
 * passed in supplies the drawables and colors.
 */
package com.qualato.app.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualato.app.R;
import com.qualato.app.bean.KechengBean;
import com.qualato.app.databinding.ItemKechengBinding;

public class KechengAdapter extends BaseQuickAdapter<KechengBean.kechengChildBean, BaseViewHolder> {

    private Context mContext;

    public KechengAdapter(Context context) {
        super(R.layout.item_kecheng);
        this.mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, KechengBean.kechengChildBean item) {
        ItemKechengBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.executePendingBindings();

        // The number is set as text even for the top three, where the view is hidden below.
        // Concatenating with "" turns the int into its decimal string.
        binding.tvPaixu.setText(item.getXuhao() + "");
        binding.tvTitle.setText(item.getLesson_name());

        // Only 1, 2 and 3 get an icon and background here. A rank of 0 or below skips all three
        // branches but still takes the else branch below, so its icon view is shown and its number
        // hidden.
        if (1 == item.getXuhao()) {
            binding.ivPaixu.setImageResource(R.mipmap.icon_list_1);
            binding.llItem.setBackground(mContext.getResources().getDrawable(R.mipmap.my_bg1));
        } else if (2 == item.getXuhao()) {
            binding.ivPaixu.setImageResource(R.mipmap.icon_list_2);
            binding.llItem.setBackground(mContext.getResources().getDrawable(R.mipmap.my_bg2));
        } else if (3 == item.getXuhao()) {
            binding.ivPaixu.setImageResource(R.mipmap.icon_list_3);
            binding.llItem.setBackground(mContext.getResources().getDrawable(R.mipmap.my_bg3));
        }

        // This check runs after the chain above, so a rank over 3 always ends with the gray
        // background. For example, rank 4 skips every branch above, then gets the number text and
        // the gray shape here.
        if (3 < item.getXuhao()) {
            binding.tvPaixu.setVisibility(View.VISIBLE);
            binding.ivPaixu.setVisibility(View.GONE);
            binding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.bg_333336));
            binding.llItem.setBackground(mContext.getResources().getDrawable(R.drawable.mine_gray_shape_8));
        } else {
            binding.tvPaixu.setVisibility(View.GONE);
            binding.ivPaixu.setVisibility(View.VISIBLE);
            binding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.bg_FFFFFF));
        }

    }

}
