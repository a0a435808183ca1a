/*
 * Wraps a list of sections, each with an id and a name. Each section's toString returns its name
 * for display in list pickers.
 */
package com.qualato.app.bean;

import java.util.ArrayList;
import java.util.List;

public class SectionBean {

    /**
     * Starts as an empty list, so getData returns an empty list rather than null unless a null is
     * later assigned.
     */
    private List<DataBean> data = new ArrayList<>();

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int section_id;
        private String names;

        @Override
        public String toString() {
            return names;
        }

        public int getSection_id() {
            return section_id;
        }

        public String getNames() {
            return names;
        }
    }
}
