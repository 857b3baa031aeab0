/*
 * Defines the two-way contract between the search summary screen and its presenter. The presenter
 * fetches stocks, videos, news, users and premium records and reports results back through View
 * callbacks; follow and unfollow actions come back as a row position to refresh.
 */
package com.evratix.thinksnsplus.modules.search.typelist.SearchSum;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.data.beans.StockBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

public class SearchSumContract {
    interface View extends IBaseView<Presenter> {
        /**
         * Read by the presenter as the search term for video, news and user searches. The stock
         * search instead takes its key as a parameter.
         */
        String getKeyWord();
        void getStockListSuccess(List<StockBean> data);
        void getVideoListSuccess(List<DynamicDetailBeanV2> data);
        void getInfoListSuccess(List<DynamicDetailBeanV2> data);
        void getUserListSuccess(List<UserInfoBean> data);
        void getFreeStockSuccess(List<StockBean> data);
        void premiun_history_success(List<StockBean> data);//我的付费股票数据
        void premiun_delhistory_success();//request delete my premuim stockBean
        //关注/取消关注
        void upDateFollowFansState(int position);
    }

    interface Presenter extends IBasePresenter {
        void followUser(int position, UserInfoBean userInfoBean);
        void cancleFollowUser(int position, UserInfoBean userInfoBean);
        void getStockList(String key);
        void getVideoList();
        void getInfoList();
        void getUserList();
        void getFreeStock();
        void premiun_history();//我的付费股票
        void premiun_delhistory(String id);//我的付费股票
        void unSubscribe();
    }
}
