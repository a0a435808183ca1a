/*
 * Holds a province's id and name with its list of cities. Each level overrides toString to return
 * only its name.
 */
package com.qualato.app.bean;

import java.util.List;

public class ProvinceBean {

    private int province_id;
    private String province_name;
    private List<CityBean> child;

    /**
     * Views that draw items through toString, such as ArrayAdapter, show just the province name; a
     * null name yields null here.
     */
    @Override
    public String toString() {
        return province_name;
    }

    public int getProvince_id() {
        return province_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public List<CityBean> getChild() {
        return child;
    }

    public static class CityBean {

        private int city_id;
        private String city_name;

        /**
         * Same rule for cities, so a city list can feed a picker directly.
         */
        @Override
        public String toString() {
            return city_name;
        }

        public int getCity_id() {
            return city_id;
        }

        public String getCity_name() {
            return city_name;
        }
    }
}
