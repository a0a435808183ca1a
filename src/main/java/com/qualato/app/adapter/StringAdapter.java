/*
 * Shows a list of plain strings and highlights the one equal to the stored name in white on blue;
 * every other row is dark on white. The name comes from the constructor and can be swapped through
 * setName. A blank name or the placeholder "请选择" (please select) means nothing is selected.
 */
package com.qualato.app.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualato.app.R;
import com.qualato.app.databinding.ItemTextBinding;

import org.jsoup.helper.StringUtil;

/**
 * 文字选项列表，选中项高亮
 */
public class StringAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private String name;

    public StringAdapter(String name) {
        super(R.layout.item_text);
        this.name = name;
    }

    /**
     * Only updates the field. Rows already on screen keep their colors until they are bound again,
     * for example after notifyDataSetChanged.
     */
    public void setName(String name) {
        this.name = name;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        ItemTextBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.executePendingBindings();
        binding.tvName.setText(item);
        // isBlank is true for null, empty or whitespace-only strings. Those values and the
        // placeholder take the else branch, and every row is drawn unselected.
        if (!StringUtil.isBlank(name) && !"请选择".equals(name)) {
            // Exact, case-sensitive match, so every row equal to the name is highlighted if the
            // list has duplicates.
            if (item.equals(name)) {
                binding.tvName.setTextColor(binding.tvName.getResources().getColor(R.color.bg_FFFFFF));
                binding.tvName.setBackgroundColor(binding.tvName.getResources().getColor(R.color.bg_3D70FF));
            } else {
                binding.tvName.setBackgroundColor(binding.tvName.getResources().getColor(R.color.bg_FFFFFF));
                binding.tvName.setTextColor(binding.tvName.getResources().getColor(R.color.bg_333336));
            }
        } else {
            binding.tvName.setBackgroundColor(binding.tvName.getResources().getColor(R.color.bg_FFFFFF));
            binding.tvName.setTextColor(binding.tvName.getResources().getColor(R.color.bg_333336));
        }

    }

}
