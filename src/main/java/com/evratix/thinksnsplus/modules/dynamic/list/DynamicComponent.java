package com.evratix.thinksnsplus.modules.dynamic.list;

/**
 * The post feed's graph (built by DynamicComponentImpl): injects DynamicFragment.
 */
public interface DynamicComponent {

    void inject(Object instance);
}
