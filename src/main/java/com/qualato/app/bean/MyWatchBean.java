/*
 * Wraps a list of watched meetings under data. Each entry holds the meeting id, start time, title,
 * user name, subject name, apply count and cover image URL.
 */
package com.qualato.app.bean;

import java.util.List;

public class MyWatchBean {

    private List<MyWatchChildBean> data;

    public List<MyWatchChildBean> getData() {
        return data;
    }

    /**
     * Getters only. start_time stays a raw string and apply_num an int, exactly as read from the
     * reply.
     */
    public static class MyWatchChildBean {

        private int meeting_id;
        private String start_time;
        private String meeting_title;
        private String user_name;
        private String subject_name;
        private int apply_num;
        private String cover_img;

        public int getMeeting_id() {
            return meeting_id;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getMeeting_title() {
            return meeting_title;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getSubject_name() {
            return subject_name;
        }

        public int getApply_num() {
            return apply_num;
        }

        public String getCover_img() {
            return cover_img;
        }
    }
}
