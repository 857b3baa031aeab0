/*
 * Pairs the stock search view and presenter: the presenter loads stock lists, and the view
 * receives them and is told when loading ends.
 */
package com.evratix.thinksnsplus.modules.search.typelist.SearchGuchacha;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.StockBean;

import java.util.List;

public interface SearchGuchachaContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IBaseView<Presenter> {

        void getStockListSuccess(List<StockBean> data);

        /**
         * The presenter calls this after every outcome of a load, including failures and
         * exceptions.
         */
        void refreshFinish();

    }


    interface Presenter extends IBasePresenter {


        void getStockList(String data,String max_id);
    }
}
