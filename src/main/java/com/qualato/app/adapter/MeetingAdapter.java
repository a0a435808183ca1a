/*
 * Binds a meeting row whose buttons and status label depend on two things: the list mode given at
 * construction and the item's status code. Mode 1 handles statuses 0 to 2 with a single
 * edit-or-review button. Mode 2 shows the applicant count, the second edit button and the live
 * button, and labels status 3. Mode 3 handles the review statuses 4 to 7. The chosen label is kept
 * in a field reused across rows and copied into the item at the end, and four child views are
 * registered for the base adapter's child click callback.
 */
package com.qualato.app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualato.app.R;
import com.qualato.app.bean.MeetingBean;
import com.qualato.app.databinding.ItemMeetingBinding;
import com.callezo.framework.utils.ImageLoader;

/**
 * 会议列表适配器
 */
public class MeetingAdapter extends BaseQuickAdapter<MeetingBean.MeetingChildBean, BaseViewHolder> {

    /**
     * List mode, fixed at construction. Any value other than 1, 2 or 3 sets only the cover, title,
     * time and department.
     */
    private int flag;
    /**
     * Scratch holder for the current row's label, meaningful only during a single convert call.
     */
    private String state;

    public MeetingAdapter(int flag) {
        super(R.layout.item_meeting);
        this.flag = flag;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MeetingBean.MeetingChildBean item) {

        ItemMeetingBinding binding = DataBindingUtil.bind(holder.itemView);
        // A status with no branch below leaves the label empty, not the previous row's.
        state = null;
        binding.tvState.setText(state);
        //会议封面
        ImageLoader.loadImage(binding.ivHead, item.getCover_img());
        //会议标题
        binding.tvContent.setText(item.getMeeting_title());
        //会议时间
        binding.tvTime.setText(item.getStart_time());
        //会议科室
        binding.tvKeshi.setText(item.getSubject_name());


        // Mode 1 hides the count, the status bar, the live button and the second button. It shows
        // the third button with the default text "修改" (edit), which status 2 replaces with "审核意见"
        // (review comments).
        if (1 == flag) {
            binding.tvUpdateBtn2.setVisibility(View.GONE);
            binding.tvOpenLive.setVisibility(View.GONE);
            binding.relStatus.setVisibility(View.GONE);
            binding.tvNum.setVisibility(View.GONE);

            binding.tvUpdateBtn3.setVisibility(View.VISIBLE);
            binding.tvUpdateBtn3.setText("修改");

            // Status 0 means registration ended before it filled and is shown in red. Status 1
            // (applied) is orange, and status 2 (rejected) is red.
            if (item.getStatus() == 0) {
                binding.tvState.setText("报名未满已结束");
                state = "报名未满已结束";
                binding.tvState.setTextColor(binding.tvState.getResources().getColor(R.color.bg_E63131));

            } else if (1 == item.getStatus()) {
                state = "已申请";
                binding.tvState.setText("已申请");
                binding.tvState.setTextColor(binding.tvState.getResources().getColor(R.color.bg_FF9B3D));


            } else if (2 == item.getStatus()) {
                state = "已驳回";
                binding.tvState.setText("已驳回");
                binding.tvState.setTextColor(binding.tvState.getResources().getColor(R.color.bg_E63131));
                binding.tvUpdateBtn3.setText("审核意见");

            }

        } else if (2 == flag) {
            // The count is set both before and after the visibility changes; either call alone
            // gives the same text.
            binding.tvNum.setText(item.getApply_num() + "");
            binding.tvUpdateBtn2.setVisibility(View.VISIBLE);
            binding.tvOpenLive.setVisibility(View.VISIBLE);
            binding.relStatus.setVisibility(View.VISIBLE);
            binding.tvNum.setVisibility(View.VISIBLE);

            binding.tvUpdateBtn3.setVisibility(View.GONE);
            binding.tvNum.setText(item.getApply_num() + "");

            // Only status 3 (approved) gets a label in this mode, shown in gray. Any other status
            // keeps the empty label set above.
            if (3 == item.getStatus()) {
                state = "审核已通过";
                binding.tvState.setText("审核已通过");
                binding.tvState.setTextColor(binding.tvState.getResources().getColor(R.color.bg_99999C));

            }
        } else if (3 == flag) {
            binding.tvUpdateBtn2.setVisibility(View.GONE);
            binding.tvOpenLive.setVisibility(View.GONE);
            binding.relStatus.setVisibility(View.GONE);
            binding.tvNum.setVisibility(View.GONE);

            binding.tvUpdateBtn3.setVisibility(View.VISIBLE);

            // Status 4 (under review) hides the third button entirely. Status 5 (failed) relabels
            // it for review comments. Statuses 6 and 7 both show success and relabel it "前往确认" (go
            // confirm).
            if (4 == item.getStatus()) {
                state = "审核中";
                binding.tvState.setText("审核中");
                binding.tvUpdateBtn3.setVisibility(View.GONE);

                binding.tvState.setTextColor(binding.tvState.getResources().getColor(R.color.bg_42B982));

            } else if (5 == item.getStatus()) {
                state = "审核失败";
                binding.tvState.setText("审核失败");
                binding.tvUpdateBtn3.setText("审核意见");
                binding.tvState.setTextColor(binding.tvState.getResources().getColor(R.color.bg_E63131));

            } else if (6 == item.getStatus() || 7 == item.getStatus()) {
                state = "审核成功";
                binding.tvState.setText("审核成功");
                binding.tvState.setTextColor(binding.tvState.getResources().getColor(R.color.bg_99999C));
                binding.tvUpdateBtn3.setText("前往确认");

            }

        }
        // Stores the label chosen above on the item, so the item carries the same text the row
        // displays. The value is null when no branch matched.
        item.setState(state);

        // Registers these ids with the base adapter so taps reach its child click listener, which
        // tells them apart by view id.
        holder.addOnClickListener(R.id.tv_update_btn3);
        holder.addOnClickListener(R.id.tv_update_btn2);
        holder.addOnClickListener(R.id.tv_open_live);
        holder.addOnClickListener(R.id.img_share);
    }

}
