/*
 * Wraps a single int is_banned value, which reads 0 until set.
 */
package com.qualato.app.bean;

public class LiveBannedBean {

    private int is_banned;

    public int getIs_banned() {
        return is_banned;
    }

    public void setIs_banned(int is_banned) {
        this.is_banned = is_banned;
    }
}
