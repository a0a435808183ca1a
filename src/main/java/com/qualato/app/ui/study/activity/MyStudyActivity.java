/*
 * Shows a paged course list that is always limited to tag_id "2", with keyword search and a
 * subject and learning-status picker, opening the same detail page as the full course list.
 * PagingLoadHelper, created in initRlv, reloads after each change of mViewModel.params; the search
 * and the picker each build a fresh map that again carries tag_id, so keyword and picker filters
 * replace each other while the tag stays. Pages come through lessonListData, and subjects through
 * getSubjectBean, which fill the picker's first column and the name-to-id map. initRlv must run
 * before initListener and helper.start.
 */
package com.qualato.app.ui.study.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualato.app.R;
import com.qualato.app.bean.LessonListBean;
import com.qualato.app.bean.SubjectBean;
import com.qualato.app.databinding.ActivityMyStudyBinding;
import com.qualato.app.ui.study.adapter.AllCourseListAdapter;
import com.qualato.app.ui.study.viewmodel.MyStudyViewModel;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.pagingload.PagingLoadHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyStudyActivity extends BaseActivity<ActivityMyStudyBinding, MyStudyViewModel> {

    private PagingLoadHelper helper;
    private AllCourseListAdapter adapter;
    //subject_list
    private ArrayList<String> options1Items = new ArrayList<>();
    /**
     * Second picker column: fixed status labels, which the picker callback turns into
     * record_status codes.
     */
    private ArrayList<String> options2Items = new ArrayList<>();
    /**
     * Maps each subject name to its id as a string; a repeated name keeps the last id seen.
     */
    private Map<String, String> searchMap = new HashMap<>();

    @Override
    public int getLayoutRes() {
        return R.layout.activity_my_study;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        unTransparent();
        Map<String, String> params = new HashMap<>();
        // tag_id must be present in params before the first load, since every later request is
        // built with it too.
        params.put("tag_id", "2");
        mViewModel.params = params;
        // Requested up front so that the picker's first column is ready when opened.
        mViewModel.getSubjectList("1", "500");
        initRlv();
        initListener();
        observer();
        // First load, carrying only the tag filter.
        helper.start();
    }

    private void observer() {
        // Only successful responses reach the helper; a null list completes as an empty page, and
        // a failed response calls nothing.
        mViewModel.lessonListData.observe(this, pagingLoadBean -> {
            if (pagingLoadBean.isSuccess()) {
                if (pagingLoadBean.getData().getData() != null) {
                    helper.onComplete(pagingLoadBean.getData().getData());
                } else {
                    helper.onComplete(new ArrayList<LessonListBean>());
                }
            }
        });

        // "All" (全部) sits at index 0 of both columns and subjects follow it, so first-column index
        // 0 always means no subject filter.
        options1Items.add("全部");
        options2Items.add("全部");
        options2Items.add("未学习");
        options2Items.add("正在学习");
        options2Items.add("已完成");
        options2Items.add("未通过");
        mViewModel.getSubjectBean.observe(this, subjectBean -> {
            // Every non-empty successful response appends its subjects without clearing the lists
            // first.
            if (subjectBean.isSuccess() && subjectBean.getData().getData() != null && subjectBean.getData().getData().size() > 0) {
                List<SubjectBean.DataBean> subjectlistData = subjectBean.getData().getData();
                for (int i = 0; i < subjectlistData.size(); i++) {
                    options1Items.add(subjectlistData.get(i).getSubject_name());
                    searchMap.put(subjectlistData.get(i).getSubject_name(), subjectlistData.get(i).getSubject_id() + "");
                }

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Unlike the full course list, params are kept here, so a search or picker filter survives
        // a return from the detail page and the reload repeats it.
        helper.start();
    }

    private void initRlv() {
        // The helper reads its filters from this view model.
        helper = new PagingLoadHelper(mBinding.rlv, mViewModel);
        adapter = new AllCourseListAdapter(this);
        mBinding.rlv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rlv.setAdapter(adapter);
    }

    private void initListener() {
        //搜索框监听
        mBinding.etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires on the keyboard's search action or a hardware Enter key; returning true
                // consumes the event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    Map<String, String> params = new HashMap<>();
                    // A fresh map restores the tag but drops any subject or status chosen in the
                    // picker.
                    params.put("tag_id", "2");
                    // Blank or whitespace-only text sends only tag_id, which lists every tagged
                    // course.
                    if (!TextUtils.isEmpty(mBinding.etSearchContent.getText().toString().trim())) {
                        params.put("keywords", mBinding.etSearchContent.getText().toString().trim());

                    }
                    mViewModel.params = params;
                    helper.start();
                    return true;
                }
                return false;
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<LessonListBean> data = adapter.getData();
                // The lesson id and record status go to the detail page as ints under "lessonId"
                // and "status".
                int lesson_id = data.get(position).getLesson_id();
                int record_status = data.get(position).getRecord_status();
                Intent intent = new Intent(MyStudyActivity.this, AllCourseDetailsActivity.class);
                intent.putExtra("lessonId", lesson_id);
                intent.putExtra("status", record_status);
                startActivity(intent);
            }
        });

        mBinding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.imgShaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initOptionPicker();
            }
        });
    }

    private void initOptionPicker() {
        // The picker is rebuilt on each tap, so subjects loaded after its last opening appear.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                Map<String, String> params = new HashMap<>();
                // "All" adds no subject_id; any other name is looked up in searchMap.
                if (!options1Items.get(options1).equals("全部")) {
                    params.put("subject_id", searchMap.get(options1Items.get(options1)));
                }
                // Labels map to codes: All -1, not studied 0, in progress 1, completed 2, not
                // passed 3. For example, a subject with id 7 plus 未学习 gives {subject_id=7,
                // record_status=0, tag_id=2}.
                switch (options2Items.get(option2)) {
                    case "全部":
                        params.put("record_status", "-1");
                        break;
                    case "未学习":
                        params.put("record_status", "0");
                        break;
                    case "正在学习":
                        params.put("record_status", "1");
                        break;
                    case "已完成":
                        params.put("record_status", "2");
                        break;
                    case "未通过":
                        params.put("record_status", "3");
                        break;
                }
                // Added after the switch so that every picker choice keeps the tag filter, while
                // any keyword search is dropped.
                params.put("tag_id", "2");
                mViewModel.params = params;
                helper.start();
            }
        })
                .setTitleText("")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // Two independent, unlinked columns and no third column.
        pvOptions.setNPicker(options1Items, options2Items, null);
        pvOptions.show();
    }
}
