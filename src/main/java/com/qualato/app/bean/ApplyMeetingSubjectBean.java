/*
 * Holder for a subject's id and name. Unlike the deserialized beans here, it is built through its
 * constructor and cannot be changed afterwards.
 */
package com.qualato.app.bean;

public class ApplyMeetingSubjectBean {

    private int subject_id;
    private String subject_name;

    public ApplyMeetingSubjectBean(int subject_id, String subject_name) {
        this.subject_id = subject_id;
        this.subject_name = subject_name;
    }

    public int getSubject_id() {
        return subject_id;
    }

    public String getSubject_name() {
        return subject_name;
    }
}
