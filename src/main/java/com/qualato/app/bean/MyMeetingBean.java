/*
 * Serializable record of one user's payment, name, level id and level name, plus a list of
 * meetings. Each MyMeetingChildBean carries meeting data and a nested PivotBean with values tied
 * to both a user and that meeting. Every field except user_id is reachable only through a getter.
 */
package com.qualato.app.bean;

import java.io.Serializable;
import java.util.List;

public class MyMeetingBean implements Serializable {

    private String payment;
    private String true_name;
    /**
     * Public, so code can read or write it directly as well as through getUser_id.
     */
    public int user_id;

    public int getUser_id() {
        return user_id;
    }

    public String getTrue_name() {
        return true_name;
    }

    public String getUser_level() {
        return user_level;
    }

    public String getPayment() {
        return payment;
    }

    /**
     * A String here, while MeetingBean holds user_level as an int.
     */
    private String user_level;
    private String level_name;
    /**
     * getMeeting returns this list itself, or null when unset.
     */
    private List<MyMeetingChildBean> meeting;

    public String getLevel_name() {
        return level_name;
    }

    public List<MyMeetingChildBean> getMeeting() {
        return meeting;
    }

    /**
     * MyMeetingChildBean and PivotBean are inner, non-static classes. Serializing either one also
     * writes its enclosing objects, so all three classes in the chain must stay Serializable, as
     * they are now.
     */
    public class MyMeetingChildBean implements Serializable {

        private int meeting_id;
        private String meeting_title;
        private String subject_name;
        private String lesson_name;
        private String start_time;
        private String end_time;
        private int status;
        /**
         * cover_img_id is an int here, alongside a separate file_url string.
         */
        private int cover_img_id;
        private String file_url;
        private int models;
        private int viewer_num;
        private int apply_num;
        private int qualified_num;
        private int is_qualified;
        /**
         * Null when not filled, and getPivot returns it unchecked, so callers null-check before
         * reading it.
         */
        private PivotBean pivot;

        public int getModels() {
            return models;
        }

        public int getMeeting_id() {
            return meeting_id;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public int getStatus() {
            return status;
        }

        public int getApply_num() {
            return apply_num;
        }

        public int getViewer_num() {
            return viewer_num;
        }

        public int getQualified_num() {
            return qualified_num;
        }

        public int getIs_qualified() {
            return is_qualified;
        }

        public int getCover_img_id() {
            return cover_img_id;
        }

        public String getMeeting_title() {
            return meeting_title;
        }

        public String getSubject_name() {
            return subject_name;
        }

        public String getFile_url() {
            return file_url;
        }

        public String getLesson_name() {
            return lesson_name;
        }

        public PivotBean getPivot() {
            return pivot;
        }

        public class PivotBean implements Serializable {

            /**
             * user_id, meeting_id and status repeat names from the enclosing classes, but they are
             * separate fields and are not kept in step with the outer values.
             */
            private int user_id;
            private int meeting_id;
            private int status;
            /**
             * amount and pay_time are strings; nothing here parses them as numbers or dates.
             */
            private String amount;
            private int is_MC;
            private String sign_url;
            private String remark;
            private String pay_time;

            public String getAmount() {
                return amount;
            }

            public int getUser_id() {
                return user_id;
            }

            public int getMeeting_id() {
                return meeting_id;
            }

            public String getSign_url() {
                return sign_url;
            }

            public int getStatus() {
                return status;
            }

            public String getRemark() {
                return remark;
            }

            public int getIs_MC() {
                return is_MC;
            }

            public String getPay_time() {
                return pay_time;
            }
        }
    }
}
