package com.evratix.thinksnsplus.data.beans;

import java.util.List;

/**
 * The rewards of an answer: their count and the rewarding users.
 */
public class KnowledgeAnswerRewardsBean {

    private int count;
    private List<UserInfoBean> user;

    public int getCount() {
        return count;
    }

    public List<UserInfoBean> getUser() {
        return user;
    }
}
