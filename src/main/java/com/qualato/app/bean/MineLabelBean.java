/*
 * Holder for one label shown on the mine screen: an int img and a title. It is built through the
 * constructor, not deserialized.
 */
package com.qualato.app.bean;

public class MineLabelBean {

    private int img;
    private String title;

    public MineLabelBean(int img, String title) {
        this.img = img;
        this.title = title;
    }

    public int getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }
}
