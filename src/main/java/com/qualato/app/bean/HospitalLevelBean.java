/*
 * Serializable pair of a level id and a name, set by the constructor, whose toString yields the
 * name.
 */
package com.qualato.app.bean;

import java.io.Serializable;

public class HospitalLevelBean implements Serializable {

    private int level_id;
    private String names;
    /**
     * Typed as Object and left null by the constructor; serializing this bean succeeds only if
     * whatever value these fields hold is itself Serializable.
     */
    private Object create_time;
    private Object update_time;
    private Object delete_time;

    @Override
    public String toString() {
        return names;
    }

    public HospitalLevelBean(int level_id, String names) {
        this.level_id = level_id;
        this.names = names;
    }

    public int getLevel_id() {
        return level_id;
    }

    public void setLevel_id(int level_id) {
        this.level_id = level_id;
    }

    public String getNames() {
        return names;
    }

    public void setNames(String names) {
        this.names = names;
    }

}
