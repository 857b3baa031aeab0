package com.evratix.thinksnsplus.data.beans;

import com.evratix.baseproject.base.BaseListBean;

/**
 * A like on one of my contents, as the likes-received list shows it; the id is the paging cursor.
 */
public class MyLikeBean extends BaseListBean {
    private Long id;
    private String target_type;
    private UserInfoBean user;

    @Override
    public Long getMaxId() {
        return id;
    }

    public String getTarget_type() {
        return target_type;
    }

    public UserInfoBean getUser() {
        return user;
    }
}
