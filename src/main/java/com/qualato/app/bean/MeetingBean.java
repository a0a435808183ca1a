/*
 * Serializable page of meeting entries: paging ints, the ints meeting_enable and user_level, and a
 * list of MeetingChildBean. The class has getters only for meeting_enable, user_level and data,
 * and no setters. No method here assigns a field, so each keeps its default, 0 or null, unless it
 * is written from outside these methods.
 */
package com.qualato.app.bean;

import java.io.Serializable;
import java.util.List;

public class MeetingBean implements Serializable {

    /**
     * The four paging counts are ints and read 0 when not filled.
     */
    private int current_page;
    private int last_page;
    private int per_page;
    private int total;

    public int getMeeting_enable() {
        return meeting_enable;
    }

    /**
     * Declared after its getter, which Java allows. Being an int, a missing value reads as 0.
     */
    private int meeting_enable;

    /**
     * getData returns this list itself, or null when none was stored. Because MeetingBean is
     * Serializable, the list and each element in it must be serializable too, and MeetingChildBean
     * implements Serializable.
     */
    private List<MeetingChildBean> data;

    public int getUser_level() {
        return user_level;
    }

    /**
     * An int here, while MyMeetingBean holds a field of the same name as a String.
     */
    private int user_level;

    public List<MeetingChildBean> getData() {
        return data;
    }

    /**
     * Static nested class, so it serializes without writing an outer MeetingBean. It mixes int ids
     * and counts with string times and text fields.
     */
    public static class MeetingChildBean implements Serializable {

        private int meeting_id;
        private String start_time;
        private String end_time;
        private int status;
        private int apply_num;
        private int viewer_num;
        private int qualified_num;
        /**
         * cover_img_id is an int in this class, while screenshot_img_id beside it is a String.
         */
        private int cover_img_id;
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
        private String avatar;
        private String cover_img;
        /**
         * state is the only field here with a setter, so it is the one value that can be changed
         * after the object is filled.
         */
        private String state;
        /**
         * beforeReason and afterReason have getters only, and each returns null when unset, with
         * no "" fallback.
         */
        private String beforeReason;
        private String afterReason;
        private String user_name;

        public String getBeforeReason() {
            return beforeReason;
        }

        public String getAfterReason() {
            return afterReason;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public int getMeeting_id() {
            return meeting_id;
        }

        public String getStart_time() {
            return start_time;
        }

        public int getStatus() {
            return status;
        }

        public String getEnd_time() {
            return end_time;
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

        public int getCover_img_id() {
            return cover_img_id;
        }

        public int getModels() {
            return models;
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

        public String getAvatar() {
            return avatar;
        }
    }
}
