/*
 * Dagger factory that supplies the CurriculumDetailsContract.View by calling
 * CurriculumDetailsModule.provideView on each get call.
 */
package com.evratix.thinksnsplus.modules.curriculum;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CurriculumDetailsViewFactory implements Factory<CurriculumDetailsContract.View> {
    private final CurriculumDetailsModule module;

    public CurriculumDetailsViewFactory(CurriculumDetailsModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public CurriculumDetailsContract.View get() {
        return provideView();
    }

    public CurriculumDetailsContract.View provideView() {
        // If the module returns null, checkNotNull throws a NullPointerException with this message
        // instead of letting null reach the presenter.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CurriculumDetailsContract.View> create(CurriculumDetailsModule module) {
        return new CurriculumDetailsViewFactory(module);
    }
}
