/*
 * Binds each exchanged gift into item_jifen, showing its name, spec and points, plus an image that
 * Glide loads with 10 px rounded corners at 166x124. Every row hides the exchange button and shows
 * the exchanged label, with no per-item check.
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
import com.qualato.app.bean.ConvertedGoodsBean;
import com.qualato.app.databinding.ItemJifenBinding;

/**
 * 已兑换礼品
 */
public class ConvertedGoodsAdapter extends BaseQuickAdapter<ConvertedGoodsBean.ConvertedBean, BaseViewHolder> {

    /**
     * Held for the adapter's lifetime and used only for Glide.with in convert.
     */
    private Context mContext;

    public ConvertedGoodsAdapter(Context context) {
        super(R.layout.item_jifen);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConvertedGoodsBean.ConvertedBean item) {
        ItemJifenBinding binding = DataBindingUtil.bind(helper.itemView);
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(10))
                .override(166, 124);
        binding.tvTitle.setText(item.getGoods_name());
        binding.tvType.setText(item.getSpecific());
        // The points value is concatenated with the unit, so 200 shows as "200积分".
        binding.tvJifenNum.setText(item.getIntegral()+"积分");
        // Registers tv_duihuan_btn with BaseQuickAdapter so its taps reach the child-click
        // listener set by the screen using this adapter.
        helper.addOnClickListener(R.id.tv_duihuan_btn);
        //已兑换

            binding.tvDuihuanBtn.setVisibility(View.GONE);
            binding.tvYiduihuanBtn.setVisibility(View.VISIBLE);

        Glide.with(mContext).load(item.getShow_imgs()).apply(requestOptions).into(binding.imgPic);
    }
}
