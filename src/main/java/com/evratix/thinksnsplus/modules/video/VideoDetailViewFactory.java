/*
 * Dagger factory over VideoDetailModule. get and provideInstance both return the module's view and
 * fail with the given message if it is null; proxyProvideView calls the module with no such check.
 */
package com.evratix.thinksnsplus.modules.video;

import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoDetailViewFactory implements Factory {
    private final VideoDetailModule module;

    @Override
    public Object get() {
        return provideInstance();
    }

    public VideoDetailViewFactory(VideoDetailModule module) {
        // The assert runs only when assertions are enabled; otherwise a null module is accepted
        // here and get throws when it reaches the module.
        assert module != null;
        this.module = module;
    }

    public DynamicDetailContract.View provideInstance() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DynamicDetailContract.View> create(VideoDetailModule module) {
        return new VideoDetailViewFactory(module);
    }

    public static DynamicDetailContract.View proxyProvideView(VideoDetailModule instance) {
        return instance.provideView();
    }
}
