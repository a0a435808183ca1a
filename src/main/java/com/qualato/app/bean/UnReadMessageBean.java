/*
 * Holds one unread count, exposed read-only through its getter.
 */
package com.qualato.app.bean;

public class UnReadMessageBean {

    private int unread_num;

    public int getUnread_num() {
        return unread_num;
    }
}
