/*
 * Wraps a list of notification messages under data. Each message holds its creation time as a raw
 * string and its text.
 */
package com.qualato.app.bean;

import java.util.List;

public class MessageNotifyBean {

    private List<MessageBean> data;

    public List<MessageBean> getData() {
        return data;
    }

    public static class MessageBean {

        private String create_time;
        private String text;

        public String getCreate_time() {
            return create_time;
        }

        public String getText() {
            return text;
        }
    }
}
