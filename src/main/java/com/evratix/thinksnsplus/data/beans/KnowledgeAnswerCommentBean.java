/*
 * Holds one comment on an answer as read-only data, with its author and, when it replies to
 * someone, the replied user.
 */
package com.evratix.thinksnsplus.data.beans;

/**
 * A comment on an answer; reply is the user replied to (reply_user 0 when none).
 */
public class KnowledgeAnswerCommentBean {

    private Long id;
    private Long user_id;
    private String body;
    private UserInfoBean user;
    /**
     * reply_user is a primitive long, so an absent value reads as 0, while id and user_id are
     * boxed and read as null.
     */
    private long reply_user;
    private UserInfoBean reply;
    private String updated_at;

    public Long getId() {
        return id;
    }

    public Long getUser_id() {
        return user_id;
    }

    public String getBody() {
        return body;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public long getReply_user() {
        return reply_user;
    }

    public UserInfoBean getReply() {
        return reply;
    }

    public String getUpdated_at() {
        return updated_at;
    }
}
