/*
 * Shows one notification per row with its creation time and text. The text view is made clickable
 * through the base adapter's child click listener.
 */
package com.qualato.app.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualato.app.R;
import com.qualato.app.bean.MessageNotifyBean;
import com.qualato.app.databinding.ItemMessageNotifyBinding;

/**
 * 消息通知
 */
public class MessageNotifyAdapter extends BaseQuickAdapter<MessageNotifyBean.MessageBean, BaseViewHolder> {

    public MessageNotifyAdapter() {
        super(R.layout.item_message_notify);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MessageNotifyBean.MessageBean item) {
        ItemMessageNotifyBinding binding = DataBindingUtil.bind(holder.itemView);
        // Flushes pending data-binding work now, before the direct setText calls below.
        binding.executePendingBindings();
        binding.tvTime.setText(item.getCreate_time());
        binding.tvMessage.setText(item.getText());

        // Only the message text is registered for child clicks; taps elsewhere in the row do not
        // reach that listener.
        holder.addOnClickListener(R.id.tv_message);

    }

}
