/*
 * Holds the registration reply: token, user id, mobile, gender, avatar and username. It has
 * getters only.
 */
package com.qualato.app.bean;

public class RegisterBean {

    private String token;
    private int user_id;
    private String mobile;
    private int gender;
    private String avatar;
    private String username;

    public String getToken() {
        return token;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getMobile() {
        return mobile;
    }

    public int getGender() {
        return gender;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUsername() {
        return username;
    }
}
