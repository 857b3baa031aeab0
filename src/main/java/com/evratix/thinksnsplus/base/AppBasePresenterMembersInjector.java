package com.evratix.thinksnsplus.base;

/**
 * Another name the presenter injectors use for AppBasePresenter_MembersInjector.
 */
public final class AppBasePresenterMembersInjector extends AppBasePresenter_MembersInjector {
}
