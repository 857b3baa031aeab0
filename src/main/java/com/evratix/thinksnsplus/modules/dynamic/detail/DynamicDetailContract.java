/*
 * Sets the calls between the post-detail view and its presenter. The view is a list of comments
 * whose header shows the post. The presenter loads the post and its comments and acts on likes,
 * collects, follows, shares and new comments, then reports back through the view's callbacks. Most
 * view callbacks have empty defaults, so a view implements only those its screen uses.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.data.beans.DynamicDetailPayNote;
import com.evratix.thinksnsplus.data.beans.DynamicDigListBean;
import com.evratix.thinksnsplus.data.beans.RewardsListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.VideoRecommendBean;
import com.evratix.thinksnsplus.data.beans.VideoRecommendedVideoBean;
import com.zhiyi.rxdownload3.core.Status;

import java.util.List;

/**
 * 动态详情: the post (or video) over its comments. The defaults are what the post detail needs of
 * the calls only the video detail answers.
 */
public interface DynamicDetailContract {

    interface View extends ITSListView<DynamicCommentBean, Presenter> {
        /**
         * The default reads the id from the current post, so it fails while getCurrentDynamic is
         * still null. A view that knows the id earlier, as the fragment does from its arguments,
         * overrides it.
         */
        default long getSourceId() {
            return getCurrentDynamic().getId();
        }

        void initDynamicDetial(DynamicDetailBeanV2 dynamicDetailBeanV2);

        DynamicDetailBeanV2 getCurrentDynamic();

        default void setLike(boolean isLiked) { }

        default void setCollect(boolean isCollected) { }

        default void setRewardListBeans(List<RewardsListBean> rewardListBeans) { }

        default void setDigHeadIcon(List<DynamicDigListBean> diggInfoBeans) { }

        default void updateDownloadStatus(Status task, String status) { }

        default void upDateFollowFansState(UserInfoBean followFasn) { }

        default void updateDynamic(DynamicDetailBeanV2 dynamicDetailBeanV2) { }

        default void updateReward() { }

        default void updateCommentCountAndDig() { }

        default void allDataReady() { }

        default void loadAllError() { }

        default void dynamicHasBeDeleted() { }

        /**
         * Returns null by default, so callers must cope with a view that supplies no arguments.
         */
        default Bundle getArgumentsBundle() {
            return null;
        }

        default void finish() { }

        default void handleError(DynamicDetailPayNote dynamicDetailPayNote) { }

        default void getRecommendListSuccess(VideoRecommendBean videoRecommendBean) { }

        /**
         * Of the two overloads, one takes the whole recommend result and this one takes a list of
         * videos that is already built. The presenter's recommend request sends the list.
         */
        default void getRecommendListSuccess(List<VideoRecommendedVideoBean> videoRecommendBeanList) { }
    }

    interface Presenter extends ITSListPresenter<DynamicCommentBean> {
        boolean handleTouristControl();

        void getCurrentDynamicDetail(long feed_id, int topFlag);

        /**
         * Loads the first comment page for feed_id into the current post, then signals either
         * allDataReady or loadAllError to the view.
         */
        void getDetailAll(Long feed_id, Long max_id, String user_id, int topFlag);

        void allDataReady();

        void handleLike(boolean isLiked, Long feed_id, DynamicDetailBeanV2 dynamicToolBean);

        void handleCollect(DynamicDetailBeanV2 dynamicBean);

        void handleFollowUser(UserInfoBean userInfoBean);

        void shareDynamic(DynamicDetailBeanV2 dynamicBean, Bitmap bitmap, List<UmengSharePolicyImpl.ShareBean> data);

        /**
         * A replyToUserId of 0 means a comment on the post itself rather than a reply.
         */
        void sendCommentV2(long replyToUserId, String commentContent);
    }
}
