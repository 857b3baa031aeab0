/*
 * Pairs the settings view and presenter: the presenter reports the cache size as text through
 * setCacheDirSize and calls loginOutSuccess once logout is done.
 */
package com.evratix.thinksnsplus.modules.settings;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface SettingsContract {

    interface View extends IBaseView<Presenter> {

        void setCacheDirSize(String size);

        void loginOutSuccess();
    }

    interface Presenter extends IBasePresenter {

        void getDirCacheSize();

        void cleanCache();

        void loginOut();
    }
}
