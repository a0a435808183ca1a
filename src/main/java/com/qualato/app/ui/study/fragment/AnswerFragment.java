/*
 * Runs the quiz tab for one lesson inside AllCourseDetailsActivity. The lessonId and status
 * arguments decide which of the passed, failed and submit views show. The question list is fetched
 * through the view model, and the submit button either sends the user's selections or asks for a
 * fresh attempt. Three observers react to the answer list, the retry reply and the submit result,
 * and the submit result also updates the host activity. The submit button's caption doubles as the
 * mode flag that the click handler reads, and isPass is derived from whether the passed view is
 * visible.
 */
package com.qualato.app.ui.study.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.qualato.app.R;
import com.qualato.app.databinding.FragmentAnswerBinding;
import com.qualato.app.ui.study.activity.AllCourseDetailsActivity;
import com.qualato.app.ui.study.adapter.AnswerAdapter;
import com.qualato.app.ui.study.bean.AnswerBean;
import com.qualato.app.ui.study.bean.CommitBean;
import com.qualato.app.ui.study.viewmodel.AllCourseDetailsViewModel;
import com.callezo.framework.base.BaseFragment;

import java.util.List;

/***
 * 课程详情 答题页面
 */
public class AnswerFragment extends BaseFragment<FragmentAnswerBinding, AllCourseDetailsViewModel> {

    private AnswerAdapter adapter;
    private int lessonId;
    private AllCourseDetailsActivity parentActivity;
    private int status;
    private boolean isPass;

    /**
     * Both values travel in the arguments bundle; initView reads them back and only changes the
     * views for status 1, 2 or 3.
     */
    public static AnswerFragment newInstance(int lessonId,int status) {
        Bundle bundle = new Bundle();
        bundle.putInt("lessonId", lessonId);
        bundle.putInt("status", status);
        AnswerFragment fragment = new AnswerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_answer;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        Bundle arguments = getArguments();
        lessonId = arguments.getInt("lessonId");
        status = arguments.getInt("status");
        // The cast requires this fragment to be hosted by AllCourseDetailsActivity. The reference
        // is later used to update that activity's status text and teaching button.
        parentActivity= (AllCourseDetailsActivity) getActivity();

        // Any status other than 1, 2 or 3 leaves the layout's default visibility and button
        // caption untouched.
        if (status==1){
            //未学习
            binding.tvNo.setVisibility(View.GONE);
            binding.tvYes.setVisibility(View.GONE);
            binding.llSubmit.setVisibility(View.VISIBLE);
            binding.tvCommit.setText("提交");
        }else if (status==2){
            //完成
            binding.tvNo.setVisibility(View.GONE);
            binding.tvYes.setVisibility(View.VISIBLE);
            binding.llSubmit.setVisibility(View.GONE);
        }else  if (status==3){
            //失败
            binding.tvNo.setVisibility(View.VISIBLE);
            binding.tvYes.setVisibility(View.GONE);
            binding.llSubmit.setVisibility(View.VISIBLE);
            binding.tvCommit.setText("重新答题");
        }

        // isPass ends up true only for status 2, the one branch that shows the passed view.
        if (binding.tvYes.getVisibility()==View.VISIBLE){
            isPass=true;
        }else {
            isPass=false;
        }


        //初始化答案
        initRlv();

        // No answer request is sent from here when the lesson is already passed.
        if (!isPass) {
            viewModel.getAnswer(lessonId+"");
        }

        //初始化数据
        initData();
        //初始化监听器
        initListener();
    }

