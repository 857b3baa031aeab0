/*
 * Holds one question as read-only data: author id and user, text, reward amount, status,
 * best-answer flag, category name, counts and the attached answer; the class never assigns its
 * fields, so they stay null or 0 unless filled from outside.
 */
package com.evratix.thinksnsplus.data.beans;

/**
 * A question of the Q&A lists, with the answer shown under it.
 */
public class KnowListBean {

    private Long id;
    private Long user_id;
    private UserInfoBean user;
    private String text_body;
    /**
     * amount and the two counts are kept as strings, not numbers, so any arithmetic on them needs
     * parsing first.
     */
    private String amount;
    private int status;
    private int is_show_best;
    private String cate_name;
    private String likes_count;
    private String comments_count;
    private KnowledgeQuestionAnswerBean answer;

    public Long getId() {
        return id;
    }

    public Long getUser_id() {
        return user_id;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public String getText_body() {
        return text_body;
    }

    public String getAmount() {
        return amount;
    }

    public int getStatus() {
        return status;
    }

    public int getIs_show_best() {
        return is_show_best;
    }

    public String getCate_name() {
        return cate_name;
    }

    public String getLikes_count() {
        return likes_count;
    }

    public String getComments_count() {
        return comments_count;
    }

    public KnowledgeQuestionAnswerBean getAnswer() {
        return answer;
    }
}
