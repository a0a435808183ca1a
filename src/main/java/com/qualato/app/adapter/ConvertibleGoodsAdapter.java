/*
 * Binds each gift that can be exchanged into item_jifen, showing its name, spec and points, plus
 * an image that Glide loads with 10 px rounded corners at 166x124. isExchange decides whether the
 * row shows the exchange button or the exchanged label.
 */
package com.qualato.app.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualato.app.R;
import com.qualato.app.bean.ConvertibleGoodsBean;
import com.qualato.app.databinding.ItemJifenBinding;

/**
 * 可兑换礼品
 */
public class ConvertibleGoodsAdapter extends BaseQuickAdapter<ConvertibleGoodsBean.ConvertibleBean, BaseViewHolder> {

    private Context mContext;

    public ConvertibleGoodsAdapter(Context context) {
        super(R.layout.item_jifen);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConvertibleGoodsBean.ConvertibleBean item) {
        ItemJifenBinding binding = DataBindingUtil.bind(helper.itemView);
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(10))
                .override(166, 124);
        binding.tvTitle.setText(item.getGoods_name());
        binding.tvType.setText(item.getSpecific());
        // Points are concatenated with the unit, e.g. 150 becomes "150积分".
        binding.tvJifenNum.setText(item.getIntegral()+"积分");
        // Taps on tv_duihuan_btn reach the child-click listener that the screen using this adapter
        // sets on BaseQuickAdapter.
        helper.addOnClickListener(R.id.tv_duihuan_btn);
        //是否已兑换
        if (item.isExchange()){
            binding.tvDuihuanBtn.setVisibility(View.GONE);
            binding.tvYiduihuanBtn.setVisibility(View.VISIBLE);
        }else {
            binding.tvDuihuanBtn.setVisibility(View.VISIBLE);
            binding.tvYiduihuanBtn.setVisibility(View.GONE);
        }

        Glide.with(mContext).load(item.getShow_imgs()).apply(requestOptions).into(binding.imgPic);
    }
}
