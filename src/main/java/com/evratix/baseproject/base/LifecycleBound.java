package com.evratix.baseproject.base;

import rx.Observable;

/**
 * Holds bindToLifecycle outside TSFragment's type parameter, so a subclass of the raw TSFragment still gets a typed
 * transformer (a raw type erases only the members its generic classes declare).
 */
public interface LifecycleBound {

    Observable<Object> viewDestroyed();

    /**
     * Ends an Observable's emissions when the view is destroyed.
     */
    default <T> Observable.Transformer<T, T> bindToLifecycle() {
        return observable -> observable.takeUntil(viewDestroyed());
    }
}