    /**
     * 初始化监听器
     */
    private void initListener() {

        //提交
        binding.llSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This is the adapter's live list, whose choice objects carry the selections made
                // by tapping.
                List<AnswerBean.DataBean> data = adapter.getData();

                Log.e("TAG", "submit:" + data);
                // The caption is the only mode state and is assigned in initView and the
                // observers. The submit label sends answers, the retry label requests a new
                // attempt, and any other caption does nothing, so these literals must match the
                // places that assign them.
                if (binding.tvCommit.getText().equals("提交")) {
                    // Flagging every question as committed makes AnswerAdapter show right or wrong
                    // marks once rows are bound again.
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setCommit(true);
                    }
                    viewModel.getSubmit(lessonId+"", data);
                } else if (binding.tvCommit.getText().equals("重新答题")) {
                    // Clearing the commit flags removes the correctness marks before the retry
                    // reply replaces the list.
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setCommit(false);
                    }
                    viewModel.getReAnswer(lessonId+"");

                }
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        viewModel.getAnswerBean.observe(this, new Observer<AnswerBean>() {
            @Override
            public void onChanged(AnswerBean answerBean) {

                // When the list already holds questions, they are replaced in place. The adapter's
                // isPass is only ever switched on here, never back off.
                if (adapter.getData().size() > 0) {

                    adapter.getData().clear();

                    if (binding.tvYes.getVisibility() == View.VISIBLE) {
                        adapter.isPass=true;
                    }
                    adapter.addData(answerBean.getData());
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.addData(answerBean.getData());
                }
            }
        });

        viewModel.getReAnswerBean.observe(this, new Observer<AnswerBean>() {
            @Override
            public void onChanged(AnswerBean answerBean) {
                // Replies with any code other than 0 are ignored, leaving the list and the retry
                // caption as they were.
                if (answerBean.getCode() == 0) {
                    adapter.getData().clear();
                    adapter.addData(answerBean.getData());
                    adapter.notifyDataSetChanged();
                    binding.tvNo.setVisibility(View.GONE);
                    binding.tvCommit.setText("提交");
                }
            }
        });

        viewModel.getSubmitBean.observe(this, new Observer<CommitBean>() {
            @Override
            public void onChanged(CommitBean commitBean) {


                // The reply must carry data. Besides 2 and 3, any other status resets the screen
                // to plain submit mode and reloads the questions.
                int commitStatus=commitBean.getData().getStatus();
                //status 提交状态   2完成 3失败
                if (commitStatus==2){
                    //答题通过
                    isPass=true;
                    binding.tvNo.setVisibility(View.GONE);
                    binding.tvYes.setVisibility(View.VISIBLE);
                    binding.llSubmit.setVisibility(View.GONE);

                    // A pass also updates the host activity's status label and enables its
                    // teaching button, which is why parentActivity is kept.
                    parentActivity.mBinding.tvStatus.setText("已完成");
                    parentActivity.mBinding.tvBeginTeach.setEnabled(true);

                }else if (commitStatus==3){
                    //答题失败
                    isPass=false;
                    binding.tvNo.setVisibility(View.VISIBLE);
                    binding.tvYes.setVisibility(View.GONE);
                    binding.llSubmit.setVisibility(View.VISIBLE);
                    binding.tvCommit.setText("重新答题");

                    parentActivity.mBinding.tvStatus.setText("未通过");

                    // Reloading after a failure refreshes the list through the getAnswerBean
                    // observer, which clears and refills the adapter.
                    viewModel.getAnswer(lessonId+"");

                }else {
                    isPass=false;
                    binding.tvNo.setVisibility(View.GONE);
                    binding.tvYes.setVisibility(View.GONE);
                    binding.llSubmit.setVisibility(View.VISIBLE);
                    binding.tvCommit.setText("提交");

                    viewModel.getAnswer(lessonId+"");
                }
            }
        });
    }


    /**
     * 答案初始化
     */
    private void initRlv() {
        // isPass is copied into the adapter here, so this must run after initView has computed it.
        // The observers and the click handler rely on adapter being non-null, which is why this
        // runs before initData and initListener.
        adapter = new AnswerAdapter(getActivity(),isPass);
        binding.rlv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rlv.setAdapter(adapter);
    }
}
