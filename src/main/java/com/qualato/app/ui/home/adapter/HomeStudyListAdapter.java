/*
 * Binds LessonListBean items into home_all_course_list_item rows, the same layout the all-course
 * list uses, with its own wording for the study status. convert sets the title and subject, maps
 * record_status to a label and color, and loads the picture or a bundled fallback through Glide
 * with rounded corners.
 */
package com.qualato.app.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualato.app.R;
import com.qualato.app.bean.LessonListBean;
import com.qualato.app.databinding.HomeAllCourseListItemBinding;

public class HomeStudyListAdapter extends BaseQuickAdapter<LessonListBean, BaseViewHolder> {
    private Context mContext;

    public HomeStudyListAdapter(Context mContext) {
        super(R.layout.home_all_course_list_item);
        this.mContext = mContext;
    }


    @Override
    protected void convert(BaseViewHolder helper, LessonListBean item) {
        HomeAllCourseListItemBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.executePendingBindings();
        binding.tvTitle.setText(item.getLesson_name());
        binding.tvName.setText(item.getSubject_name());
        // Rounds corners with radius 10 and overrides the decoded size to 140 by 100 pixels;
        // applied to both the remote and the fallback load.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10)).override(140, 100);
        // Values other than 0 to 3 leave the status view's previous text and color, which on a
        // recycled row come from the last item shown there.
        int record_status = item.getRecord_status();
        if(record_status==0){
            binding.tvStudyStatus.setText("未学");
            binding.tvStudyStatus.setTextColor(Color.parseColor("#FF9B3D"));
        }else if(record_status==1){
            binding.tvStudyStatus.setText("正在学习…");
            binding.tvStudyStatus.setTextColor(Color.parseColor("#00c356"));
        }else if(record_status==2){
            binding.tvStudyStatus.setText("已完成");
            binding.tvStudyStatus.setTextColor(Color.parseColor("#99999C"));
        }else if(record_status==3){
            binding.tvStudyStatus.setText("未通过");
            binding.tvStudyStatus.setTextColor(Color.parseColor("#E63131"));
        }

        // TextUtils.isEmpty covers both null and "", so either one loads R.mipmap.tu1.
        if (!TextUtils.isEmpty(item.getPic())) {
            Glide.with(mContext).load(item.getPic()).apply(options).into(binding.imgPic);
        } else {
            Glide.with(mContext).load(R.mipmap.tu1).apply(options).into(binding.imgPic);
        }
    }
}
