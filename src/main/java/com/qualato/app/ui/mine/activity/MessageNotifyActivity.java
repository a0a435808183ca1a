/*
 * Paged message list in a RecyclerView, loaded through a PagingLoadHelper bound to
 * MessageViewModel. Pages arrive on messageData and go to the helper's onComplete. A null page
 * becomes an empty list, and an unsuccessful response is ignored.
 */
package com.qualato.app.ui.mine.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.qualato.app.R;
import com.qualato.app.adapter.MessageNotifyAdapter;
import com.qualato.app.databinding.ActivityMessageNotifyBinding;
import com.qualato.app.ui.mine.viewmodel.MessageViewModel;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.pagingload.PagingLoadHelper;

import java.util.ArrayList;

public class MessageNotifyActivity extends BaseActivity<ActivityMessageNotifyBinding, MessageViewModel> {

    private MessageNotifyAdapter adapter;
    private PagingLoadHelper helper;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        unTransparent();
        mBinding.ivReturn.setOnClickListener(v -> finish());
        initRlv();

        observer();
        // Loading starts here, and onResume calls start again, so the list is started at creation
        // and on every return to the screen.
        helper.start();
    }
    private void observer() {
        mViewModel.messageData.observe(this, bean -> {
            if (bean.isSuccess()){
                if (bean.getData().getData()!=null){
                    helper.onComplete(bean.getData().getData());
                }else {
                    helper.onComplete(new ArrayList<>());
                }
            }
        });
    }

    private void initRlv(){
        helper = new PagingLoadHelper(mBinding.rlv, mViewModel);
        adapter=new MessageNotifyAdapter();
        mBinding.rlv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rlv.setAdapter(adapter);
        // Item clicks are registered but do nothing.
        adapter.setOnItemClickListener((adapter, view, position) -> {

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        helper.start();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_message_notify;
    }
}
