/*
 * Plain mutable holder for one course-list entry. It has five string fields, a getter and setter
 * for each, and a toString that prints all of them.
 */
package com.qualato.app.ui.study.bean;

public class AllCourseListBean {

    /**
     * 标题
     */
    private String name;
    /**
     * 课程名称
     */
    private String title;

    /**
     * 课程图片
     */
    private String img;
    /**
     * 学习状态
     */
    private String studyStatus;
    /**
     * 学习按钮
     */
    private String studyButton;

    public AllCourseListBean() {
    }

    /**
     * The image field is not part of this constructor and stays null until setImg is called.
     */
    public AllCourseListBean(String name, String title, String studyStatus, String studyButton) {
        this.name = name;
        this.title = title;
        this.studyStatus = studyStatus;
        this.studyButton = studyButton;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getStudyStatus() {
        return studyStatus;
    }

    public void setStudyStatus(String studyStatus) {
        this.studyStatus = studyStatus;
    }

    public String getStudyButton() {
        return studyButton;
    }

    public void setStudyButton(String studyButton) {
        this.studyButton = studyButton;
    }

    @Override
    public String toString() {
        // Fields are joined by string concatenation, so an unset field appears as the text null
        // instead of raising an error.
        return "AllCourseListBean{" +
                "name='" + name + '\'' +
                ", title='" + title + '\'' +
                ", img='" + img + '\'' +
                ", studyStatus='" + studyStatus + '\'' +
                ", studyButton='" + studyButton + '\'' +
                '}';
    }
}
