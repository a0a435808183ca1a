/*
 * Read-only holder for an agreement's title, text content, an int show flag and the URL of a PDF
 * copy. The values of show are not read or checked here.
 */
package com.qualato.app.bean;

public class AgreementBean {

    private String title;
    private String content;
    private int show;
    private String pdf_url;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getShow() {
        return show;
    }

    public String getPdf_url() {
        return pdf_url;
    }
}
