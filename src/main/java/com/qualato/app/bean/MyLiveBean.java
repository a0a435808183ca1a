/*
 * A page of live entries made of paging fields and a list of MyLiveChildBean. Only data has both a
 * getter and a setter. Each child exposes read-only values except is_apply, which has a setter.
 */
package com.qualato.app.bean;

import java.util.List;

public class MyLiveBean {

    /**
     * current_page is held as a String while the other paging values are ints, so comparing it
     * with them needs parsing.
     */
    private String current_page;
    private int last_page;
    private int per_page;
    private int total;
    /**
     * Default is null until setData is called.
     */
    private List<MyLiveChildBean> data;

    /**
     * Returns the stored list reference itself, so changes to it are shared with this bean.
     */
    public List<MyLiveChildBean> getData() {
        return data;
    }

    /**
     * Replaces the stored reference with the given list without copying it.
     */
    public void setData(List<MyLiveChildBean> data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each instance holds a reference to an enclosing MyLiveBean and
     * cannot be created without one.
     */
    public class MyLiveChildBean {

        private int meeting_id;
        private String start_time;
        private String end_time;
        private int status;
        private int apply_num;
        private int viewer_num;
        private int qualified_num;
        /**
         * A String here, as in MeetingDtailBean, but an int in MeetingBean.MeetingChildBean.
         */
        private String cover_img_id;
        private int models;
        private int subject_id;
        private int is_qualified;
        private int is_init_courseware;
        private int user_id;
        private int user_courseware_id;
        private int lesson_id;
        private String create_time;
        private String update_time;
        private String delete_time;
        private String meeting_title;
        private String screenshot_img_id;
        private String subject_name;
        private String lesson_name;
        private String cover_img;

        /**
         * is_apply is the only child field with a setter, so it is the one value that code can
         * change in place. It reads 0 until set.
         */
        private int is_apply;
        /**
         * Null until filled; getUser_name returns it without a fallback.
         */
        private String user_name;

        public int getMeeting_id() {
            return meeting_id;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public int getStatus() {
            return status;
        }

        public int getApply_num() {
            return apply_num;
        }

        public int getViewer_num() {
            return viewer_num;
        }

        public int getQualified_num() {
            return qualified_num;
        }

        public int getModels() {
            return models;
        }

        public String getCover_img_id() {
            return cover_img_id;
        }

        public int getSubject_id() {
            return subject_id;
        }

        public int getIs_qualified() {
            return is_qualified;
        }

        public int getIs_init_courseware() {
            return is_init_courseware;
        }

        public int getUser_id() {
            return user_id;
        }

        public int getUser_courseware_id() {
            return user_courseware_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getDelete_time() {
            return delete_time;
        }

        public int getLesson_id() {
            return lesson_id;
        }

        public String getMeeting_title() {
            return meeting_title;
        }

        public String getScreenshot_img_id() {
            return screenshot_img_id;
        }

        public String getCover_img() {
            return cover_img;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getSubject_name() {
            return subject_name;
        }

        public String getLesson_name() {
            return lesson_name;
        }

        public int getIs_apply() {
            return is_apply;
        }

        public void setIs_apply(int is_apply) {
            this.is_apply = is_apply;
        }
    }
}
