/*
 * Pairs the view and presenter interfaces of the ShouYe list screen; both extend the shared
 * DynamicContract types and, lacking a modifier, are package-private, so only this package can use
 * them.
 */
package com.evratix.thinksnsplus.modules.shouye;

import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.data.beans.HangYeCategoryBean;
import com.evratix.thinksnsplus.data.beans.StockBean;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicContract;

import java.util.List;

public class ShouYeListContract {

    /**
     * The overriding declarations restate getDynamicType, getIndustry and getKeyWord from
     * DynamicContract.View; the added callbacks deliver dynamic lists, industry categories and
     * StockBean lists.
     */
    interface View extends DynamicContract.View<ShouYeListPresenter> {
        void onDynamicTypeSuccess(List<DynamicDetailBeanV2> datas);
        /**
         * 获取行业数据成功
         */
        void getHangYeDataSuccess(List<HangYeCategoryBean> datas, String isOK);

        Long getUserId();

        @Override
        String getDynamicType();

        @Override
        String getIndustry();

        @Override
        String getKeyWord();
        void premiun_hot_success(List<StockBean> datas);
        Integer getmOptions();
    }

    interface ShouYeListPresenter extends DynamicContract.Presenter {
        void getDynamicDetailBeanV2(Long keyword);

        void getUserFollowingsUnred();
    }

}
