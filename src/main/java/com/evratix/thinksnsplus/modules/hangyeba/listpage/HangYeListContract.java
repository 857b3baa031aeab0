/*
 * Pairs the list view and presenter: categories are requested by a type string and returned to the
 * view with that same type attached.
 */
package com.evratix.thinksnsplus.modules.hangyeba.listpage;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.HangYeCategoryBean;

import java.util.List;

/**
 * @Description 行业研究-列表页
 */
public class HangYeListContract {

  interface View extends IBaseView<Presenter> {

      void  getHangYeDataSuccess(List<HangYeCategoryBean> data, String type);
  }

  interface Presenter extends IBasePresenter {

    void getHangYeData(String type);
  }
}
