/*
 * Holds a resource id, a file URL and a boolean flag. The flag's accessors isCheck and setCheck
 * form a boolean property named check, which starts as false.
 */
package com.qualato.app.bean;

public class LessonCoverBean {

    private int resource_id;
    private String file_url;
    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getResource_id() {
        return resource_id;
    }

    public void setResource_id(int resource_id) {
        this.resource_id = resource_id;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }
}
