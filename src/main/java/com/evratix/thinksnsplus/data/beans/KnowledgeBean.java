/*
 * Collects the reward amount, text and question id of a question before release, filled through
 * its setters.
 */
package com.evratix.thinksnsplus.data.beans;

/**
 * A question to release: its reward amount and text.
 */
public class KnowledgeBean {

    private String amount;
    private String text_body;
    /**
     * question_id has a setter but no getter, so nothing in this class reads it back.
     */
    private String question_id;

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getText_body() {
        return text_body;
    }

    public void setText_body(String text_body) {
        this.text_body = text_body;
    }
}
