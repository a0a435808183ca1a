/*
 * Shows the full course list page by page and narrows it by a keyword search or by a subject and
 * learning-status picker. PagingLoadHelper, created in initRlv, restarts loading after each change
 * of mViewModel.params; each search or picker choice replaces params with a new map, so keyword
 * and picker filters never combine. Pages arrive through lessonListData, and the subject list
 * through getSubjectBean, which fills the picker's first column and the name-to-id map. initRlv
 * must run before initListener and helper.start, because both use the adapter or helper it
 * creates.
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
import com.qualato.app.databinding.ActivityAllCourseBinding;
import com.qualato.app.ui.home.viewmodel.HomeViewModel;
import com.qualato.app.ui.study.adapter.AllCourseListAdapter;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.pagingload.PagingLoadHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllCourseActivity extends BaseActivity<ActivityAllCourseBinding, HomeViewModel> {

    private PagingLoadHelper helper;
    private AllCourseListAdapter adapter;

    //subject_list
    private ArrayList<String> options1Items = new ArrayList<>();
    /**
     * Second picker column: fixed status labels, whose text the picker callback turns into
     * record_status codes.
     */
    private ArrayList<String> options2Items = new ArrayList<>();
    /**
     * Maps each subject name to its id as a string; a repeated name keeps the last id, so both
     * list entries resolve to it.
     */
    private Map<String, String> searchMap = new HashMap<>();

    @Override
    public int getLayoutRes() {
        return R.layout.activity_all_course;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        unTransparent();
        // Requested up front so that the picker's first column is filled by the time the user
        // opens it.
        mViewModel.getSubjectList("1", "500");
        initRlv();
        initListener();
        observer();
        // First load, with whatever params the view model holds at this point.
        helper.start();
    }

    private void observer() {
        // Only successful responses reach the helper; a null list is sent as an empty list so the
        // page still completes, while a failed response calls nothing.
        mViewModel.lessonListData.observe(this, pagingLoadBean -> {
            if (pagingLoadBean.isSuccess()) {
                if (pagingLoadBean.getData().getData() != null) {
                    helper.onComplete(pagingLoadBean.getData().getData());
                } else {
                    helper.onComplete(new ArrayList<LessonListBean>());
                }
            }
        });

        // "All" (全部) sits at index 0 of both columns and subjects are appended after it, so
        // first-column index 0 always means no subject filter.
        options1Items.add("全部");
        options2Items.add("全部");
        options2Items.add("未学习");
        options2Items.add("正在学习");
        options2Items.add("已完成");
        options2Items.add("未通过");
        mViewModel.getSubjectBean.observe(this, subjectBean -> {
            // Every non-empty successful response appends its subjects; nothing clears the lists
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
        // Each resume, including the return from a course's detail page, drops any keyword or
        // picker filter and reloads the whole list.
        mViewModel.params = new HashMap<>();
        helper.start();
    }

    private void initRlv() {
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
                    // Blank or whitespace-only text leaves the map empty, which also clears a
                    // subject or status chosen in the picker.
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
                Intent intent = new Intent(AllCourseActivity.this, AllCourseDetailsActivity.class);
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
                // passed 3. For example, a subject with id 7 plus 已完成 gives {subject_id=7,
                // record_status=2}.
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
                // Replacing params drops any earlier keyword search.
                mViewModel.params = params;
                helper.start();
            }
        })
                .setTitleText("")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // Two independent columns, not linked to each other, with no third column.
        pvOptions.setNPicker(options1Items, options2Items, null);
        pvOptions.show();
    }

}
