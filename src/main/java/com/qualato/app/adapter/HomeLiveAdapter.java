/*
 * Renders live-session items into item_home_live. Each row shows the formatted start time, the
 * meeting title, the lecturer name prefixed with 讲师:, and a cover image loaded by Glide with 10 px
 * rounded corners at 166x124. Taps on tv_btn are forwarded to the adapter's child-click listener.
 */
package com.qualato.app.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualato.app.R;
import com.qualato.app.bean.MyLiveBean;
import com.qualato.app.databinding.ItemHomeLiveBinding;
import com.qualato.app.utils.DateUtils;

public class HomeLiveAdapter extends BaseQuickAdapter<MyLiveBean.MyLiveChildBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Stored from the constructor; convert does not read it.
     */
    private int flag = 0;

    public HomeLiveAdapter(Context context,int flag) {
        super(R.layout.item_home_live);
        mContext = context;
        this.flag = flag;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyLiveBean.MyLiveChildBean liveBean) {

        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(10))
                .override(166, 124);
        ItemHomeLiveBinding itemBinding = DataBindingUtil.bind(helper.itemView);
        itemBinding.executePendingBindings();

        // start_time is turned into display text by DateUtils.date2ShortTime1.
        itemBinding.tvTime.setText(DateUtils.date2ShortTime1(liveBean.getStart_time()));
        // A null or empty title is written as "" rather than skipped, so a recycled row does not
        // keep its previous title.
        if (!TextUtils.isEmpty(liveBean.getMeeting_title())) {
            itemBinding.tvTitle.setText(liveBean.getMeeting_title());
        } else {
            itemBinding.tvTitle.setText("");
        }
        // String concatenation turns a null user_name into the text "null" after the prefix.
        itemBinding.tvName.setText("讲师:" + liveBean.getUser_name());
        Glide.with(mContext).load(liveBean.getCover_img()).apply(requestOptions).into(itemBinding.imgPic);
        // Lets the screen using this adapter handle taps on tv_btn through the child-click
        // listener.
        helper.addOnClickListener(R.id.tv_btn);
    }
}
