/*
 * Holds one meeting payment record: PDF URL, start, end and pay times, meeting title, amount,
 * payer's real name and remark. It is read-only. amount is a String, so it is shown exactly as
 * sent, with no floating-point rounding.
 */
package com.qualato.app.bean;

public class PaymentMeetingBean {

    private String pdf_url;
    private String start_time;
    private String end_time;
    private String pay_time;
    private String meeting_title;
    private String amount;
    private String true_name;
    private String remark;

    public String getPdf_url() {
        return pdf_url;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getMeeting_title() {
        return meeting_title;
    }

    public String getAmount() {
        return amount;
    }

    public String getTrue_name() {
        return true_name;
    }

    public String getRemark() {
        return remark;
    }
}
