/*
 * Holds total_score together with a list of entries. Each entry holds a date string, a score and
 * an int item_type.
 */
package com.qualato.app.bean;

import java.util.List;

public class MyJifenBean {

    /**
     * Arrives as its own field and is not summed from data here.
     */
    private int total_score;
    private List<JiFenChildBean> data;

    public int getTotal_score() {
        return total_score;
    }

    public List<JiFenChildBean> getData() {
        return data;
    }

    public static class JiFenChildBean {

        private String score_date;
        private int score;
        private int item_type;

        public String getScore_date() {
            return score_date;
        }

        public int getScore() {
            return score;
        }

        public int getItem_type() {
            return item_type;
        }
    }
}
