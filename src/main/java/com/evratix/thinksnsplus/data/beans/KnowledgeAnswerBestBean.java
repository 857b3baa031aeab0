package com.evratix.thinksnsplus.data.beans;

/**
 * The answer to choosing a best answer; ProblemDetailsPresenter reads its message.
 */
public class KnowledgeAnswerBestBean {
    private String message;

    public String getMessage() {
        return message;
    }
}
