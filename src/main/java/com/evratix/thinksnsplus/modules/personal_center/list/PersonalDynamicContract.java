package com.evratix.thinksnsplus.modules.personal_center.list;

import android.graphics.Bitmap;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.thinksnsplus.base.fordownload.ITSListPresenterForDownload;
import com.evratix.thinksnsplus.base.fordownload.ITSListViewForDownload;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.dynamic.IDynamicReppsitory;

import java.util.List;

/**
 * MVP contract for the personal feed list: view callbacks, plus presenter operations on
 * DynamicDetailBeanV2 items.
 */
public interface PersonalDynamicContract {
    /**
     * Adds nothing to IDynamicReppsitory.
     */
    interface Repository extends IDynamicReppsitory {
    }

    /**
     * The view is generic over its presenter type, so an implementation can bind to a concrete
     * presenter subtype.
     */
    interface View<P extends Presenter> extends ITSListViewForDownload<DynamicDetailBeanV2, P> {

        /**
         * show
         * @param show
         */
        void showNewDynamic(int needNewCount, boolean show);

        /**
         * show
         * @param show
         */
        void showBottomView(boolean show);

        /**
         * when have edit text , make sure iput ji hidden
         */
        void closeInputView();

        String getKeyWord();

        String getDynamicType();

        void handleClipboardContent(Long userId);
        void showDeleteTipPopupWindow(DynamicDetailBeanV2 dynamicDetailBeanV2);
        void hiddenChanged(boolean show);
        /**
         * Returns a boxed Long, so callers must check for null before unboxing.
         */
        Long getUserId();
    }

    /**
     * List presenter fixed to DynamicDetailBeanV2 items. Per the method docs, the position
     * arguments are indices in the data list.
     */
    interface Presenter extends ITSListPresenterForDownload<DynamicDetailBeanV2> {

        /**
         *  comment
         * @param dynamicId long
         * @param comment String
         */
        void sendCommentV2(int replyTo, long dynamicId, String comment);

        /**
         * 删除评论
         *
         * @param dynamicDetailBean dynamicDetailBean
         * @param position          dynamicDetail positon in the list
         * @param commentId         comment id
         */
        void deleteCommentV2(DynamicDetailBeanV2 dynamicDetailBean, int position, long commentId, int commentPosition);

        /**
         * 转发动态
         * @param dynamic Dynamic
         * @param bmp Bitmap
         */
        void shareDynamic(DynamicDetailBeanV2 dynamic, Bitmap bmp);

        /**
         * 转发动态
         * @param dynamic
         * @param platform 指定转发平台
         */
        void shareDynamic(DynamicDetailBeanV2 dynamic, Bitmap bmp, SHARE_MEDIA platform);

        /**
         * Overload that takes an explicit list of share targets instead of a single platform.
         */
        void shareDynamic(DynamicDetailBeanV2 dynamic, Bitmap bmp, List<UmengSharePolicyImpl.ShareBean> data);


        /**
         * @param position pay note by position in data list
         * @param amount amount of resource when paid
         * @param note note to pay
         * @param isPayByBalance isPayByBalance
         * @param password walletp password
         */
        void payNote(int position, int amount, int note, boolean isPayByBalance, String password);

        /**
         * get current dynamic index in the list
         * @param dynamic_id
         * @return
         */
        int getCurrenPosiotnInDataList(long dynamic_id);

        /**
         * 删除动态
         * @param dynamicDetailBean
         * @param position
         */
        void deleteDynamic(DynamicDetailBeanV2 dynamicDetailBean, int position);

        /**
         * 检查发布的动态是否发布成功， 如失败提供重发入口
         * @param position
         */
        void checkNote(int position);

        /**
         * 重发动态
         */
        void reSendDynamic(int position);

        List<RealAdvertListBean> getListAdvert();

        List<RealAdvertListBean> getBannerAdvert();

        List<RealAdvertListBean> getBannerAdvert_Shouye();
        void canclePay();

        /**
         * Takes the whole comment bean plus its dynamic id, unlike sendCommentV2, which takes the
         * raw reply target and text.
         */
        void reSendComment(DynamicCommentBean dynamicCommentBean, long dynamicId);

        /**
         * 关注用户
         */
        void handleFollow(UserInfoBean userInfoBean);

        /**
         * like or cancel like of the item
         */
        void handleLike(boolean isCancle, Long feed_mark, int positom);
        /**
         * collect or cancel collect of the item
         */
        void handleCollect(DynamicDetailBeanV2 dynamicDetailBean);
        /**
         * update the view count of the item
         */
        void handleViewCount(Long feedid, int position);


    }
}
