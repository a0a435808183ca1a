/*
 * Holds the report for one meeting. Date, start and end times, duration, title, lecturer names,
 * valid_num and score are all strings, and role_type is an int. Each field has a plain getter and
 * setter with no conversion.
 */
package com.qualato.app.bean;

public class LiveReportBean {

    private String meeting_date;
    private String end_time;
    private String start_time;
    /**
     * duration, valid_num and score are stored as strings, so arithmetic on them needs parsing by
     * the caller. Their getters return null for unset values rather than "".
     */
    private String duration;
    private String meeting_title;
    private String lecturer_names;
    private String valid_num;
    private String score;
    /**
     * The only int field in this class; it reads 0 until setRole_type is called.
     */
    private int role_type;

    public String getMeeting_date() {
        return meeting_date;
    }

    public void setMeeting_date(String meeting_date) {
        this.meeting_date = meeting_date;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getMeeting_title() {
        return meeting_title;
    }

    public void setMeeting_title(String meeting_title) {
        this.meeting_title = meeting_title;
    }

    public String getLecturer_names() {
        return lecturer_names;
    }

    public void setLecturer_names(String lecturer_names) {
        this.lecturer_names = lecturer_names;
    }

    public String getValid_num() {
        return valid_num;
    }

    public void setValid_num(String valid_num) {
        this.valid_num = valid_num;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getRole_type() {
        return role_type;
    }

    public void setRole_type(int role_type) {
        this.role_type = role_type;
    }
}
