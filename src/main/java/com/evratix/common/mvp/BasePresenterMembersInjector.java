package com.evratix.common.mvp;

/**
 * Another name the presenter injectors use for BasePresenter_MembersInjector.
 */
public final class BasePresenterMembersInjector extends BasePresenter_MembersInjector {
}
