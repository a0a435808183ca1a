/*
 * Carries the data for entering one live session. It holds a meeting id, a publish URL string, a
 * nested object with three play URLs, and the ints role_type, fangzhu_is_exist and total_time.
 * Every top-level value except the nested play URLs has a plain getter and setter.
 */
package com.qualato.app.bean;

public class EnterLiveBean {

    private int meeting_id;
    private String RTMPPublishURL;
    /**
     * The field and the nested type share the name RTMPPlayURL; Java tells them apart because one
     * appears as a type and the other as an expression.
     */
    private RTMPPlayURL RTMPPlayURL;
    private int role_type;
    private int fangzhu_is_exist;
    private int total_time;

    public int getMeeting_id() {
        return meeting_id;
    }

    public void setMeeting_id(int meeting_id) {
        this.meeting_id = meeting_id;
    }

    public String getRTMPPublishURL() {
        return RTMPPublishURL;
    }

    public void setRTMPPublishURL(String RTMPPublishURL) {
        this.RTMPPublishURL = RTMPPublishURL;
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
     * Non-static inner class, so each instance is bound to an enclosing EnterLiveBean and outside
     * code must create it as outer.new RTMPPlayURL().
     */
    public class RTMPPlayURL {

        /**
         * Three independent URL strings, url, url_480 and url_720; each is null until its setter
         * is called.
         */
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
