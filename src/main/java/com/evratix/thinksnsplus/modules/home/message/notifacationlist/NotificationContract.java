/*
 * Contract for the notices list: view and presenter add nothing to the base list interfaces beyond
 * fixing their item type to MessageCommentBean.
 */
package com.evratix.thinksnsplus.modules.home.message.notifacationlist;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.MessageCommentBean;

public interface NotificationContract {

    interface View extends ITSListView<MessageCommentBean, Presenter> {
    }

    interface Presenter extends ITSListPresenter<MessageCommentBean> {
    }
}
