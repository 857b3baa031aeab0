package com.evratix.thinksnsplus.data.beans;

import com.evratix.baseproject.base.BaseListBean;

/**
 * A comment on one of my contents, as the comments-received list shows it; the id is the paging cursor.
 */
public class MessageCommentBean extends BaseListBean {
    private Long id;
    private String body;
    private UserInfoBean user;

    @Override
    public Long getMaxId() {
        return id;
    }

    public String getBody() {
        return body;
    }

    public UserInfoBean getUser() {
        return user;
    }
}
