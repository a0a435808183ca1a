/*
 * Pairs a total count with one list of LessonListBean entries, both read from the reply.
 */
package com.qualato.app.bean;

import java.util.List;

public class LessonListDataBean {

    private int total;
    private List<LessonListBean> data;

    public int getTotal() {
        return total;
    }

    public List<LessonListBean> getData() {
        return data;
    }
}
