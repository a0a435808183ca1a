/*
 * Holds the data returned for entering a live room: a publish address, a nested group of three
 * play addresses, the meeting id, a role type, a total time and one more integer flag.
 * HomeFragment reads it when a recommended item is tapped: role_type 1 sends the publish address
 * to the camera streaming screen, and any other value sends the three play addresses to the
 * player.
 */
package com.qualato.app.ui.home.bean;

public class InToLiveRoomBean {

    /**
     * Nested object with three play addresses; HomeFragment reads all three before checking the
     * role, so it must be non-null even when role_type is 1.
     */
    private RTMPPlayURLBean RTMPPlayURL;
    private String RTMPPublishURL;
    private String meeting_id;
    /**
     * Only the value 1 selects the publishing path in HomeFragment; every other value, including
     * 0, selects playback.
     */
    private int role_type;
    /**
     * HomeFragment multiplies this by 1000 before passing it on, e.g. 90 becomes 90000.
     */
    private int total_time;
    private int fangzhu_is_exist;

    public String getMeeting_id() {
        return meeting_id;
    }

    public void setMeeting_id(String meeting_id) {
        this.meeting_id = meeting_id;
    }

    public String getRTMPPublishURL() {
        return RTMPPublishURL;
    }

    public void setRTMPPublishURL(String RTMPPublishURL) {
        this.RTMPPublishURL = RTMPPublishURL;
    }

    public RTMPPlayURLBean getRTMPPlayURL() {
        return RTMPPlayURL;
    }

    public void setRTMPPlayURL(RTMPPlayURLBean RTMPPlayURL) {
        this.RTMPPlayURL = RTMPPlayURL;
    }

    public int getRole_type() {
        return role_type;
    }

    public void setRole_type(int role_type) {
        this.role_type = role_type;
    }

    public int getFangzhu_is_exist() {
        return fangzhu_is_exist;
    }

    public void setFangzhu_is_exist(int fangzhu_is_exist) {
        this.fangzhu_is_exist = fangzhu_is_exist;
    }

    public int getTotal_time() {
        return total_time;
    }

    public void setTotal_time(int total_time) {
        this.total_time = total_time;
    }

    /**
     * Three variants of the play address that HomeFragment forwards as the extras "playUrl",
     * "url_480" and "url_720".
     */
    public static class RTMPPlayURLBean {

        private String url;
        private String url_480;
        private String url_720;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl_480() {
            return url_480;
        }

        public void setUrl_480(String url_480) {
            this.url_480 = url_480;
        }

        public String getUrl_720() {
            return url_720;
        }

        public void setUrl_720(String url_720) {
            this.url_720 = url_720;
        }
    }
}
