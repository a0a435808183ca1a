/*
 * Shows the user's score total and a paged list of score records in a RecyclerView. initView
 * creates the paging helper and adapter, subscribes to myJiFenData, then starts loading; onResume
 * starts it again. Each successful response updates the total and hands the page's records to
 * PagingLoadHelper, which feeds the list. The back icon closes the screen, and the exchange text
 * opens JifenListActivity.
 */
package com.qualato.app.ui.mine.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualato.app.R;
import com.qualato.app.adapter.MyJifenAdapter;
import com.qualato.app.databinding.ActivityMyJifenBinding;
import com.qualato.app.ui.mine.viewmodel.MyScoreViewModel;
import com.qualato.app.utils.StatusBarUtils;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.pagingload.PagingLoadHelper;

import java.util.ArrayList;

public class MyJifenActivity extends BaseActivity<ActivityMyJifenBinding, MyScoreViewModel> implements View.OnClickListener{

    /**
     * Created in initRlv from the RecyclerView and the view model; every later call assumes it is
     * already set.
     */
    private PagingLoadHelper helper;
    private MyJifenAdapter adapter;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_my_jifen;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setWindowStatusBarColor(this, R.color.bg_3D70FF);
        mBinding.setHandler(this);

        // initRlv must run before helper.start below, or helper would still be null.
        initRlv();
        observer();
        helper.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts loading again whenever the screen returns to the foreground, for example when
        // coming back from JifenListActivity.
        helper.start();
    }

    private void observer(){
        mViewModel.myJiFenData.observe(this, bean -> {
            // On a failed response nothing runs, so onComplete is not called for that load.
            if (bean.isSuccess()) {
                // A null record list still completes the page with an empty list, but the total
                // score text stays unchanged.
                if (bean.getData().getData()!= null) {
                    mBinding.tvMyJifenNum.setText(""+bean.getData().getTotal_score());
                    helper.onComplete(bean.getData().getData());
                } else {
                    helper.onComplete(new ArrayList());
                }
            }
        });
    }

    private void initRlv() {
        helper = new PagingLoadHelper(mBinding.rlv,mViewModel);
        adapter = new MyJifenAdapter(getApplicationContext());
        mBinding.rlv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rlv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_jifen_duihuan:
                goActivity(JifenListActivity.class);
                break;
        }
    }
}
