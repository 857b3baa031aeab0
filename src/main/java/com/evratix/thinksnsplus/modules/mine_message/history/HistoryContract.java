/*
 * Pairs a list view and a list presenter over MyHistoryBean items. The view's initUserInfo takes a
 * UserInfoBean, and it is the counterpart of the presenter's no-argument initUserInfo.
 */
package com.evratix.thinksnsplus.modules.mine_message.history;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.MyHistoryBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public interface HistoryContract {


    interface View extends ITSListView<MyHistoryBean, Presenter> {

        void initUserInfo(UserInfoBean userInfoBean);

    }

    interface Presenter extends ITSListPresenter<MyHistoryBean> {
        /**
         * 获取用户信息
         */
        void initUserInfo();
    }
}
