/*
 * Paged ranking list shown in a RecyclerView and driven by a PagingLoadHelper built on the list
 * and the view model. initView creates the helper, and onResume starts it on every resume. Each
 * page from keChengPaiHangData is numbered and handed back to the helper through onComplete.
 */
package com.qualato.app.ui.mine.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.qualato.app.R;
import com.qualato.app.adapter.KechengAdapter;
import com.qualato.app.databinding.ActivityKechengPaihangBinding;
import com.qualato.app.ui.mine.viewmodel.KeChengPaiHangViewModel;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.pagingload.PagingLoadHelper;

import java.util.ArrayList;

public class KechengPaihangActivity extends BaseActivity<ActivityKechengPaihangBinding, KeChengPaiHangViewModel> {

    private KechengAdapter adapter;
    private PagingLoadHelper helper;
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        unTransparent();
        mBinding.tvTitle.setText("课程排行");
        mBinding.ivReturn.setOnClickListener(v -> finish());
        initRlv();
        observer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        helper.start();
    }

    private void observer() {
        mViewModel.keChengPaiHangData.observe(this,bean->{
            // When a response is not successful, nothing is passed to the helper.
            if(bean.isSuccess()){
                // Numbers go on across pages: page p starts after (p - 1) * limit items.
                if(bean.getData().getData()!=null){
                    // For example, page "3" with limit "10" gives first = 20, so the items are
                    // numbered 21, 22 and so on. Both params are parsed as integers, so they must
                    // hold numbers when a response arrives.
                    int first = (Integer.parseInt(mViewModel.params.get("page")) - 1) * Integer.parseInt(mViewModel.params.get("limit"));
                    for (int i = 0; i <bean.getData().getData().size() ; i++) {
                        bean.getData().getData().get(i).setXuhao(first+i+1);
                    }
                    helper.onComplete(bean.getData().getData());
                }else {
                    // A null page is reported as an empty list, so the helper still completes the
                    // load.
                    helper.onComplete(new ArrayList<>());
                }

            }
        });
    }

    private void initRlv(){
        helper = new PagingLoadHelper(mBinding.rlv, mViewModel);
        adapter=new KechengAdapter(getApplicationContext());
        mBinding.rlv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rlv.setAdapter(adapter);
        // Item clicks are registered but do nothing.
        adapter.setOnItemClickListener((adapter, view, position) -> {

        });
    }
    @Override
    public int getLayoutRes() {
        return R.layout.activity_kecheng_paihang;
    }
}
