/*
 * Pairs the detail screen's view and presenter. The presenter takes an industry id string, and the
 * view receives the industry header bean or the featured item list when a request succeeds.
 */
package com.evratix.thinksnsplus.modules.hangyeba.detail;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.data.beans.HangYeBaDetailBean;

import java.util.List;

public class HangYeBaDetailContract {
    interface View extends IBaseView<Presenter> {

        void getIndustryDetailSuccess(HangYeBaDetailBean hangYeBaDetailBean);

        void getJingXuanDataSuccess(List<DynamicDetailBeanV2> dynamicList);
    }

    interface Presenter extends IBasePresenter {

        void getIndustryDetail(String id);

        void getJingXuanData(String id);
    }
}
