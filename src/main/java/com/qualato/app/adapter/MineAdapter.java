/*
 * Binds each personal-center label entry to an icon and a title taken straight from the bean. No
 * click wiring is done here.
 */
package com.qualato.app.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualato.app.R;
import com.qualato.app.bean.MineLabelBean;
import com.qualato.app.databinding.ItemMineBinding;

/**
 * 个人中心页面标签分类适配器
 */
public class MineAdapter extends BaseQuickAdapter<MineLabelBean, BaseViewHolder> {

    public MineAdapter() {
        super(R.layout.item_mine);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MineLabelBean item) {
        ItemMineBinding binding = DataBindingUtil.bind(holder.itemView);

        // getImg is passed as a resource id, so the bean holds a drawable reference rather than a
        // URL.
        binding.ivLabel.setImageResource(item.getImg());
        binding.tvLabel.setText(item.getTitle());

    }

}
