/*
 * Pairs the view and presenter roles for the relative-video list: the presenter's getVideoList
 * starts a fetch, and the view receives each resulting page through getVideoListSuccess.
 */
package com.evratix.thinksnsplus.modules.video.list;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.VideoBean;

import java.util.List;

public class RelativeVideoListContract {
    interface View extends IBaseView<Presenter> {
        void getVideoListSuccess(List<VideoBean> list);
    }

    interface Presenter extends ITSListPresenter<VideoBean> {
        void getVideoList(String sourceId,String typeName);
    }
}
