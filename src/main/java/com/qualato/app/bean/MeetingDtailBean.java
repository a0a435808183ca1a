/*
 * Detail record for one meeting. It holds ids, counts, times, titles, two courseware URLs, two
 * reason strings and a duration, each with a getter and a setter and no logic beyond them. Unlike
 * LessonListBean, its string getters return null for unset fields, and its int fields read 0.
 * Unlike MeetingBean, it does not implement Serializable.
 */
package com.qualato.app.bean;

public class MeetingDtailBean {

    private int meeting_id;
    private String start_time;
    private String end_time;
    private int status;
    /**
     * The counts are plain ints; their setters store any int, including negatives, without checks.
     */
    private int apply_num;
    private int viewer_num;
    private int qualified_num;
    /**
     * A String here, while MeetingBean.MeetingChildBean holds cover_img_id as an int, so copying
     * between the two types needs a conversion.
     */
    private String cover_img_id;
    /**
     * models, status, is_qualified and is_init_courseware are stored as given, with no range check
     * in their setters.
     */
    private int models;
    private int subject_id;
    private int is_qualified;
    private int is_init_courseware;
    /**
     * All times are kept as raw strings: nothing here parses them or checks their format, so any
     * text is accepted.
     */
    private String create_time;
    private String update_time;
    private String delete_time;
    private int user_id;
    private int user_courseware_id;
    private int lesson_id;
    private String subject_name;
    private String lesson_name;
    private String meeting_title;
    private String screenshot_img_id;
    private String cover_img;
    /**
     * Two independent URLs: setting one leaves the other unchanged, and both are null until set.
     */
    private String courseware_url;
    private String user_courseware_url;

    /**
     * beforeReason, afterReason and duration are returned exactly as stored. Their accessors
     * appear above the declarations of afterReason and duration, which Java permits.
     */
    private String beforeReason;

    public String getBeforeReason() {
        return beforeReason;
    }

    public void setBeforeReason(String beforeReason) {
        this.beforeReason = beforeReason;
    }

    public String getAfterReason() {
        return afterReason;
    }

    public void setAfterReason(String afterReason) {
        this.afterReason = afterReason;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getLesson_name() {
        return lesson_name;
    }

    public void setLesson_name(String lesson_name) {
        this.lesson_name = lesson_name;
    }

    /**
     * Declared after the accessors that use them; field order does not affect method access in
     * Java.
     */
    private String afterReason;
    /**
     * duration is a string, so it is not parsed or validated here.
     */
    private String duration;

    public int getMeeting_id() {
        return meeting_id;
    }

    public void setMeeting_id(int meeting_id) {
        this.meeting_id = meeting_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getDelete_time() {
        return delete_time;
    }

    public void setDelete_time(String delete_time) {
        this.delete_time = delete_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getApply_num() {
        return apply_num;
    }

    public void setApply_num(int apply_num) {
        this.apply_num = apply_num;
    }

    public int getViewer_num() {
        return viewer_num;
    }

    public void setViewer_num(int viewer_num) {
        this.viewer_num = viewer_num;
    }

    public int getQualified_num() {
        return qualified_num;
    }

    public void setQualified_num(int qualified_num) {
        this.qualified_num = qualified_num;
    }

    public String getCover_img_id() {
        return cover_img_id;
    }

    public void setCover_img_id(String cover_img_id) {
        this.cover_img_id = cover_img_id;
    }

    public int getModels() {
        return models;
    }

    public void setModels(int models) {
        this.models = models;
    }

    public int getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(int subject_id) {
        this.subject_id = subject_id;
    }

    public int getIs_qualified() {
        return is_qualified;
    }

    public void setIs_qualified(int is_qualified) {
        this.is_qualified = is_qualified;
    }

    public int getIs_init_courseware() {
        return is_init_courseware;
    }

    public void setIs_init_courseware(int is_init_courseware) {
        this.is_init_courseware = is_init_courseware;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getUser_courseware_id() {
        return user_courseware_id;
    }

    public void setUser_courseware_id(int user_courseware_id) {
        this.user_courseware_id = user_courseware_id;
    }

    public int getLesson_id() {
        return lesson_id;
    }

    public void setLesson_id(int lesson_id) {
        this.lesson_id = lesson_id;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public String getMeeting_title() {
        return meeting_title;
    }

    public void setMeeting_title(String meeting_title) {
        this.meeting_title = meeting_title;
    }

    public String getScreenshot_img_id() {
        return screenshot_img_id;
    }

    public void setScreenshot_img_id(String screenshot_img_id) {
        this.screenshot_img_id = screenshot_img_id;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    /**
     * Returns the stored value or null; there is no fallback to user_courseware_url.
     */
    public String getCourseware_url() {
        return courseware_url;
    }

    public void setCourseware_url(String courseware_url) {
        this.courseware_url = courseware_url;
    }

    public String getUser_courseware_url() {
        return user_courseware_url;
    }

    public void setUser_courseware_url(String user_courseware_url) {
        this.user_courseware_url = user_courseware_url;
    }
}
