package com.evratix.thinksnsplus.data.beans;

import com.evratix.baseproject.base.BaseListBean;

/**
 * A browsing history record (what I viewed); the id is the paging cursor.
 */
public class MyHistoryBean extends BaseListBean {
    private Long id;
    private String target_type;
    private String title;

    @Override
    public Long getMaxId() {
        return id;
    }

    public String getTarget_type() {
        return target_type;
    }

    public String getTitle() {
        return title;
    }
}
