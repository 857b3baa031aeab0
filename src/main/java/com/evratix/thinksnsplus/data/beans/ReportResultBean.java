package com.evratix.thinksnsplus.data.beans;

/**
 * The answer to a report, like or hit request; the code reads none of its fields.
 */
public class ReportResultBean {
}
