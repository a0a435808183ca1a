/*
 * Wraps a list of entries read from the reply's data key. Each entry holds a lesson_name and an
 * int xuhao.
 */
package com.qualato.app.bean;

import java.util.List;

public class KechengBean {

    private List<kechengChildBean> data;

    public List<kechengChildBean> getData() {
        return data;
    }

    public static class kechengChildBean {

        private String lesson_name;
        private int xuhao;

        public String getLesson_name() {
            return lesson_name;
        }

        public int getXuhao() {
            return xuhao;
        }

        /**
         * xuhao is the only field with a setter, so it can be renumbered locally after loading.
         */
        public void setXuhao(int xuhao) {
            this.xuhao = xuhao;
        }
    }
}
