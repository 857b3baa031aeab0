package com.evratix.common.base;

/**
 * Another name the activity injectors use for BaseActivityInjector.
 */
public final class BaseActivity_MembersInjector extends BaseActivityInjector {
}
