/*
 * Pairs the View and Presenter contracts for the ShouYeKnow list. Both handle KnowListBean items
 * through the ITSListViewForDownload and ITSListPresenterForDownload base interfaces, and the
 * presenter adds getAdvList while the view gets advert success and error callbacks.
 */
package com.evratix.thinksnsplus.modules.shouye.know;

import com.evratix.thinksnsplus.base.fordownload.ITSListPresenterForDownload;
import com.evratix.thinksnsplus.base.fordownload.ITSListViewForDownload;
import com.evratix.thinksnsplus.data.beans.KnowListBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;

import java.util.List;

public class ShouYeKnowContract {
    interface View extends ITSListViewForDownload<KnowListBean, Presenter> {

        void onAdvResponseSuccess(List<RealAdvertListBean> data);

        void onAdvError();
    }
    interface Presenter extends ITSListPresenterForDownload<KnowListBean> {

        void getAdvList();
    }

}
