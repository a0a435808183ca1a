/*
 * Renders a ranked list that ignores the item data: each row's look depends only on its position
 * in the adapter. The first three rows show rank icon images, and every later row shows its
 * one-based rank as text.
 */
package com.qualato.app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualato.app.R;
import com.qualato.app.databinding.ItemMineTopicBinding;

/**
 * 个人中心list
 */
public class MineTopicAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public MineTopicAdapter() {
        super(R.layout.item_mine_topic);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Object item) {
        ItemMineTopicBinding binding = DataBindingUtil.bind(holder.itemView);

        // getAdapterPosition counts from 0. For example, position 3 goes to default and displays
        // "4". A holder with no position yet reports -1, which also falls to default and shows
        // "0".
        switch (holder.getAdapterPosition()) {
            case 0:
                binding.ivTopic.setImageResource(R.drawable.icon_list_y);
                binding.ivTopic.setVisibility(View.VISIBLE);
                binding.tvTopic.setVisibility(View.GONE);
                break;
            case 1:
                binding.ivTopic.setImageResource(R.drawable.icon_list_r);
                binding.ivTopic.setVisibility(View.VISIBLE);
                binding.tvTopic.setVisibility(View.GONE);
                break;
            case 2:
                binding.ivTopic.setImageResource(R.drawable.icon_list_s);
                binding.ivTopic.setVisibility(View.VISIBLE);
                binding.tvTopic.setVisibility(View.GONE);
                break;

            // Every branch sets both visibilities, so a recycled row that last showed an icon
            // switches back to text, and the reverse.
            default:
                binding.ivTopic.setVisibility(View.GONE);
                binding.tvTopic.setVisibility(View.VISIBLE);
                binding.tvTopic.setText((holder.getAdapterPosition() + 1) + "");

        }
    }

}
