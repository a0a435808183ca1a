/*
 * Collects the inputs for booking a live meeting (start time, subject, lesson, cover image and
 * courseware choice) and sends them as a new application or, when a meeting_id extra is present,
 * as an update of that meeting. initView starts the view-model requests, and observe() writes
 * their results into the screen and into the field state. The subject and lesson pop-ups, the
 * cover dialog, the time picker and the courseware prompt each change that state, and
 * submitMeetingApply validates it and builds the request map. The order is subject, then lesson,
 * then cover or own courseware, and picking a new subject or lesson clears what depended on the
 * old one. Returning from the course screen with request 200 reloads the lessons so that a newly
 * uploaded courseware id is picked up.
 */
package com.qualato.app.ui.meeting.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.qualato.app.R;
import com.qualato.app.adapter.ApplyMeetingLessonAdapter;
import com.qualato.app.adapter.ApplyMeetingSubjectAdapter;
import com.qualato.app.adapter.LessonCoverAdapter;
import com.qualato.app.bean.ApplyMeetingLessonBean;
import com.qualato.app.bean.ApplyMeetingSubjectBean;
import com.qualato.app.bean.LessonCoverBean;
import com.qualato.app.databinding.ActivityApplyMeetingBinding;
import com.qualato.app.ui.meeting.live.ToastUtils;
import com.qualato.app.ui.meeting.viewmodel.MeetingViewModel;
import com.qualato.app.ui.study.activity.AllCourseDetailsActivity;
import com.qualato.app.utils.ImagePickerUtil;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.utils.ImageLoader;
import com.lzy.imagepicker.bean.ImageItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements OnClickListener for the views bound through mBinding.setHandler(this), and
 * OnImageCallback so that images picked through ImagePickerUtil arrive in callBack.
 */
