/*
 * Lists courseware names given as plain strings, one per row, each with an open target and a
 * delete target.
 */
package com.qualato.app.ui.study.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualato.app.R;
import com.qualato.app.databinding.CoursewareDeleteItemBinding;

public class CoursewareAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Integer data;

    public CoursewareAdapter() {
        super(R.layout.courseware_delete_item);
    }

    private int mNum;
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        CoursewareDeleteItemBinding bind = DataBindingUtil.bind(helper.getConvertView());
        bind.executePendingBindings();

        bind.tvTitle.setText(item);
        // Both the row body and the delete view report through the same item-child click listener,
        // so that listener must tell opening from deleting by the clicked view's id.
        helper.addOnClickListener(R.id.rlv_ppt);
        helper.addOnClickListener(R.id.tv_delete);
    }



}
