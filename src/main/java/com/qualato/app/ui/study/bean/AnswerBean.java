/*
 * Holds a question-list result: a code, a message and a list of questions. Each question has a
 * name, its choices, an int named right, an explanation text and a commit flag. The class has no
 * constructor or setters for the response fields, so they keep Java defaults (0, null) unless
 * filled reflectively, as a deserializer does.
 */
package com.qualato.app.ui.study.bean;

import java.util.List;

public class AnswerBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String name;
        private List<ChoiceBean> choice;
        private int right;
        private String right_explain;
        /**
         * A client-side flag that defaults to false; setCommit is the only way to change it.
         */
        private boolean commit;

        public String getName() {
            return name;
        }

        public List<ChoiceBean> getChoice() {
            return choice;
        }

        public int getRight() {
            return right;
        }

        public String getRight_explain() {
            return right_explain;
        }

        public boolean isCommit() {
            return commit;
        }

        public void setCommit(boolean commit) {
            this.commit = commit;
        }

        public static class ChoiceBean {

            private String text;
            /**
             * Defaults to false and changes only through setStatus, so callers can mark choices on
             * the shared objects.
             */
            private boolean status;

            public String getText() {
                return text;
            }

            public boolean isStatus() {
                return status;
            }

            public void setStatus(boolean status) {
                this.status = status;
            }
        }
    }
}
