/*
 * Renders each quiz question of a lesson, with its choices in a nested two-column grid, and turns
 * a tap on a choice into the single selection for that question. The public isPass flag is set at
 * construction and can be changed later by the owning fragment; when true, it suppresses
 * correctness marking. Otherwise a question whose commit flag is set is checked by whether the
 * choice at its right-answer index is the selected one. Selection lives in the choices' status
 * flags, which AnswerSelectAdapter reads to draw its icons.
 */
package com.qualato.app.ui.study.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualato.app.R;
import com.qualato.app.databinding.AnswerListItemBinding;
import com.qualato.app.ui.study.bean.AnswerBean;

import java.util.List;

public class AnswerAdapter extends BaseQuickAdapter<AnswerBean.DataBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Read on every bind, so a change only shows once rows are bound again, for example after
     * notifyDataSetChanged.
     */
    public boolean isPass;

    public AnswerAdapter(Context mContext,boolean isPass) {
        super(R.layout.answer_list_item);
        this.mContext = mContext;
        this.isPass=isPass;
    }

    @Override
    protected void convert(BaseViewHolder helper, AnswerBean.DataBean item) {

        AnswerListItemBinding bind = DataBindingUtil.bind(helper.itemView);
        bind.executePendingBindings();

        if (!isPass) {
            if (item.isCommit()) {
                bind.tvTitle.setText(item.getName());
                //判断是否正确
                if (item.getChoice().get(item.getRight()).isStatus()) {
                    bind.tvTitle.setTextColor(Color.parseColor("#333336"));
                    bind.tvYesAnswer.setVisibility(View.GONE);
                }else {
                    bind.tvTitle.setTextColor(Color.parseColor("#E63131"));
                    //显示正确答案
                    bind.tvYesAnswer.setVisibility(View.VISIBLE);
                    bind.tvYesAnswer.setText("正确答案："+item.getRight_explain());
                }
            } else {
                bind.tvTitle.setText(item.getName());
                bind.tvTitle.setTextColor(Color.parseColor("#333336"));

                bind.tvYesAnswer.setVisibility(View.GONE);
            }
        }else {
            bind.tvTitle.setText(item.getName());
            bind.tvTitle.setTextColor(Color.parseColor("#333336"));
            bind.tvYesAnswer.setVisibility(View.GONE);
        }

        // A new inner adapter and grid layout manager are created on every bind, so a recycled row
        // replaces its previous inner list instead of mixing in choices from another question.
        AnswerSelectAdapter adapter=new AnswerSelectAdapter(mContext);
        bind.rlvSelect.setLayoutManager(new GridLayoutManager(mContext,2));
        bind.rlvSelect.setAdapter(adapter);
        adapter.addData(item.getChoice());

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<AnswerBean.DataBean.ChoiceBean> data = adapter.getData();
                // Sets exactly the tapped choice to selected and clears the rest, which makes each
                // question single-choice. Tapping position 2 of four choices leaves only index 2
                // true, and notifyDataSetChanged then redraws every icon.
                for (int i = 0; i < data.size(); i++) {
                    if (i == position) {
                        data.get(i).setStatus(true);
                    } else {
                        data.get(i).setStatus(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }
}
