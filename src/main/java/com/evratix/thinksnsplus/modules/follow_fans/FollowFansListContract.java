package com.evratix.thinksnsplus.modules.follow_fans;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * 关注/粉丝列表
 */
public interface FollowFansListContract {

    interface View extends ITSListView<UserInfoBean, Presenter> {
        /**
         * The user whose list is shown, from the fragment's arguments.
         */
        long getUserId();

        /**
         * FOLLOW_FRAGMENT_PAGE or FANS_FRAGMENT_PAGE.
         */
        int getPageType();

        /**
         * The text of the search box; rows whose name lacks it are left out.
         */
        String getKeyWord();

        void upDateFollowFansState(int index);
    }

    interface Presenter extends ITSListPresenter<UserInfoBean> {
        void handleFollow(int index, UserInfoBean followFansBean);
    }
}
