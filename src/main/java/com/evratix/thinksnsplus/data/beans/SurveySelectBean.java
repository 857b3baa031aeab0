package com.evratix.thinksnsplus.data.beans;

/**
 * A chosen option of the survey; the code reads none of its fields.
 */
public class SurveySelectBean {
}
