/*
 * Describes a hospital: id, names, initials, level name and level id, a list of sections, and a
 * first flag that list code can set. Both this class and its nested SectionBean are Serializable,
 * so a whole hospital can travel in a Bundle.
 */
package com.qualato.app.bean;

import java.io.Serializable;
import java.util.List;

public class HospitalBean implements Serializable {

    private int hospital_id;
    private String names;
    private String initials;
    private String level_names;
    private int hospital_level_id;
    /**
     * Each element must stay serializable for the outer object to serialize, which is why the
     * nested type implements Serializable too.
     */
    private List<SectionBean> section;
    private boolean first;

    public int getHospital_id() {
        return hospital_id;
    }

    public String getNames() {
        return names;
    }

    public String getInitials() {
        return initials;
    }

    public String getLevel_names() {
        return level_names;
    }

    public int getHospital_level_id() {
        return hospital_level_id;
    }

    public List<SectionBean> getSection() {
        return section;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    /**
     * A different type from the top-level com.qualato.app.bean.SectionBean; check imports before
     * swapping one for the other.
     */
    public static class SectionBean implements Serializable {

        private int section_id;
        private String names;

        public int getSection_id() {
            return section_id;
        }

        public String getNames() {
            return names;
        }
    }
}
