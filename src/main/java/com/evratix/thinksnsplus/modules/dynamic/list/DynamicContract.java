/*
 * Pairs the feed screen with its presenter. The view extends the download-aware list view for
 * DynamicDetailBeanV2 rows and adds the callbacks the presenter answers through: report reasons,
 * followed and recommended users, and download status. The presenter extends the download-aware
 * list presenter with sharing, home banner adverts, following, user lists and report reasons. The
 * view is typed by its presenter, so each screen binds its own presenter class.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import android.graphics.Bitmap;

import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.thinksnsplus.base.fordownload.ITSListPresenterForDownload;
import com.evratix.thinksnsplus.base.fordownload.ITSListViewForDownload;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.ReportReasonBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.zhiyi.rxdownload3.core.Status;

import java.util.List;

/**
 * @Describe 动态列表契约类
 */
public interface DynamicContract {

    interface View<P extends Presenter> extends ITSListViewForDownload<DynamicDetailBeanV2, P> {
        void showNewDynamic(int newPosition, boolean haveImage);

        void showBottomView(boolean isShow);

        void closeInputView();

        void hiddenChanged(boolean hidden);

        /**
         * BaseDynamicListPresenter.requestNetData reads this and getDynamicType on every request;
         * DynamicFragment returns null for the keyword.
         */
        String getKeyWord();

        String getDynamicType();

        String getIndustry();

        void showDeleteTipPopupWindow(DynamicDetailBeanV2 dynamicBean);

        void getReportsSuccess(List<ReportReasonBean> data);

        void getFollowUsersSuccess(List<UserInfoBean> users, boolean isLoadMore);

        void getRecommentUser(List<UserInfoBean> data);

        void updateDownloadStatus(Status task, String url);
    }

    interface Presenter extends ITSListPresenterForDownload<DynamicDetailBeanV2> {
        void shareDynamic(DynamicDetailBeanV2 dynamicBean, Bitmap bitmap, List<UmengSharePolicyImpl.ShareBean> shareBeans);

        /**
         * In BaseDynamicListPresenter this blocks until the first result, so it must not run on
         * the main thread.
         */
        List<RealAdvertListBean> getBannerAdvert_Shouye();

        void handleFollow(UserInfoBean userInfoBean);

        void getFollowUsers(Long maxId, boolean isLoadMore, long userId);

        void getRecommentUser(String key, String category);

        /**
         * DynamicFragment calls this on a long press and shows the reasons it receives in
         * getReportsSuccess.
         */
        void getReports();
    }
}
