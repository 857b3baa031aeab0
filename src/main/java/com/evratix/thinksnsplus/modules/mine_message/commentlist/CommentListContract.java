/*
 * Defines the comment list's view and presenter interfaces, both fixed to MessageCommentBean rows.
 * The fragment and the presenter refer to each other only through these interfaces.
 */
package com.evratix.thinksnsplus.modules.mine_message.commentlist;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.MessageCommentBean;

public interface CommentListContract {

    interface View extends ITSListView<MessageCommentBean, Presenter> {
    }

    interface Presenter extends ITSListPresenter<MessageCommentBean> {
    }
}
