/*
 * Pairs the collect-list view and presenter on top of the base list contracts. The presenter loads
 * user info and deletes collections; the view receives that info and a callback after a delete
 * succeeds.
 */
package com.evratix.thinksnsplus.modules.mine_message.collectlist;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public interface CollectListContract {
    interface View extends ITSListView<DynamicDetailBeanV2, Presenter> {

        void initUserInfo(UserInfoBean userInfoBean);

        void collect_delete_success();
    }

    interface Presenter extends ITSListPresenter<DynamicDetailBeanV2> {
        void initUserInfo();
        /**
         * The fragment passes "all" with a null id to clear everything, or null with comma-joined
         * ids to delete a selection.
         */
        void collect_delete(String all, String id);
    }
}
