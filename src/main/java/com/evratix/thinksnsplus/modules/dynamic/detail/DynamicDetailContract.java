package com.evratix.thinksnsplus.modules.dynamic.detail;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;

/**
 * 动态详情: the post over its comments.
 */
public interface DynamicDetailContract {

    interface View<P extends Presenter> extends ITSListView<DynamicCommentBean, P> {
        long getSourceId();

        void initDynamicDetial(DynamicDetailBeanV2 dynamicDetailBeanV2);

        DynamicDetailBeanV2 getCurrentDynamic();
    }

    interface Presenter extends ITSListPresenter<DynamicCommentBean> {
        void getCurrentDynamicDetail(long feed_id, int topFlag);

        void handleLike(boolean isLiked, Long feed_id, DynamicDetailBeanV2 dynamicToolBean);

        void sendCommentV2(long replyToUserId, String commentContent);
    }
}
