package com.evratix.thinksnsplus.data.beans;

/**
 * The answer to choosing a best answer; the code reads none of its fields.
 */
public class KnowledgeAnswerBestBean {
}
