package com.evratix.thinksnsplus.data.beans;

/**
 * A released question, to be paid for by its id.
 */
public class KnowledgeQuestionReleaseBean {

    private String question_id;

    public String getQuestion_id() {
        return question_id;
    }
}
