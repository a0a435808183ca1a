/*
 * Shows one answer choice per cell, with its text and a selected or unselected icon chosen from
 * the choice's status flag. Taps are not handled here. Instead, the rel_layout container is
 * registered as a child-click view, so the owning adapter's item-child listener receives them and
 * updates the flags.
 */
package com.qualato.app.ui.study.adapter;

import android.content.Context;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualato.app.R;
import com.qualato.app.databinding.AnswerSelectListItemBinding;
import com.qualato.app.ui.study.bean.AnswerBean;

public class AnswerSelectAdapter extends BaseQuickAdapter<AnswerBean.DataBean.ChoiceBean, BaseViewHolder> {

    private Context mContext;

    public AnswerSelectAdapter(Context mContext) {
        super(R.layout.answer_select_list_item);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, AnswerBean.DataBean.ChoiceBean item) {

        AnswerSelectListItemBinding bind = DataBindingUtil.bind(helper.itemView);
        bind.executePendingBindings();

        /***设置选项内容*/
        bind.tvContenr.setText(item.getText());

        /**是否被选择*/
        if(item.isStatus()){
            Glide.with(mContext).load(R.mipmap.sousui_bai).into(bind.imgSelect);
        }else {
            Glide.with(mContext).load(R.mipmap.weixuan_hui).into(bind.imgSelect);
        }

        // Without this registration the parent's OnItemChildClickListener is never called for this
        // cell, and no choice could be selected.
        helper.addOnClickListener(R.id.rel_layout);
    }
}
