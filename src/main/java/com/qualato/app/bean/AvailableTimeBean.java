/*
 * Holds a meeting's start and end times as raw strings. Nothing in this class parses or compares
 * them.
 */
package com.qualato.app.bean;

public class AvailableTimeBean {

    private String meeting_start_time;
    private String meeting_end_time;

    public String getMeeting_start_time() {
        return meeting_start_time;
    }

    public String getMeeting_end_time() {
        return meeting_end_time;
    }
}
