package com.evratix.common.mvp.i;

public interface IBasePresenter {

    /**
     * Ends the presenter's work: its subscriptions are unsubscribed.
     */
    void onDestroy();
}
