/*
 * Shows the goods the user has already exchanged in a two-column grid, with pages loaded through a
 * PagingLoadHelper built over ConvertedViewModel. initView builds the list, registers one observer
 * that passes each successful page to the helper, and starts loading. It then hands itself to the
 * host JifenListActivity as its second refresh listener, so the activity can reload the list
 * through OnRefresh. Loading also restarts on every resume.
 */
package com.qualato.app.ui.mine.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.qualato.app.R;
import com.qualato.app.adapter.ConvertedGoodsAdapter;
import com.qualato.app.databinding.LayoutRecycBinding;
import com.qualato.app.inter.OnScroolRefreshListener;
import com.qualato.app.ui.mine.activity.JifenListActivity;
import com.qualato.app.ui.mine.viewmodel.ConvertedViewModel;
import com.callezo.framework.base.BaseFragment;
import com.callezo.framework.pagingload.PagingLoadHelper;

import java.util.ArrayList;

//已兑换fragment
public class ConvertedGoodsFragment extends BaseFragment<LayoutRecycBinding, ConvertedViewModel> implements OnScroolRefreshListener {
    private PagingLoadHelper helper;
    ConvertedGoodsAdapter adapter;


    public static ConvertedGoodsFragment newInstance(int position) {
        Bundle bundle = new Bundle();
        ConvertedGoodsFragment fragment = new ConvertedGoodsFragment();
        // Stores the position under key "p"; nothing in this fragment reads it back.
        bundle.putInt("p", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // initRlv must run first because it creates the helper and adapter that the observer, the
        // listeners and helper.start() use.
        initRlv();
        observer();
        initListener();
        helper.start();
        ((JifenListActivity) getActivity()).setListener2(this);
    }


    private void observer() {
        viewModel.convertedGoodsData.observe(this, bean -> {
            if (bean.isSuccess()) {
                // A null page becomes an empty list, so onComplete is still called and never
                // receives null.
                if (bean.getData().getData() != null) {
                    helper.onComplete(bean.getData().getData());
                } else {
                    helper.onComplete(new ArrayList<>());
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        helper.start();
    }

    private void initRlv() {
        helper = new PagingLoadHelper(binding.rlv, viewModel);
        adapter = new ConvertedGoodsAdapter(getActivity());
        // A span count of 2 gives two items per row.
        binding.rlv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.rlv.setAdapter(adapter);
    }

    private void initListener() {
        adapter.setOnItemClickListener((adapters, view, position) -> {

        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {

        });
    }


    @Override
    public void OnRefresh() {
        // Skips the reload if initRlv has not yet created the helper.
        if (helper != null) {
            helper.start();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_recyc;
    }
}
