/*
 * Holds one answer to a question: author, text, images, adoption state, comments, counts, like and
 * collect flags, the next answer's id and the question title. Adoption, the two counts and the two
 * flags have setters, so they can be changed in place on a loaded answer, while the other received
 * fields have only getters.
 */
package com.evratix.thinksnsplus.data.beans;

import java.util.List;

/**
 * An answer to a question. isOfferAReward, isUserProblem and isEmpty are set by the screen, not sent by the backend.
 */
public class KnowledgeQuestionAnswerBean {

    private Long id;
    private Long user_id;
    private UserInfoBean user;
    private String text_body;
    /**
     * ImagesBean here is the package-level class, with file, path and size, not the empty nested
     * one in InfoListDataBean.
     */
    private List<ImagesBean> images;
    private int adoption;
    private List<KnowledgeAnswerCommentBean> comment;
    /**
     * Both counts are strings, so changing one by a step means parsing the text and writing it
     * back.
     */
    private String comments_count;
    private String likes_count;
    private int is_like;
    private int is_collect;
    /**
     * next_answer_id is a boxed Long and is null when no value was filled in.
     */
    private Long next_answer_id;
    private String question_title;
    private boolean isOfferAReward;
    private boolean isUserProblem;
    private boolean isEmpty;

    public String getQuestion_title() {
        return question_title;
    }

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

    public List<ImagesBean> getImages() {
        return images;
    }

    public int getAdoption() {
        return adoption;
    }

    public void setAdoption(int adoption) {
        this.adoption = adoption;
    }

    public List<KnowledgeAnswerCommentBean> getComment() {
        return comment;
    }

    public String getComments_count() {
        return comments_count;
    }

    public void setComments_count(String comments_count) {
        this.comments_count = comments_count;
    }

    public String getLikes_count() {
        return likes_count;
    }

    public void setLikes_count(String likes_count) {
        this.likes_count = likes_count;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public Long getNext_answer_id() {
        return next_answer_id;
    }

    public boolean isOfferAReward() {
        return isOfferAReward;
    }

    /**
     * getOfferAReward and isOfferAReward read the same field, so either sees what setOfferAReward
     * wrote.
     */
    public boolean getOfferAReward() {
        return isOfferAReward;
    }

    public void setOfferAReward(boolean offerAReward) {
        isOfferAReward = offerAReward;
    }

    public boolean isUserProblem() {
        return isUserProblem;
    }

    public void setUserProblem(boolean userProblem) {
        isUserProblem = userProblem;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }
}
