/*
 * Shows cover image choices. Each row has a checkbox that mirrors the bean's check flag and a
 * thumbnail that Glide loads from the bean's file URL, resized to 80 by 80 with corners rounded by
 * 8. The binding only reflects the flag and never changes it.
 */
package com.qualato.app.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualato.app.R;
import com.qualato.app.bean.LessonCoverBean;
import com.qualato.app.databinding.ItemLessonCoverBinding;

public class LessonCoverAdapter extends BaseQuickAdapter<LessonCoverBean, BaseViewHolder> {

    private Context mContext;

    public LessonCoverAdapter(Context context) {
        super(R.layout.item_lesson_cover);
        this.mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LessonCoverBean item) {
        ItemLessonCoverBinding binding = DataBindingUtil.bind(holder.itemView);
        // Rounded corners go through bitmapTransform. override fixes the decode size at 80 by 80
        // pixels, which Glide uses in place of the view's measured size.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(8)).override(80, 80);
        binding.cbCover.setChecked(item.isCheck());
        Glide.with(mContext).load(item.getFile_url()).apply(options).into(binding.ivCover);
    }

}
