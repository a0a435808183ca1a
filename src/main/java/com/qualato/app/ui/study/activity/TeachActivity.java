/*
 * Lets the user pick a subject and a lesson, or take them from the launching intent, choose
 * between the lesson's stock courseware and a personal upload, and then start a recorded trial
 * lecture. Subject and lesson lists arrive through MeetingViewModel live data and are shown in
 * drop-down popups. Choosing from these popups writes the chosen ids and courseware URLs into
 * fields of this activity. Pressing begin fetches the user's lesson list, requires a total of at
 * least three, checks camera, audio and storage permissions, and only then launches
 * ScreenRecorderActivity. When no personal courseware exists, a confirm dialog sends the user off
 * to upload one, and returning with request code 200 reloads the lessons so the upload is picked
 * up.
 */
package com.qualato.app.ui.study.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.qualato.app.R;
import com.qualato.app.adapter.ApplyMeetingLessonAdapter;
import com.qualato.app.adapter.ApplyMeetingSubjectAdapter;
import com.qualato.app.bean.ApplyMeetingLessonBean;
import com.qualato.app.bean.ApplyMeetingSubjectBean;
import com.qualato.app.databinding.ActivityTeachBinding;
import com.qualato.app.ui.meeting.viewmodel.MeetingViewModel;
import com.qualato.app.ui.mystudy.teach.ScreenRecorderActivity;
import com.callezo.framework.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The binding receives this activity as its handler, so every tap in the layout is routed through
 * onClick.
 */
