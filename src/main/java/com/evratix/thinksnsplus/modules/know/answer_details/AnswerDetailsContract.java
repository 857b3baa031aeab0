/*
 * Contract between the answer detail list, whose rows are answer comments, and its presenter. The
 * view exposes the answer id and the current answer, and accepts updates for the answer details,
 * rewards and comment count. The presenter loads the answer details and rewards, and carries out
 * follow, like, collect, comment, share and delete actions.
 */
package com.evratix.thinksnsplus.modules.know.answer_details;

import android.graphics.Bitmap;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.baseproject.share.Share;
import com.evratix.thinksnsplus.data.beans.KnowledgeAnswerCommentBean;
import com.evratix.thinksnsplus.data.beans.KnowledgeAnswerRewardsBean;
import com.evratix.thinksnsplus.data.beans.KnowledgeQuestionAnswerBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

public interface AnswerDetailsContract {

    /**
     * Paging of the comment rows comes from ITSListView.
     */
    interface View extends ITSListView<KnowledgeAnswerCommentBean, Presenter> {
        long getAnswerId();

        KnowledgeQuestionAnswerBean getKnowledgeQuestionAnswerBean();

        void setKnowledgeAnswerDetails(KnowledgeQuestionAnswerBean b);

        void setKnowledgeAnswerReward(KnowledgeAnswerRewardsBean list);

        void setCommentCount();

        void handleClipboardContent(Long news_id);

        void showTvKnowMoreCommentView(boolean show);
    }

    /**
     * List paging comes from ITSListPresenter; IBaseTouristPresenter's members are added as well.
     */
    interface Presenter extends ITSListPresenter<KnowledgeAnswerCommentBean>, IBaseTouristPresenter {
        void getKnowledgeAnswerDetails();

        void getKnowledgeAnswerReward();

        void handleFollow(UserInfoBean followFansBean);

        /**
         * Like takes a Long id, while collect takes a String id.
         */
        void handleLike(boolean isLiked, Long feed_id);

        void handleCollect(boolean isCollected, String news_id);

        void sendComment(int reply_id, String content);

        /**
         * There are two share overloads: this one takes extra share entries, and the next one
         * takes a single Share type.
         */
        void shareInfo(Bitmap bitmap, List<UmengSharePolicyImpl.ShareBean> extraData);

        void shareInfo(Bitmap bitmap, Share type);

        void deleteComment(KnowledgeAnswerCommentBean data);

        void deleteInfo();
    }
}
