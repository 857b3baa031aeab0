package com.evratix.thinksnsplus.base;

/**
 * Another name the presenter injectors use for AppBasePresenter_MembersInjector.
 */
public final class BaseAppComponent extends AppBasePresenter_MembersInjector {
}
