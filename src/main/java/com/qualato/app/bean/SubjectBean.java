/*
 * Wraps a list of subjects under data. Each subject holds an id and a name and has getters only.
 */
package com.qualato.app.bean;

import java.util.List;

public class SubjectBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int subject_id;
        private String subject_name;

        public int getSubject_id() {
            return subject_id;
        }

        public String getSubject_name() {
            return subject_name;
        }
    }
}
