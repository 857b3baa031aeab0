package com.evratix.baseproject.base;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.data.beans.SystemConfigBean;

public interface IBaseTouristPresenter extends IBasePresenter {

    /**
     * True when the user is a visitor who must log in first; the action then stops.
     */
    boolean handleTouristControl();

    SystemConfigBean getSystemConfigBean();
}
