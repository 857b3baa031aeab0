/*
 * Pairs the view and presenter for the HangYe screen. The presenter fetches categories by page,
 * banner adverts and recommended users, and changes follow state. The view receives each result
 * through its success callbacks.
 */
package com.evratix.thinksnsplus.modules.hangyeba;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.HangYeCategoryBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

public class HangYeContract {
    interface View extends IBaseView<Presenter>{
        /**
         * pageIndex comes back with the list so the view can tell which page answered.
         */
        void getHangYeDataSuccess(List<HangYeCategoryBean> list,String pageIndex);
        void getBannerSuccess(List<RealAdvertListBean> list);

        void getRecommendUserSuccess(List<UserInfoBean> users);

        void upDateFollowFansState(int position);
    }

    interface Presenter extends IBasePresenter{
        void getHangYeData(String pageIndex);
        void getBannerAdvertise();

        /**
         * type selects the recommendation set; the fragment passes "rand".
         */
        void getRecommendUser(String type);

        void cancleFollowUser(int postion, UserInfoBean userInfoBean );
        void followUser(int postion, UserInfoBean userInfoBean );
    }

}