public class TeachActivity extends BaseActivity<ActivityTeachBinding, MeetingViewModel> implements View.OnClickListener {
    /**
     * Courseware choice: 0 is the lesson's stock courseware and 1 is the user's own; it is sent on
     * as is_init_courseware and drawn by setSelectKj.
     */
    private int selectKj = 0;
    /**
     * -1 means no subject is chosen; picking the placeholder row at position 0 resets it to -1.
     */
    private int subject_id = -1;
    /**
     * -1 means no lesson is chosen; it starts from the lesson_id intent extra and also falls back
     * to -1 when that extra is absent.
     */
    private int lesson_id = -1;
    private String user_courseware_url;
    private String courseware_url;
    /**
     * Empty or null when the chosen lesson has no personal upload; outside the course flow this is
     * what decides whether the personal option needs an upload first.
     */
    private String user_courseware_id;
    /**
     * Set on return from the upload screen so the next lesson list response re-reads courseware
     * state for lesson_id; cleared as soon as that lesson is found.
     */
    private boolean isback;
    /**
     * Both popups are created on first open and then reused for later opens.
     */
    private PopupWindow pop;
    private PopupWindow pop1;
    private ApplyMeetingSubjectAdapter adapter;
    private ApplyMeetingLessonAdapter adapter1;
    /**
     * Both lists start with a placeholder entry of id 0 added in initData, and the adapters hold
     * these same list objects, so edits show after notifyDataSetChanged.
     */
    List<ApplyMeetingSubjectBean> subjectBeans = new ArrayList<>();
    List<ApplyMeetingLessonBean> lessonBeans = new ArrayList<>();
    /**
     * True when subject and lesson came from the launching screen; the pickers are then disabled
     * and the subject and lesson checks before recording are skipped.
     */
    private boolean isFromCourse;
    private OptionsPickerView optionsPickerView;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_teach;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        transparent();
        mBinding.setHandler(this);
        // Intent extras are read before the observers are attached, so lesson_id and the
        // courseware URLs hold the preset values when the first responses arrive.
        initTeach();
        initData();
        // Uses the view model's shared params map; the begin-teach click clears this same map
        // before its own request.
        mViewModel.getSubjectList(mViewModel.params);
        observe();
    }

    private void initTeach() {
        mBinding.tvSelectKeshi.setText(getIntent().getStringExtra("subject_name"));
        mBinding.tvSelectTheme.setText(getIntent().getStringExtra("lesson_name"));
        courseware_url = getIntent().getStringExtra("courseware_url");
        user_courseware_url = getIntent().getStringExtra("user_courseware_url");
        isFromCourse = getIntent().getBooleanExtra("isFromCourse", false);
        lesson_id = getIntent().getIntExtra("lesson_id", -1);
        // The label only reflects whether a personal URL was passed in; selectKj stays at 0 either
        // way.
        if (!TextUtils.isEmpty(user_courseware_url)) {
            mBinding.tvMyKejian.setText("个人课件已上传");
        } else {
            mBinding.tvMyKejian.setText("个人课件未上传");
        }
    }

    private void observe() {
        mViewModel.applyMeetingSubjectList.observe(this, bean -> {
            if (bean != null) {
                // Appends each returned subject after the placeholder entry, so popup position 1
                // is the first server subject.
                for (ApplyMeetingSubjectBean applyMeetingSubjectBean : bean) {
                    subjectBeans.add(applyMeetingSubjectBean);
                }
            }
        });
        mViewModel.applyMeetingLessonList.observe(this, bean -> {
            if (bean != null) {
                // Rebuilt with the placeholder first, so popup position n maps to server lesson
                // n-1.
                lessonBeans.clear();
                ApplyMeetingLessonBean lesson = new ApplyMeetingLessonBean(0, "请选择", "");
                lessonBeans.add(lesson);
                for (ApplyMeetingLessonBean applyMeetingLessonBean : bean) {
                    lessonBeans.add(applyMeetingLessonBean);
                    // Only after returning from the upload screen: the lesson matching lesson_id
                    // refreshes the personal courseware fields, and a non-empty id selects the
                    // personal courseware, making selectKj 1.
                    if (isback) {
                        if (applyMeetingLessonBean.getLesson_id() == lesson_id) {
                            isback = false;
                            if (!TextUtils.isEmpty(applyMeetingLessonBean.getUser_lesson_courseware_id())) {
                                user_courseware_id = applyMeetingLessonBean.getUser_lesson_courseware_id();
                                user_courseware_url = applyMeetingLessonBean.getUser_courseware_url();
                                mBinding.tvMyKejian.setText("个人课件已上传");
                                selectKj = 1;
                                setSelectKj();
                            } else {
                                // Here the id is empty or null and user_courseware_url keeps its
                                // previous value.
                                user_courseware_id = applyMeetingLessonBean.getUser_lesson_courseware_id();
                                mBinding.tvMyKejian.setText("个人课件未上传");
                                selectKj = 0;
                                setSelectKj();
                            }
                        }
                    }
                }
            }
        });
    }

    private void initData() {
        ApplyMeetingSubjectBean subject = new ApplyMeetingSubjectBean(0, "请选择");
        subjectBeans.add(subject);
        ApplyMeetingLessonBean lesson = new ApplyMeetingLessonBean(0, "请选择", "");
        lessonBeans.add(lesson);
        // Handles the begin-teach response: a total of 2 shows a toast and stops, while 3 or more
        // goes on to the permission check.
        mViewModel.mLessonListData.observe(this, it -> {
            if(it.getData().getTotal()<3){
                Toast.makeText(TeachActivity.this,"学习未满三个课程无法试讲",Toast.LENGTH_SHORT).show();
            }else {
                checkTeachPermissions();
            }
        });
    }

    /**
     * Exactly one of the two icons is shown as selected, according to selectKj.
     */
    private void setSelectKj() {
        mBinding.ivSelectOldKejian.setImageResource(selectKj == 0 ? R.mipmap.icon_selected : R.mipmap.weixuan_hui);
        mBinding.ivSelectMyKejian.setImageResource(selectKj == 1 ? R.mipmap.icon_selected : R.mipmap.weixuan_hui);
    }

    private void initSubjectPop(List<ApplyMeetingSubjectBean> data) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_meeting_recyc_pop, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler);
        // Window, adapter and width are set up only on the first open; the width copies the
        // subject text view's width at that moment.
        if (pop == null) {
            pop = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            pop.setOutsideTouchable(true);
            pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            pop.setOutsideTouchable(true);
            pop.setTouchable(true);
            pop.setWidth(mBinding.tvSelectKeshi.getWidth());

            adapter = new ApplyMeetingSubjectAdapter();
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(adapter);
            adapter.setNewData(subjectBeans);
        }
        adapter.notifyDataSetChanged();
        // The listener is set again on each open; a choice clears the theme text and resets the
        // lesson list to the placeholder before new lessons arrive through applyMeetingLessonList.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            mBinding.tvSelectKeshi.setText(data.get(position).getSubject_name());
            mBinding.tvSelectTheme.setText("");
            lessonBeans.clear();
            ApplyMeetingLessonBean lesson = new ApplyMeetingLessonBean(0, "请选择", "");
            lessonBeans.add(lesson);
            // Position 0 is the placeholder, so it unsets the subject instead of loading lessons.
            if (position != 0) {
                Map<String, String> params = new HashMap<>();
                subject_id = data.get(position).getSubject_id();
                params.put("subject_id", "" + data.get(position).getSubject_id());
                mViewModel.getLessonList(params);
            } else {
                subject_id = -1;
            }
            pop.dismiss();
        });
        // The same tap opens the popup when hidden and closes it when shown.
        if (pop.isShowing()) {
            pop.dismiss();
        } else {
            pop.showAsDropDown(mBinding.tvSelectKeshi);
        }
    }

    private void initLessonPop(List<ApplyMeetingLessonBean> data) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_meeting_recyc_pop, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler);
        if (pop1 == null) {
            pop1 = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            pop1.setOutsideTouchable(true);
            pop1.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            pop1.setOutsideTouchable(true);
            pop1.setTouchable(true);
            pop1.setWidth(mBinding.tvSelectTheme.getWidth());

            adapter1 = new ApplyMeetingLessonAdapter();
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(adapter1);
            adapter1.setNewData(lessonBeans);
        }
        adapter1.notifyDataSetChanged();
        // Copies the chosen lesson's ids and URLs into the fields that kaishishijiang later sends
        // on; an empty personal courseware id forces the stock option back to 0.
        adapter1.setOnItemClickListener((adapter1, view, position) -> {
            mBinding.tvSelectTheme.setText(data.get(position).getLesson_name());
            lesson_id = data.get(position).getLesson_id();
            user_courseware_id = data.get(position).getUser_lesson_courseware_id();
            user_courseware_url = data.get(position).getUser_courseware_url();
            courseware_url = data.get(position).getCourseware_url();
            if (TextUtils.isEmpty(user_courseware_id)) {
                mBinding.tvMyKejian.setText("个人课件未上传");
                selectKj = 0;
                setSelectKj();
            } else {
                mBinding.tvMyKejian.setText("个人课件已上传");
            }
            // A real lesson with a subject set requests that lesson's cover list; choosing the
            // placeholder unsets lesson_id instead.
            if (position != 0) {
                if (subject_id != -1) {
                    Map<String, String> map2 = new HashMap<>();
                    map2.put("lesson_id", "" + data.get(position).getLesson_id());
                    mViewModel.getCoverList(map2);
                }
            } else {
                lesson_id = -1;
            }
            pop1.dismiss();
        });
        if (pop1.isShowing()) {
            pop1.dismiss();
        } else {
            pop1.showAsDropDown(mBinding.tvSelectTheme);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 is the request code used when opening AllCourseDetailsActivity from the confirm
        // dialog; the result code is ignored, the current subject's lessons are reloaded, and
        // isback makes the observer re-read the chosen lesson.
        if (requestCode == 200) {
            isback = true;
            Map<String, String> map2 = new HashMap<>();
            map2.put("subject_id", "" + subject_id);
            mViewModel.getLessonList(map2);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_select_old_kejian:
                selectKj = 0;
                setSelectKj();
                break;
            // The personal option is reverted to 0 and the upload dialog shown when nothing is
            // usable: in the course flow that means no personal URL, otherwise no personal
            // courseware id, and outside the course flow a lesson must be chosen first.
            case R.id.iv_select_my_kejian:
                selectKj = 1;
                setSelectKj();
                if (isFromCourse) {
                    if (TextUtils.isEmpty(user_courseware_url)) {
                        selectKj = 0;
                        setSelectKj();
                        initOptionPicker();
                    }
                } else {
                    if (lesson_id == -1) {
                        toast("请选择主题");
                        return;
                    }
                    if (TextUtils.isEmpty(user_courseware_id)) {
                        selectKj = 0;
                        setSelectKj();
                        initOptionPicker();
                    }
                }

                break;
            case R.id.tv_begin_teach:
                // The response is handled by the mLessonListData observer set up in initData.
                mViewModel.params.clear();
                mViewModel.getMLessonList(mViewModel.params);
                break;
            case R.id.tv_select_keshi:
                // The pickers only open outside the course flow, where subject and lesson are not
                // fixed by the caller.
                if (!isFromCourse)
                    initSubjectPop(subjectBeans);
                break;
            case R.id.tv_select_theme:
                if (!isFromCourse) {
                    if (subject_id == -1) {
                        toast("请选择科室");
                        return;
                    }
                    initLessonPop(lessonBeans);
                }
                break;
        }
    }

    /**
     * Starts at once if all four permissions are held; otherwise it asks for the whole set under
     * request code 1024, and the answer arrives in onRequestPermissionsResult.
     */
    private void checkTeachPermissions() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this,
                Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        ) {
            kaishishijiang();
        } else {
            // Runtime permission requests exist only from API 23, so below it nothing is asked
            // here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String[] mPermissionList = new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                };
                for (String permission : mPermissionList) {
                    if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(mPermissionList, 1024);
                    }
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The recorder starts only when every requested permission is granted.
        if (requestCode == 1024 && grantResults.length > 0) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            kaishishijiang();
        }
    }

    /**
     * Outside the course flow both a subject and a lesson must be chosen; in the course flow the
     * values from the intent are used as they are.
     */
    private void kaishishijiang() {
        if (!isFromCourse) {
            if (subject_id == -1) {
                toast("请选择科室");
                return;
            }
            if (lesson_id == -1) {
                toast("请选择主题");
                return;
            }
        }
        Intent intent = new Intent(TeachActivity.this, ScreenRecorderActivity.class);
        // The lesson name is read from the visible text, so in the course flow it is the
        // lesson_name extra unless a lesson was picked.
        intent.putExtra("lesson_name", mBinding.tvSelectTheme.getText().toString().trim());
        intent.putExtra("is_init_courseware", selectKj);
        intent.putExtra("courseware_url", courseware_url);
        intent.putExtra("user_courseware_url", user_courseware_url);
        startActivity(intent);
    }

    /**
     * The picker is used only for its custom layout: its option list is empty and its select
     * listener does nothing.
     */
    private void initOptionPicker() {
        optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
            }
        }).setBgColor(getResources().getColor(R.color.white))
                .setTextColorCenter(getResources().getColor(R.color.btn_ghost_blue_text_pressed))
                .setTextColorOut(getResources().getColor(R.color.btn_ghost_blue_text_normal))
                .setContentTextSize(21)
                .setLayoutRes(R.layout.layout_meeting_pop, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView cancel = v.findViewById(R.id.tv_cancel);
                        TextView sure = v.findViewById(R.id.tv_confirm);

                        cancel.setOnClickListener(view -> {
                            optionsPickerView.dismiss();
                        });
                        // Confirm in the course flow returns result 200 to the caller and closes;
                        // otherwise it opens this lesson's details with request code 200, which
                        // onActivityResult handles on return.
                        sure.setOnClickListener(view -> {
                            optionsPickerView.dismiss();
                            if (isFromCourse) {
                                setResult(200);
                                finish();
                            } else {
                                Intent intent = new Intent(TeachActivity.this, AllCourseDetailsActivity.class);
                                intent.putExtra("lessonId", lesson_id);
                                intent.putExtra("status", 2);
                                intent.putExtra("kejian", true);
                                startActivityForResult(intent, 200);
                            }
                        });
                    }
                })
                .isDialog(true)
                .setDividerColor(getResources().getColor(R.color.bg_333336))
                .setLineSpacingMultiplier(2)
                .build();

        List<String> mOptionsItems = new ArrayList<>();

        optionsPickerView.setPicker(mOptionsItems);
        optionsPickerView.show();
    }
}
