/*
 * Result of a commit call; only data.status can be read from it, while code and msg have no
 * getters.
 */
package com.qualato.app.ui.study.bean;

public class CommitBean {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int status;

        public int getStatus() {
            return status;
        }
    }
}
