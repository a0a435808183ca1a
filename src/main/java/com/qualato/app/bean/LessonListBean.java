/*
 * Describes one lesson: text fields, int status fields and a list of ImgsBean file entries. Most
 * string getters, here and in ImgsBean, turn a stored null into "", while setters store null as
 * given, so the fallback happens on every read rather than on write. Int fields read 0 when unset.
 * getImgs has no fallback and can return null, so callers need to null-check only the list.
 */
package com.qualato.app.bean;

import java.util.List;

public class LessonListBean {

    private int lesson_id;
    private String lesson_name;
    private String subject_id;
    private String video;
    private String info;
    private String courseware_url;

    /**
     * Declared apart from the other fields but handled the same way: getPic maps null to "".
     */
    private String pic;

    public String getPic() {
        // Example: if setPic was never called, or setPic(null) was, getPic() returns "", so a
        // caller can call isEmpty() or length() without a null check.
        if (pic == null) {
            return "";
        }
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    /**
     * status and record_status are ints, so an unset value reads as 0 and cannot be told apart
     * from an explicit 0.
     */
    private int status;
    private String sort;
    private String create_time;
    private String update_time;
    private String delete_time;
    private String subject_name;
    private int record_status;

    /**
     * A list of the static nested ImgsBean type, so entries can be created without a
     * LessonListBean instance.
     */
    private List<ImgsBean> imgs;

    public int getLesson_id() {
        return lesson_id;
    }

    public void setLesson_id(int lesson_id) {
        this.lesson_id = lesson_id;
    }

    public String getLesson_name() {
        if (lesson_name == null) {
            return "";
        }
        return lesson_name;
    }

    public void setLesson_name(String lesson_name) {
        this.lesson_name = lesson_name;
    }

    public String getSubject_id() {
        if (subject_id == null) {
            return "";
        }
        return subject_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public String getVideo() {
        if (video == null) {
            return "";
        }
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getInfo() {
        if (info == null) {
            return "";
        }
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getCourseware_url() {
        if (courseware_url == null) {
            return "";
        }
        return courseware_url;
    }

    public void setCourseware_url(String courseware_url) {
        this.courseware_url = courseware_url;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSort() {
        if (sort == null) {
            return "";
        }
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getCreate_time() {
        if (create_time == null) {
            return "";
        }
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        if (update_time == null) {
            return "";
        }
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getDelete_time() {
        if (delete_time == null) {
            return "";
        }
        return delete_time;
    }

    public void setDelete_time(String delete_time) {
        this.delete_time = delete_time;
    }

    public String getSubject_name() {
        if (subject_name == null) {
            return "";
        }
        return subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public int getRecord_status() {
        return record_status;
    }

    public void setRecord_status(int record_status) {
        this.record_status = record_status;
    }

    /**
     * Returns the stored list reference itself, or null if setImgs was never called. Changes made
     * through either the caller's reference or this one are seen by both.
     */
    public List<ImgsBean> getImgs() {
        return imgs;
    }

    public void setImgs(List<ImgsBean> imgs) {
        this.imgs = imgs;
    }

    /**
     * Static nested class holding one file's key, type, size, name, URL and resource id. Its
     * string getters return "" for null, and its int fields read 0 when unset.
     */
    public static class ImgsBean {

        private String fileKey;
        private String fileType;
        /**
         * Held as an int, so a size above Integer.MAX_VALUE (2147483647) cannot be stored here.
         */
        private int fileSize;
        private String fileName;

        private String fileUrl;

        private int resource_id;

        public int getResource_id() {
            return resource_id;
        }

        public void setResource_id(int resource_id) {
            this.resource_id = resource_id;
        }

        public String getFileKey() {
            if (fileKey == null) {
                return "";
            }
            return fileKey;
        }

        public void setFileKey(String fileKey) {
            this.fileKey = fileKey;
        }

        public String getFileType() {
            if (fileType == null) {
                return "";
            }
            return fileType;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public int getFileSize() {
            return fileSize;
        }

        public void setFileSize(int fileSize) {
            this.fileSize = fileSize;
        }

        public String getFileName() {
            if (fileName == null) {
                return "";
            }
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFileUrl() {
            if (fileUrl == null) {
                return "";
            }
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }
    }
}
