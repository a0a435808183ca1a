/*
 * Binds each lesson record into a course-list row. The lesson and subject names go into two text
 * views. The record status picks a status label, its color and the action-button caption. The
 * cover is loaded with Glide from the lesson's picture URL, or from a bundled placeholder when
 * there is none. The context passed to the constructor is used only for those Glide requests.
 */
package com.qualato.app.ui.study.adapter;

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
import com.qualato.app.databinding.AllCourseListItemBinding;

public class AllCourseListAdapter extends BaseQuickAdapter<LessonListBean, BaseViewHolder> {

    private Context mContext;

    public AllCourseListAdapter(Context mContext) {
        super(R.layout.all_course_list_item);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, LessonListBean item) {

        // The row view is inflated from the layout given to super, so binding its itemView yields
        // that layout's generated binding. Pending bindings are flushed before the views are set
        // by hand.
        AllCourseListItemBinding bind = DataBindingUtil.bind(helper.itemView);
        bind.executePendingBindings();

        /*设置标题*/
        bind.tvName.setText(item.getLesson_name());
        bind.tvTitle.setText(item.getSubject_name());

        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10)).override(150, 100);

        //record_status 学习状态 【0未学习 1正在学习 2已完成 3未通过】
        switch (item.getRecord_status()){
            case 0:
                bind.tvStudyStatus.setText("未学习");
                bind.tvStudyStatus.setTextColor(Color.parseColor("#FF9B3D"));
                bind.tvStudyBtn.setText("开始学习");
                break;
            case 1:
                bind.tvStudyStatus.setText("正在学习…");
                bind.tvStudyStatus.setTextColor(Color.parseColor("#00c356"));
                bind.tvStudyBtn.setText("开始答题");
                break;
            case 2:
                bind.tvStudyStatus.setText("已完成");
                bind.tvStudyStatus.setTextColor(Color.parseColor("#99999C"));
                bind.tvStudyBtn.setText("查看课程");
                break;
            case 3:
                bind.tvStudyStatus.setText("未通过");
                bind.tvStudyStatus.setTextColor(Color.parseColor("#E63131"));
                bind.tvStudyBtn.setText("重新答题");
                break;
        }

        /*课程封面*/
        if(!TextUtils.isEmpty(item.getPic())) {
            Glide.with(mContext).load(item.getPic()).into(bind.imgPic);
        }else {
            Glide.with(mContext).load(R.mipmap.tu1).into(bind.imgPic);
        }

    }
}
