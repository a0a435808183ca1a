/*
 * Holds one lesson choice: the constructor sets the lesson id, lesson name and user courseware id,
 * and toString returns only the name.
 */
package com.qualato.app.bean;

public class ApplyMeetingLessonBean {

    private int lesson_id;
    private String lesson_name;
    private String user_lesson_courseware_id;
    private String courseware_url;

    /**
     * Nothing in this class assigns user_courseware_url, so for an object built with the
     * constructor this getter returns null.
     */
    public String getUser_courseware_url() {
        return user_courseware_url;
    }

    private String user_courseware_url;

    /**
     * Like user_courseware_url, courseware_url is never set by this class's methods, so it stays
     * null after construction.
     */
    public String getCourseware_url() {
        return courseware_url;
    }

    /**
     * Returns lesson_name unchanged, null included, so any text made from this object shows just
     * the lesson name.
     */
    @Override
    public String toString() {
        return lesson_name;
    }

    /**
     * Leaves both URL fields at null.
     */
    public ApplyMeetingLessonBean(int lesson_id, String lesson_name, String user_lesson_courseware_id) {
        this.lesson_id = lesson_id;
        this.lesson_name = lesson_name;
        this.user_lesson_courseware_id = user_lesson_courseware_id;
    }

    public int getLesson_id() {
        return lesson_id;
    }

    public void setLesson_id(int lesson_id) {
        this.lesson_id = lesson_id;
    }

    public String getLesson_name() {
        return lesson_name;
    }

    public void setLesson_name(String lesson_name) {
        this.lesson_name = lesson_name;
    }

    public String getUser_lesson_courseware_id() {
        return user_lesson_courseware_id;
    }

    public void setUser_lesson_courseware_id(String user_lesson_courseware_id) {
        this.user_lesson_courseware_id = user_lesson_courseware_id;
    }
}
