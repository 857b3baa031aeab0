/*
 * Supplies the three app-wide objects. The Application comes from the constructor, while
 * ServiceManager and ImageLoader are created in the provider methods, once per component because
 * of @Singleton.
 */
package com.evratix.thinksnsplus.base;

import android.app.Application;

import com.evratix.common.utils.imageloader.core.ImageLoader;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {
    private final Application mApplication;

    public AppModule(Application application) {
        this.mApplication = application;
    }

    @Singleton
    @Provides
    Application provideApplication() {
        return mApplication;
    }

    @Singleton
    @Provides
    ServiceManager provideServiceManager() {
        // Called only the first time the component needs a ServiceManager; later requests get that
        // same instance.
        return new ServiceManager();
    }

    @Singleton
    @Provides
    ImageLoader provideImageLoader() {
        return new ImageLoader();
    }
}
