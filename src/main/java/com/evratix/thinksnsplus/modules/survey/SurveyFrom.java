/*
 * Names the screens the survey can be opened from, each paired with a distinct integer code.
 */
package com.evratix.thinksnsplus.modules.survey;

public enum SurveyFrom {
    REGISTER(8001),
    USER_EDIT(8002),
    INFO_PUBLISH(8003),
    QA_PUBLISH(8004),
    CREATE_CIRCLE(8005);

    public int code;

    SurveyFrom(int c) {
        code = c;
    }
}
