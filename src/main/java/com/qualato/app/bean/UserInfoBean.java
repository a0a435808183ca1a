/*
 * Carries a user's profile as read-only fields: personal and contact details, region, and a
 * workplace record built from pairs of a numeric id and a display name. The class has no setters
 * and no explicit constructor, and nothing in it assigns a field, so values can only be filled
 * from outside by reflection. A freshly constructed instance returns null from every String getter
 * and 0 from every int getter. Callers should treat each String as possibly null and each int id
 * as possibly the zero default.
 */
package com.qualato.app.bean;

public class UserInfoBean {

    private String true_name;
    private String order_id;
    private String avatar;
    private int user_level;
    /**
     * Stored as a String rather than an int, so a missing value reads as null, not 0.
     */
    private String is_check;
    private int gender;
    /**
     * Province and city are each stored twice, as a value and as a separate _name String; the
     * class does not keep the two in step.
     */
    private String province;
    private String province_name;
    private String city;
    private String city_name;
    private String card_id;
    private String mobile;
    private String email;
    private int hospital_id;
    private String hospital_name;
    private int hospital_level_id;
    private String hospital_level_name;
    private int section_id;
    private String section_name;
    private int type_id;
    private String type_name;
    private int title_id;
    private String title_name;
    private String papers;
    private String docoter_card;

    public String getTrue_name() {
        return true_name;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getUser_level() {
        return user_level;
    }

    public String getIs_check() {
        return is_check;
    }

    public int getGender() {
        return gender;
    }

    public String getProvince() {
        return province;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getCity() {
        return city;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getCard_id() {
        return card_id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public int getHospital_id() {
        return hospital_id;
    }

    public String getHospital_name() {
        return hospital_name;
    }

    public int getHospital_level_id() {
        return hospital_level_id;
    }

    public String getHospital_level_name() {
        return hospital_level_name;
    }

    public int getSection_id() {
        return section_id;
    }

    public String getSection_name() {
        return section_name;
    }

    public int getType_id() {
        return type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public int getTitle_id() {
        return title_id;
    }

    public String getTitle_name() {
        return title_name;
    }

    public String getPapers() {
        return papers;
    }

    public String getDocoter_card() {
        return docoter_card;
    }
}
