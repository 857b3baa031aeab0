package com.evratix.thinksnsplus.data.beans;

/**
 * A reason a user may pick when reporting.
 */
public class ReportReasonBean {

    private String title;

    public String getTitle() {
        return title;
    }
}
