package com.evratix.common.mvp;

import android.app.Application;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

import org.simple.eventbus.EventBus;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds the view (under the names the presenters read) and the application context, and
 * unsubscribes what the presenter added when it is destroyed.
 */
public abstract class BasePresenter<V extends IBaseView> implements IBasePresenter {

    protected V mRootView;
    protected V rootView;
    protected V mView;

    @Inject
    protected Application mContext;
    protected Application context;
    protected Application mApplication;

    protected CompositeSubscription mCompositeSubscription;

    public BasePresenter(V rootView) {
        this.mRootView = rootView;
        this.rootView = rootView;
        this.mView = rootView;
    }

    /**
     * Runs after injection: hands this presenter to its view.
     */
    @Inject
    @SuppressWarnings("unchecked")
    void setupListeners() {
        mRootView.setPresenter(this);
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this);
        }
    }

    protected boolean useEventBus() {
        return false;
    }

    /** On when asked for, or when the presenter declares @Subscriber methods (they get their events). */
    protected boolean isEventBusEnabled() {
        for (Class<?> c = getClass(); !useEventBus() && c != BasePresenter.class; c = c.getSuperclass()) {
            for (java.lang.reflect.Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(org.simple.eventbus.Subscriber.class)) return true;
            }
        }
        return useEventBus();
    }

    protected void addSubscrebe(Subscription subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    protected void addSubscription(Subscription subscription) {
        addSubscrebe(subscription);
    }

    protected void unSubscribe() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.clear();
        }
    }

    @Override
    public void onDestroy() {
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this);
        }
        unSubscribe();
    }
}
