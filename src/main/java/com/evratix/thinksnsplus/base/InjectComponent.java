package com.evratix.thinksnsplus.base;

/**
 * A screen's component: injects its activity or fragment.
 */
public interface InjectComponent<T> {

    void inject(T t);
}
