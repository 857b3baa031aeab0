/*
 * Pairs the liked-list view and presenter. Both build on the shared list contracts over MyLikeBean
 * items, and each adds an initUserInfo method: the presenter's takes no arguments, and the view's
 * receives a UserInfoBean.
 */
package com.evratix.thinksnsplus.modules.mine_message.likedlist;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.MyLikeBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public interface LikedListContract {

    interface View extends ITSListView<MyLikeBean, Presenter> {
        void initUserInfo(UserInfoBean userInfoBean);
    }

    interface Presenter extends ITSListPresenter<MyLikeBean> {
        void initUserInfo();
    }
}
