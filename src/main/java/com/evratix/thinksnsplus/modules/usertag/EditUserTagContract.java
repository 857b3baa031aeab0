/*
 * The view calls getAllTags to load tags and saveTags to store the chosen ones. The presenter
 * answers with updateAllTags, updateMineTags for the already chosen tags, and saveSuccess.
 */
package com.evratix.thinksnsplus.modules.usertag;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserTagBean;

import java.util.List;

public interface EditUserTagContract {

    interface View extends IBaseView<Presenter> {

        void updateAllTags(List<UserTagBean> tags);

        void updateMineTags(List<UserTagBean> tags);

        void saveSuccess();
    }

    interface Presenter extends IBasePresenter {

        void getAllTags();

        void saveTags(List<UserTagBean> tags);
    }
}
