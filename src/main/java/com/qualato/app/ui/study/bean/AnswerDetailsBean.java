/*
 * Read-only details of one lesson: its id, subject and lesson names, the default and user
 * courseware URLs and title, a video cover and video URL, an info text and a website link. With no
 * constructor or setters, every field stays 0 or null unless it is filled reflectively.
 * courseware_url and user_courseware_url have the same names as the two extras that
 * ScreenRecorderActivity chooses between.
 */
package com.qualato.app.ui.study.bean;

public class AnswerDetailsBean {

    private int lesson_id;
    private String subject_name;
    private String lesson_name;
    private String courseware_url;
    private String user_courseware_url;
    private String user_courseware_title;
    private String video_cover;
    private String video;
    private String info;
    private String website_link;

    public int getLesson_id() {
        return lesson_id;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public String getLesson_name() {
        return lesson_name;
    }

    public String getCourseware_url() {
        return courseware_url;
    }

    public String getUser_courseware_url() {
        return user_courseware_url;
    }

    public String getUser_courseware_title() {
        return user_courseware_title;
    }

    public String getVideo_cover() {
        return video_cover;
    }

    public String getVideo() {
        return video;
    }

    public String getInfo() {
        return info;
    }

    public String getWebsite_link() {
        return website_link;
    }
}
