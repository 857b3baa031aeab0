/*
 * Supplies AnswerContract.View by asking the wrapped AnswerModule for it on every get(), through
 * provideView. A null result becomes a NullPointerException carrying the message shown, so null is
 * never passed on to callers.
 */
package com.evratix.thinksnsplus.modules.know.answer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnswerModule_ProvideViewFactory implements Factory<AnswerContract.View> {
    private final AnswerModule module;

    @Override
    public AnswerContract.View get() {
        return this.provideView();
    }

    public AnswerModule_ProvideViewFactory(AnswerModule module) {
        assert (module != null);
        this.module = module;
    }

    public AnswerContract.View provideView() {
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AnswerContract.View> create(AnswerModule module) {
        return new AnswerModule_ProvideViewFactory(module);
    }
}
