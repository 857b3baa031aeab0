package com.evratix.thinksnsplus.modules.report;

/**
 * What a report is about: a post or a comment.
 */
public enum ReportType {
    DYNAMIC, COMMENT
}
