/*
 * Lists goods the user can exchange in a two-column grid and lets the user exchange one once a
 * complete shipping address is on file. Three view model streams feed it: address results are
 * cached in addressBean, goods pages go to the PagingLoadHelper, and a successful exchange flags
 * the item at exchangePosition as exchanged. Tapping an item's exchange button sends its goods_id
 * only when the receiver, phone and detail address are all non-empty; otherwise it opens
 * AddressEditActivity. Each resume re-fetches the address and restarts paging, and the host
 * JifenListActivity receives this fragment as its first refresh listener.
 */
package com.qualato.app.ui.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.qualato.app.R;
import com.qualato.app.adapter.ConvertibleGoodsAdapter;
import com.qualato.app.bean.AddressBean;
import com.qualato.app.bean.ConvertibleGoodsBean;
import com.qualato.app.databinding.LayoutRecycBinding;
import com.qualato.app.inter.OnScroolRefreshListener;
import com.qualato.app.ui.mine.activity.AddressEditActivity;
import com.qualato.app.ui.mine.activity.JifenListActivity;
import com.qualato.app.ui.mine.viewmodel.ConvertibleViewModel;
import com.callezo.framework.base.BaseFragment;
import com.callezo.framework.pagingload.PagingLoadHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//可兑换fragment
public class ConvertibleGoodsFragment extends BaseFragment<LayoutRecycBinding, ConvertibleViewModel> implements OnScroolRefreshListener {

    private PagingLoadHelper helper;
    ConvertibleGoodsAdapter adapter;
    /**
     * Set just before an exchange request and read when the reply arrives, so only one pending
     * exchange is tracked; a second tap before the reply replaces it.
     */
    private int exchangePosition;//点击兑换的商品


    private void ref() {
        helper.start();
    }

    /**
     * Stays null until the first successful address response; while it is null, exchange taps do
     * nothing.
     */
    private AddressBean addressBean;

    @Override
    public void onResume() {
        super.onResume();
        // Re-fetching here means an address saved in AddressEditActivity is cached before the next
        // exchange tap.
        viewModel.getUserAddress();
        helper.start();
    }

    public static ConvertibleGoodsFragment newInstance(int position) {
        Bundle bundle = new Bundle();
        ConvertibleGoodsFragment fragment = new ConvertibleGoodsFragment();
        bundle.putInt("p", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_recyc;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initRlv();
        observer();
        initListener();
        helper.start();
        ((JifenListActivity) getActivity()).setListener1(this);
    }

    private void observer() {
        viewModel.addressData.observe(this, bean -> {
            if (bean.isSuccess()) {
                // Only a successful response replaces the cached address; a failure keeps the
                // previous one.
                addressBean = bean.getData();
            }
        });
        viewModel.convertibleGoodsData.observe(this, bean -> {
            if (bean.isSuccess()) {
                if (bean.getData().getData() != null) {
                    helper.onComplete(bean.getData().getData());
                } else {
                    helper.onComplete(new ArrayList<>());
                }
            }
        });
        viewModel.exchangeGoods.observe(this, bean -> {
            if (bean.isSuccess()) {
                // Flags the item at the index stored at tap time, then redraws the whole list.
                adapter.getData().get(exchangePosition).setExchange(true);
                adapter.notifyDataSetChanged();
                toast(bean.getData().toString());
            }
        });
    }

    private void initRlv() {
        helper = new PagingLoadHelper(binding.rlv, viewModel);
        adapter = new ConvertibleGoodsAdapter(getActivity());
        binding.rlv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.rlv.setAdapter(adapter);
    }

    private void initListener() {
        adapter.setOnItemClickListener((adapters, view, position) -> {

        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            //填写收到地址，兑换需要的商品
            if (view.getId() == R.id.tv_duihuan_btn) {
                if (addressBean != null) {
                    // All three fields are required. For example, a receiver and phone with an
                    // empty detail address leads to the toast and the address screen instead of a
                    // request.
                    if (!TextUtils.isEmpty(addressBean.getReceiver()) && !TextUtils.isEmpty(addressBean.getReceiver_tel()) &&
                            !TextUtils.isEmpty(addressBean.getShipping_address_detail())) {
                        List<ConvertibleGoodsBean.ConvertibleBean> data = adapter.getData();//可兑换商品列表
                        Map<String, String> map = new HashMap<>();
                        // Field map values are strings, so the numeric id is turned into a string
                        // by concatenation.
                        map.put("goods_id", "" + data.get(position).getId());
                        // Stored before the request so the exchangeGoods observer can find the
                        // tapped item.
                        this.exchangePosition = position;
                        viewModel.exchangeGoods(map);
                    } else {
                        toast("请先填写收货地址");
                        goActivity(AddressEditActivity.class);
                    }
                }
            }
        });
    }


    @Override
    public void OnRefresh() {
        // Skips the reload if initRlv has not yet created the helper.
        if (helper != null) {
            helper.start();
        }

    }
}
