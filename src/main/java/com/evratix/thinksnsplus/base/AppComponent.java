/*
 * Declares what the app-wide graph hands out: three shared objects through getters, plus field
 * injection for three fragments and the background task handler.
 */
package com.evratix.thinksnsplus.base;

import android.app.Application;

import com.evratix.common.utils.imageloader.core.ImageLoader;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.modules.home.curriculum.CurriculumFragment;
import com.evratix.thinksnsplus.modules.home.shouye.ShouYeFragment;
import com.evratix.thinksnsplus.modules.q_a.QA_Fragment;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler;

import javax.inject.Singleton;

import dagger.Component;

/**
 * The application-wide graph that every screen component depends on.
 */
@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {
    Application Application();

    ServiceManager serviceManager();

    ImageLoader imageLoader();

    void inject(ShouYeFragment fragment);

    void inject(CurriculumFragment fragment);

    void inject(QA_Fragment fragment);

    void inject(BackgroundTaskHandler backgroundTaskHandler);
}
