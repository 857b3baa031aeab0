package com.evratix.common.base;

/**
 * Another name the activity injectors use for BaseActivityInjector.
 */
public final class BaseActivityMembersInjector extends BaseActivityInjector {
}