public class ApplyMeetingActivity extends BaseActivity<ActivityApplyMeetingBinding, MeetingViewModel> implements View.OnClickListener, ImagePickerUtil.OnImageCallback {
    /**
     * Holds whichever options picker was built last, either the cover dialog or the courseware
     * prompt; the button listeners inside each dialog dismiss it through this field.
     */
    private OptionsPickerView optionsPickerView;
    /**
     * 0 selects the built-in courseware and is sent as is_init_courseware 1; 1 selects the user's
     * own courseware and is sent as 2. setSelectKj redraws the two radio icons from this value.
     */
    private int selectKj = 0;
    private TimePickerView pvCustomLunar;
    private ImagePickerUtil imagePickerUtil = new ImagePickerUtil();
    /**
     * Set in callBack from the first picked image and shown in the cover image view.
     */
    private String imagePath;
    private PopupWindow pop;
    private PopupWindow lessonPop;
    /**
     * A value of -1 marks each of these three ids as not chosen; submitMeetingApply refuses to
     * send while any of them is -1, and onClick uses subject_id and lesson_id to gate the later
     * pickers.
     */
    private int subject_id = -1;
    int lesson_id = -1;
    private int cover_img_id = -1;
    private ApplyMeetingSubjectAdapter adapter;
    private ApplyMeetingLessonAdapter lessonAdapter;
    /**
     * Index 0 of both lists is always a placeholder with id 0 and the text 请选择, added by initData
     * and by the list observers, so real rows start at position 1. The lists are cleared and
     * refilled in place, so the same list objects are passed to the pop-ups each time.
     */
    List<ApplyMeetingSubjectBean> subjectBeans = new ArrayList<>();
    List<ApplyMeetingLessonBean> lessonBeans = new ArrayList<>();
    /**
     * Replaced as a whole by the lessonCoverList observer; a bean's check flag marks the cover
     * picked in the dialog.
     */
    List<LessonCoverBean> coverBeans = new ArrayList<>();
    /**
     * Meeting window strings taken from the availableTime result.
     */
    private String startDate;
    private String endDate;
    /**
     * True from the return of the course screen until a reloaded lesson list contains lesson_id;
     * while it is set, the lesson observer re-reads that lesson's courseware id.
     */
    private boolean isback;
    /**
     * Index into coverBeans of the cover tapped in the dialog, or -1 when none is tapped; each
     * lesson pick resets it to -1.
     */
    private int coverPosition = -1;
    /**
     * -1 when the intent carries no meeting_id extra, which means a new application; any other
     * value puts the screen in edit mode.
     */
    private int meeting_id;
    /**
     * A null or empty value means the lesson has no own courseware yet. The value comes from the
     * meeting detail, from a picked lesson, or from the reloaded list after the course screen
     * returns.
     */
    private String user_courseware_id;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        transparent();
        meeting_id = getIntent().getIntExtra("meeting_id", -1);
        mBinding.setHandler(this);
        // Shows the count passed by the caller with the 场 suffix; the meetingData observer can
        // rewrite this text later.
        mBinding.tvSheyucishu.setText(getIntent().getIntExtra("num", 0) + "场");
        initData();
        // Available time and the subject list are fetched in both modes. In edit mode the meeting
        // detail is fetched as well, and its observer fills the form.
        mViewModel.getAvailableTime(mViewModel.params);
        mViewModel.getSubjectList(mViewModel.params);
        if (meeting_id != -1) {
            mBinding.tvTitle.setText("修改会议");
            Map map = new HashMap();
            map.put("meeting_id", meeting_id + "");
            mViewModel.getMeetingDtailData(map);
        }
        observe();
    }

    private void initData() {
        // Seeds both lists with their placeholder so a pop-up opened before any server result
        // still has row 0.
        ApplyMeetingSubjectBean subjectBean = new ApplyMeetingSubjectBean(0, "请选择");
        subjectBeans.add(subjectBean);
        ApplyMeetingLessonBean lessonBean = new ApplyMeetingLessonBean(0, "请选择", "");
        lessonBeans.add(lessonBean);
    }

    private void observe() {
        // Fills the form from an existing meeting and restores its ids, so a submit without
        // changes passes every -1 check. It then requests that subject's lessons and, shortly
        // after, the covers for the lesson.
        mViewModel.meetingDtailData.observe(this, dtailBean -> {
            if (dtailBean.isSuccess()) {
                if (dtailBean.getData() != null) {
                    mBinding.tvSelectTime.setText(dtailBean.getData().getStart_time());
                    mBinding.tvSelectKeshi.setText(dtailBean.getData().getSubject_name());
                    mBinding.tvSelectTheme.setText(dtailBean.getData().getLesson_name());
                    // The detail's id is an int, 0 when the meeting has no own courseware.
                    user_courseware_id = dtailBean.getData().getUser_courseware_id() == 0 ? "" : dtailBean.getData().getUser_courseware_id() + "";
                    if (TextUtils.isEmpty(user_courseware_id)) {
                        mBinding.tvMyKejian.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvMyKejian.setVisibility(View.GONE);
                    }
                    Glide.with(this).load(dtailBean.getData().getCover_img()).into(mBinding.ivMeetingImg);
                    // An is_init_courseware of 1 means built-in courseware, so selectKj becomes 0;
                    // any other value selects own courseware.
                    if (dtailBean.getData().getIs_init_courseware() == 1) {
                        selectKj = 0;
                    } else {
                        selectKj = 1;
                    }
                    setSelectKj();
                    subject_id = dtailBean.getData().getSubject_id();
                    lesson_id = dtailBean.getData().getLesson_id();
                    // The cover id arrives as a string; Integer.parseInt throws
                    // NumberFormatException if it is null or not a number. Keeping the stored id
                    // here lets submit send the unchanged cover even when no cover bean is
                    // checked.
                    cover_img_id = Integer.parseInt(dtailBean.getData().getCover_img_id());
                    Map map = new HashMap();
                    map.put("subject_id", subject_id + "");
                    mViewModel.getLessonList(map);
                    // The cover list request is posted 100 ms after the lesson list request,
                    // through a Handler on the current thread's looper.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Map map = new HashMap();
                            map.put("lesson_id", lesson_id + "");
                            mViewModel.getCoverList(map);
                        }
                    }, 100);
                }
            }
        });
        mViewModel.availableTime.observe(this, bean -> {
            if (bean.isSuccess()) {
                startDate = bean.getData().getMeeting_start_time();
                endDate = bean.getData().getMeeting_end_time();
            }
        });
        // Rebuilds subjectBeans in place with the placeholder at index 0; a null result leaves the
        // previous list untouched.
        mViewModel.applyMeetingSubjectList.observe(this, beans -> {
            if (beans != null) {
                subjectBeans.clear();
                ApplyMeetingSubjectBean subjectBean = new ApplyMeetingSubjectBean(0, "请选择");
                subjectBeans.add(subjectBean);
                for (ApplyMeetingSubjectBean bean : beans) {
                    subjectBeans.add(bean);
                }
            }
        });
        // Rebuilds lessonBeans in place with the placeholder at index 0, then checks each server
        // row against the isback handling below.
        mViewModel.applyMeetingLessonList.observe(this, beans -> {
            if (beans != null) {
                lessonBeans.clear();
                ApplyMeetingLessonBean lessonBean = new ApplyMeetingLessonBean(0, "请选择", "");
                lessonBeans.add(lessonBean);
                for (ApplyMeetingLessonBean bean : beans) {
                    lessonBeans.add(bean);
                    // When isback is set, the lesson that matches lesson_id decides the courseware
                    // choice. A non-empty user_lesson_courseware_id switches to own courseware and
                    // hides tvMyKejian; an empty one falls back to built-in courseware. isback
                    // clears on the first match, so a list that lacks the lesson leaves it set for
                    // the next load.
                    if (isback) {
                        if (bean.getLesson_id() == lesson_id) {
                            isback = false;
                            if (!TextUtils.isEmpty(bean.getUser_lesson_courseware_id())) {
                                user_courseware_id = bean.getUser_lesson_courseware_id();
                                mBinding.tvMyKejian.setVisibility(View.GONE);
                                selectKj = 1;
                                setSelectKj();
                            } else {
                                user_courseware_id = bean.getUser_lesson_courseware_id();
                                mBinding.tvMyKejian.setVisibility(View.VISIBLE);
                                selectKj = 0;
                                setSelectKj();
                            }
                        }
                    }
                }
            }
        });
        // The lambda parameter shadows the field, hence this.coverBeans. The new list replaces the
        // old one, so check flags on earlier covers no longer count at submit.
        mViewModel.lessonCoverList.observe(this, coverBeans -> {
            if (coverBeans != null) {
                this.coverBeans = coverBeans;
            }
        });
        // After a successful application the meeting data is requested again, and its observer
        // rewrites the remaining count; then the screen closes.
        mViewModel.submitMeetingApplyData.observe(this, bean -> {
            if (bean.isSuccess()) {
                mViewModel.getMeetingData(mViewModel.params);
                toast("申请会议成功");
                finish();
            }
        });
        mViewModel.updateMeetingApplyData.observe(this, bean -> {
            if (bean.isSuccess()) {
                toast("修改成功");
                finish();
            }
        });
        mViewModel.meetingData.observe(this, bean -> {
            if (bean.isSuccess()) {
                if (bean.getData() != null) {
                    mBinding.tvSheyucishu.setText(bean.getData().getMeeting_enable() + "场");
                }
            }
        });
    }

    /**
     * Builds a new cover dialog on each open and uses the pickerview dialog only as a frame. The
     * options listener is empty and the picker gets an empty item list; the real choice happens in
     * the horizontal cover RecyclerView of dialog_lesson_cover.
     */
    private void initOptionPickerCover() {
        optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

            }
        })
                .setBgColor(getResources().getColor(R.color.white))
                .setTextColorCenter(getResources().getColor(R.color.btn_ghost_blue_text_pressed))
                .setTextColorOut(getResources().getColor(R.color.btn_ghost_blue_text_normal))
                .setContentTextSize(21)
                .setLayoutRes(R.layout.dialog_lesson_cover, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        TextView tvConfirm = v.findViewById(R.id.tv_confirm);
                        RecyclerView rlv = v.findViewById(R.id.rlv);
                        LessonCoverAdapter adapter = new LessonCoverAdapter(ApplyMeetingActivity.this);
                        rlv.setLayoutManager(new LinearLayoutManager(ApplyMeetingActivity.this, RecyclerView.HORIZONTAL, false));
                        rlv.setAdapter(adapter);
                        adapter.setNewData(coverBeans);
                        // A tap checks the tapped cover and unchecks every other one, so at most
                        // one bean is checked; submitMeetingApply reads that flag to get
                        // cover_img_id. For example, tapping index 2 of four covers leaves only
                        // coverBeans.get(2) checked and sets coverPosition to 2.
                        adapter.setOnItemClickListener((adapter1, view, i) -> {
                            for (int j = 0; j < coverBeans.size(); j++) {
                                if (i == j) {
                                    coverBeans.get(j).setCheck(true);
                                } else {
                                    coverBeans.get(j).setCheck(false);
                                }
                            }
                            coverPosition = i;
                            // adapter1 is the click listener's own parameter, the cover adapter,
                            // so the refresh redraws the cover list.
                            adapter1.notifyDataSetChanged();
                        });
                        tvCancel.setOnClickListener(s -> {
                            optionsPickerView.dismiss();
                        });
                        tvConfirm.setOnClickListener(s -> {
                            // coverPosition stays -1 until a cover of this lesson is tapped, so
                            // confirming without a pick only shows a toast.
                            if (coverPosition != -1) {
                                optionsPickerView.dismiss();
                                // Only the preview image changes here; the cover id itself is read
                                // from the checked bean when the form is submitted.
                                ImageLoader.loadImage(mBinding.ivMeetingImg, coverBeans.get(coverPosition).getFile_url());
                            } else {
                                toast("请选择主题封面");
                            }
                        });
                    }
                })
                .setDividerColor(getResources().getColor(R.color.bg_333336))
                .setLineSpacingMultiplier(2.0f)
                .build();
        optionsPickerView.setPicker(new ArrayList());
        optionsPickerView.show();
    }

    @Override
    public void onClick(View v) {
        // Dispatches the clicks of the bound views. The guards enforce the order subject, then
        // lesson, then cover or own courseware, and each missing step is answered with a toast and
        // no further action.
        switch (v.getId()) {
            case R.id.tv_select_time:
                initDatePicker(mBinding.tvSelectTime);
                break;
            case R.id.tv_select_keshi:
                initSubjectPop(subjectBeans);
                break;
            case R.id.tv_select_theme:
                if (subject_id == -1) {
                    toast("请先选择科室");
                    return;
                }
                initLessonPop(lessonBeans);
                break;
            case R.id.iv_meeting_img:
                if (lesson_id == -1) {
                    toast("请先选择主题");
                    return;
                }
                initOptionPickerCover();
                break;
            case R.id.iv_select_old_kejian:
                // Choosing the built-in courseware needs no earlier selection.
                selectKj = 0;
                setSelectKj();
                break;
            case R.id.iv_select_my_kejian:
                if (subject_id == -1) {
                    toast("请先选择科室");
                    return;
                }
                if (lesson_id == -1) {
                    toast("请先选择主题");
                    return;
                }
                selectKj = 1;
                setSelectKj();
                // The upload prompt appears only when the chosen lesson has no own courseware yet;
                // when an id is already present, the click just switches the choice.
                if (TextUtils.isEmpty(user_courseware_id)) {
                    initOptionPicker();
                }
                break;
            case R.id.tv_confirm:
                submitMeetingApply();
                break;
            case R.id.iv_return:
                finish();
                break;
        }
    }

    /**
     * Builds the request as a map of string values. cover_img_id comes from the last checked cover
     * bean; if none is checked, it keeps its earlier value, which in edit mode is the meeting's
     * stored cover. The checks run in form order and stop at the first gap with a toast.
     */
    private void submitMeetingApply() {
        Map map = new HashMap();
        for (LessonCoverBean bean : coverBeans) {
            if (bean.isCheck()) {
                cover_img_id = bean.getResource_id();
            }
        }
        if (TextUtils.isEmpty(mBinding.tvSelectTime.getText().toString().trim())) {
            toast("请选择开播时间");
            return;
        }
        if (subject_id == -1) {
            toast("请选择科室");
            return;
        }
        if (lesson_id == -1) {
            toast("请选择主题");
            return;
        }
        if (cover_img_id == -1) {
            toast("请选择主题封面");
            return;
        }
        map.put("start_time", mBinding.tvSelectTime.getText().toString().trim());
        map.put("subject_id", subject_id + "");
        map.put("lesson_id", lesson_id + "");
        map.put("cover_img_id", cover_img_id + "");
        if (selectKj == 0) {
            map.put("is_init_courseware", "1");
        } else {
            map.put("is_init_courseware", "2");
            // A null or empty id stops the submit here; an id that is present is sent as
            // user_courseware_id.
            if (TextUtils.isEmpty(user_courseware_id)) {
                ToastUtils.s(this, "尚未上传课件");
                return;
            }
            map.put("user_courseware_id", user_courseware_id);
        }
        // meeting_id decides between a new application and an update of that meeting; observe()
        // handles the result of each.
        if (meeting_id == -1) {
            mViewModel.submitMeetingApply(map);
        } else {
            map.put("meeting_id", meeting_id + "");
            mViewModel.updateMeetingApply(map);
        }
    }

    private void setSelectKj() {
        mBinding.ivSelectOldKejian.setImageResource(selectKj == 0 ? R.mipmap.icon_selected : R.mipmap.weixuan_hui);
        mBinding.ivSelectMyKejian.setImageResource(selectKj == 1 ? R.mipmap.icon_selected : R.mipmap.weixuan_hui);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_apply_meeting;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Shows a modal prompt for uploading own courseware. Cancel reverts the choice to built-in
     * courseware. Confirm opens AllCourseDetailsActivity for lesson_id with request code 200, and
     * onActivityResult handles the return.
     */
    private void initOptionPicker() {
        optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

            }
        })
                .setBgColor(getResources().getColor(R.color.white))
                .setTextColorCenter(getResources().getColor(R.color.btn_ghost_blue_text_pressed))
                .setTextColorOut(getResources().getColor(R.color.btn_ghost_blue_text_normal))
                .setContentTextSize(21)
                .setLayoutRes(R.layout.layout_meeting_pop, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        TextView tvConfirm = v.findViewById(R.id.tv_confirm);
                        tvCancel.setOnClickListener(s -> {
                            selectKj = 0;
                            setSelectKj();
                            optionsPickerView.dismiss();
                        });
                        tvConfirm.setOnClickListener(s -> {
                            optionsPickerView.dismiss();
                            Intent intent = new Intent(ApplyMeetingActivity.this, AllCourseDetailsActivity.class);
                            intent.putExtra("lessonId", lesson_id);
                            intent.putExtra("status", 2);
                            intent.putExtra("kejian", true);
                            startActivityForResult(intent, 200);
                        });
                    }
                })
                .isDialog(true)
                .setDividerColor(getResources().getColor(R.color.bg_333336))
                .setLineSpacingMultiplier(2.0f)
                .build();
        optionsPickerView.setPicker(new ArrayList());
        optionsPickerView.show();
    }

    /**
     * Opens a picker for year, month, day, hour and minute, with seconds hidden by setType,
     * starting at the current time. It writes the chosen time into the given TextView, whose text
     * submitMeetingApply later sends as start_time.
     */
    private void initDatePicker(TextView time) {
        // These locals shadow the startDate and endDate fields, so the picker range ignores the
        // available time from the server.
        Calendar selectedDate = Calendar.getInstance(); // 默认当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2069, 2, 28);
        //时间选择器 ，自定义布局
        pvCustomLunar = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // SimpleDateFormat here uses the device's default locale and time zone.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                String dateTime = sdf.format(date);
                // The text is "yyyy-MM-dd HH:mm", so head keeps everything up to the colon and
                // minutes holds the two minute digits, e.g. "09:03" gives head "09:" and minutes "03".
                String head = dateTime.substring(0, dateTime.length() - 2);
                String minutes = dateTime.substring(dateTime.length() - 2, dateTime.length());
                String format = dateTime;
                // the last two digits 00..05 become ten-minute steps 00..50; other minutes stay
                switch (minutes) {
                    case "00":
                        format = head + "00";
                        break;
                    case "01":
                        format = head + "10";
                        break;
                    case "02":
                        format = head + "20";
                        break;
                    case "03":
                        format = head + "30";
                        break;
                    case "04":
                        format = head + "40";
                        break;
                    case "05":
                        format = head + "50";
                        break;
                }
                // For example, a picked 14:04 is shown as 14:40, and a picked 14:00 stays 14:00.
                time.setText(format);
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setBgColor(getResources().getColor(R.color.white))
                .setTextColorCenter(getResources().getColor(R.color.bg_333336))
                .setTextColorOut(getResources().getColor(R.color.bg_99999C))
                .setLayoutRes(R.layout.pickerview_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        Button btnSubmit = v.findViewById(R.id.btnSubmit);
                        Button btnCancel = v.findViewById(R.id.btnCancel);
                        TextView title = v.findViewById(R.id.tvTitle);
                        title.setText("选择时间");
                        btnSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the wheels' current values to onTimeSelect
                                // above; cancel only closes the picker and leaves the TextView as
                                // it was.
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                            }
                        });
                        btnCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomLunar.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, true, true, false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.bg_EEEEE1))
                .setLineSpacingMultiplier(2.0f)
                .setLabel("", "", "", "", "", "")
                .build();
        pvCustomLunar.show();
    }

    @Override
    public void callBack(List<ImageItem> imageItems) {
        // Only the first picked item is used; a null or empty list changes nothing.
        if (imageItems != null && !imageItems.isEmpty()) {
            imagePath = imageItems.get(0).path;
            ImageLoader.loadImage(mBinding.ivMeetingImg, imagePath);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes are handled regardless of resultCode. Code 786 goes to
        // ImagePickerUtil, which reports picked images through callBack.
        if (requestCode == 786) {
            ImagePickerUtil.handResult(requestCode, resultCode, data);
        }
        // Code 200 is the return from the course screen. isback makes the lesson observer re-read
        // the current lesson's courseware id from the reloaded list.
        if (requestCode == 200) {
            isback = true;
            Map map = new HashMap();
            map.put("subject_id", subject_id + "");
            mViewModel.getLessonList(map);
        }
    }

    /**
     * The PopupWindow and adapter are built on the first call only, at tvSelectKeshi's width;
     * later calls reuse them and drop the newly inflated view. Each call replaces the click
     * listener and toggles the window: it dismisses the window if it is open, otherwise it shows
     * it below tvSelectKeshi.
     */
    private void initSubjectPop(List<ApplyMeetingSubjectBean> beans) {
        View inflate = getLayoutInflater().inflate(R.layout.layout_meeting_recyc_pop, null);
        RecyclerView rlv = inflate.findViewById(R.id.recycler);
        if (pop == null) {
            pop = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            pop.setOutsideTouchable(true);
            pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            pop.setOutsideTouchable(true);
            pop.setTouchable(true);
            pop.setWidth(mBinding.tvSelectKeshi.getWidth());
            adapter = new ApplyMeetingSubjectAdapter();
            rlv.setLayoutManager(new LinearLayoutManager(this));
            rlv.setAdapter(adapter);
            adapter.setNewData(subjectBeans);
        }
        adapter.notifyDataSetChanged();
        // Any subject pick, the placeholder included, clears the lesson choice and resets
        // lessonBeans to its placeholder. A real subject then requests its lessons, while position
        // 0 returns subject_id to -1.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            mBinding.tvSelectKeshi.setText(beans.get(position).getSubject_name());
            mBinding.tvSelectTheme.setText("");
            lesson_id = -1;
            lessonBeans.clear();
            ApplyMeetingLessonBean lessonBean = new ApplyMeetingLessonBean(0, "请选择", "");
            lessonBeans.add(lessonBean);
            if (position != 0) {
                Map map = new HashMap();
                subject_id = beans.get(position).getSubject_id();
                map.put("subject_id", beans.get(position).getSubject_id() + "");
                mViewModel.getLessonList(map);
            } else {
                subject_id = -1;
            }
            pop.dismiss();
        });
        if (pop.isShowing()) {
            pop.dismiss();
        } else {
            pop.showAsDropDown(mBinding.tvSelectKeshi);
        }
    }

    /**
     * Built once and reused in the same way as the subject pop-up, anchored to tvSelectTheme and
     * showing lessonBeans.
     */
    private void initLessonPop(List<ApplyMeetingLessonBean> beans) {
        View inflate = getLayoutInflater().inflate(R.layout.layout_meeting_recyc_pop, null);
        RecyclerView rlv = inflate.findViewById(R.id.recycler);
        if (lessonPop == null) {
            lessonPop = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            lessonPop.setOutsideTouchable(true);
            lessonPop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            lessonPop.setOutsideTouchable(true);
            lessonPop.setTouchable(true);
            lessonPop.setWidth(mBinding.tvSelectTheme.getWidth());
            lessonAdapter = new ApplyMeetingLessonAdapter();
            rlv.setLayoutManager(new LinearLayoutManager(this));
            rlv.setAdapter(lessonAdapter);
            lessonAdapter.setNewData(lessonBeans);
        }
        lessonAdapter.notifyDataSetChanged();
        // A lesson pick adopts the lesson's courseware id and, for a real row with a chosen
        // subject, requests its covers; position 0 returns lesson_id to -1.
        lessonAdapter.setOnItemClickListener((adapter, view, position) -> {
            mBinding.tvSelectTheme.setText(beans.get(position).getLesson_name());
            lesson_id = beans.get(position).getLesson_id();
            user_courseware_id = beans.get(position).getUser_lesson_courseware_id();
            if (TextUtils.isEmpty(user_courseware_id)) {
                mBinding.tvMyKejian.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvMyKejian.setVisibility(View.GONE);
            }

            if (position != 0) {
                if (subject_id != -1) {
                    Map map = new HashMap();
                    map.put("lesson_id", beans.get(position).getLesson_id() + "");
                    mViewModel.getCoverList(map);
                }
            } else {
                lesson_id = -1;
            }
            // Whatever lesson is picked, the cover and courseware choice start over: both cover
            // markers go back to -1, the preview shows icon_shutdown, and built-in courseware is
            // selected again.
            cover_img_id = -1;
            coverPosition = -1;
            mBinding.ivMeetingImg.setImageResource(R.mipmap.icon_shutdown);
            selectKj = 0;
            setSelectKj();
            lessonPop.dismiss();
        });
        if (lessonPop.isShowing()) {
            lessonPop.dismiss();
        } else {
            lessonPop.showAsDropDown(mBinding.tvSelectTheme);
        }
    }

}
