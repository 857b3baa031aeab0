package com.evratix.thinksnsplus.data.beans;

/**
 * The answers of the survey to submit, joined by "|".
 */
public class UpdateSurveyTaskParams {

    private String answers;

    public String getAnswers() {
        return answers;
    }

    public void setAnswers(String answers) {
        this.answers = answers;
    }
}
