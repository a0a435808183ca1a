/*
 * Binds LessonListBean items into rows of home_all_course_list_item for a quick-adapter list.
 * convert fills in the title and subject, maps record_status 0 to 3 to a status label and color,
 * and loads the lesson picture with Glide. When the picture URL is empty it falls back to a
 * bundled image.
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

public class HomeAllCourseListAdapter extends BaseQuickAdapter<LessonListBean, BaseViewHolder> {
    /**
     * Context passed to Glide.with for every row's image load.
     */
    private Context mContext;

    public HomeAllCourseListAdapter(Context mContext) {
        super(R.layout.home_all_course_list_item);
        this.mContext = mContext;
    }


    @Override
    protected void convert(BaseViewHolder helper, LessonListBean item) {
        // Binds the recycled item view to its generated binding on each call.
        HomeAllCourseListItemBinding binding = DataBindingUtil.bind(helper.itemView);
        // 当你在处理 ListView 或 RecyclerView 的适配器时，你可能
        // 遇到当 setText() 之后，界面却没有立即刷新的问题。这是因为这些操作一般都放在适配器的
        // 中的某个方法中，而该方法被调用时，会被先安排到消息队列中，等待执行，而不会立即执行。如
        // 果你要求立即执行消息中的任务，就可以调用 executePendingBindings()
        binding.executePendingBindings();
        binding.tvTitle.setText(item.getLesson_name());
        binding.tvName.setText(item.getSubject_name());
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10)).override(140, 100);
        // Only 0 through 3 are handled; any other value leaves whatever text and color the view
        // last had.
        int record_status = item.getRecord_status();
        if(record_status==0){
            binding.tvStudyStatus.setText("未学习");
            binding.tvStudyStatus.setTextColor(Color.parseColor("#FF9B3D"));
        }else if(record_status==1){
            binding.tvStudyStatus.setText("正在学习");
            binding.tvStudyStatus.setTextColor(Color.parseColor("#00c356"));
        }else if(record_status==2){
            binding.tvStudyStatus.setText("已学习");
            binding.tvStudyStatus.setTextColor(Color.parseColor("#99999C"));
        }else if(record_status==3){
            binding.tvStudyStatus.setText("未通过");
            binding.tvStudyStatus.setTextColor(Color.parseColor("#E63131"));
        }

        // A null or empty picture falls back to R.mipmap.tu1; here the image loads without extra
        // request options.
        if (!TextUtils.isEmpty(item.getPic())) {
            Glide.with(mContext).load(item.getPic()).into(binding.imgPic);
        } else {
            Glide.with(mContext).load(R.mipmap.tu1).into(binding.imgPic);
        }
    }
}
