/*
 * Details of one live meeting: title, cover image, viewer count, an int is_banned flag and a list
 * of lecturers. Each lecturer entry holds a user id, role type, avatar, title name, real name and
 * hospital name.
 */
package com.qualato.app.bean;

import java.util.List;

public class LiveDetailsBean {

    private String meeting_title;
    private String cover_img;
    private int viewer_num;
    /**
     * An int flag read as is; this class gives no meaning to its values.
     */
    private int is_banned;
    private List<LecturerBean> lecturer_data;

    public String getMeeting_title() {
        return meeting_title;
    }

    public String getCover_img() {
        return cover_img;
    }

    public int getViewer_num() {
        return viewer_num;
    }

    public int getIs_banned() {
        return is_banned;
    }

    public List<LecturerBean> getLecturer_data() {
        return lecturer_data;
    }

    /**
     * Every field has a getter only, so a lecturer entry is never changed after deserialization.
     */
    public static class LecturerBean {

        private int user_id;
        private int role_type;
        private String avatar;
        private String title_names;
        private String true_name;
        private String hospital_names;

        public int getUser_id() {
            return user_id;
        }

        public int getRole_type() {
            return role_type;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getTitle_names() {
            return title_names;
        }

        public String getTrue_name() {
            return true_name;
        }

        public String getHospital_names() {
            return hospital_names;
        }
    }
}
