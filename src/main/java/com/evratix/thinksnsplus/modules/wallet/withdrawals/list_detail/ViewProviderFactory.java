/*
 * Supplies the screen's view from WithdrawalsDetailModule. get and provideView read
 * module.provideView and reject null, so every call returns the view the module was built with.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail;

public final class ViewProviderFactory implements dagger.internal.Factory<WithdrawalsDetailConstract.View> {
    private final WithdrawalsDetailModule module;

    public ViewProviderFactory(WithdrawalsDetailModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public WithdrawalsDetailConstract.View get() {
        return provideView();
    }

    /**
     * A module built with a null view makes this throw NullPointerException with the message below
     * when a presenter is created.
     */
    public WithdrawalsDetailConstract.View provideView() {
        return dagger.internal.Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<WithdrawalsDetailConstract.View> create(WithdrawalsDetailModule module) {
        return new com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail.ViewProviderFactory(module);
    }

    /**
     * Proxies {@link WithdrawalsDetailModule#provideView()}.
     */
    public static WithdrawalsDetailConstract.View provideViewFrom(WithdrawalsDetailModule instance) {
        // Unlike provideView, this static helper returns the module's value without the null
        // check.
        return instance.provideView();
    }
}
