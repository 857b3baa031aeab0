/*
 * Holds one comment: its id, the author's id, the id of the user replied to, its text and the
 * author's user info; only user_id can be changed.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * A comment on a dynamic.
 */
public class DynamicCommentBean implements Serializable {

    private long id;
    private long user_id;
    /**
     * Primitive long, so a missing value reads as 0.
     */
    private long reply_to_user_id;
    private String comment_content;
    private UserInfoBean commentUser;

    public long getId() {
        return id;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public long getReply_to_user_id() {
        return reply_to_user_id;
    }

    public String getComment_content() {
        return comment_content;
    }

    public UserInfoBean getCommentUser() {
        return commentUser;
    }
}
