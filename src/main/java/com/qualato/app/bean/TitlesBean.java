/*
 * Holds a title with its child titles, forming two levels. Both levels use the same id and names
 * fields, and each toString returns names so pickers show the name.
 */
package com.qualato.app.bean;

import java.util.List;

public class TitlesBean {

    private int title_id;
    private String names;
    private List<ChildBean> child;

    @Override
    public String toString() {
        return names;
    }

    public int getTitle_id() {
        return title_id;
    }

    public String getNames() {
        return names;
    }

    public List<ChildBean> getChild() {
        return child;
    }

    /**
     * Child titles have no further children, so the tree stops at this second level.
     */
    public static class ChildBean {

        private int title_id;
        private String names;

        @Override
        public String toString() {
            return names;
        }

        public int getTitle_id() {
            return title_id;
        }

        public String getNames() {
            return names;
        }
    }
}
