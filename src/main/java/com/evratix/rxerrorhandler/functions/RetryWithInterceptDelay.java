/*
 * Feeds RxJava's retryWhen. Each upstream error either becomes a timer that triggers a
 * resubscription after the delay, or is passed on as the error that ends the stream.
 */
package com.evratix.rxerrorhandler.functions;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

/**
 * For retryWhen: retries up to maxRetries times, retryDelaySecond seconds apart, while
 * extraReTryCondition allows it; otherwise the error goes on.
 */
public class RetryWithInterceptDelay implements Func1<Observable<? extends Throwable>, Observable<?>> {

    private final int maxRetries;
    private final int retryDelaySecond;
    /**
     * Never reset, so one instance spends a single budget of maxRetries across every error it
     * sees.
     */
    private int retryCount;

    public RetryWithInterceptDelay(int maxRetries, int retryDelaySecond) {
        this.maxRetries = maxRetries;
        this.retryDelaySecond = retryDelaySecond;
    }

    protected boolean extraReTryCondition(Throwable throwable) {
        return true;
    }

    @Override
    public Observable<?> call(Observable<? extends Throwable> attempts) {
        return attempts.flatMap(throwable -> {
            // The count rises before the check, even when extraReTryCondition refuses. With
            // maxRetries 3, the fourth error is passed on.
            if (++retryCount <= maxRetries && extraReTryCondition(throwable)) {
                return Observable.timer(retryDelaySecond, TimeUnit.SECONDS);
            }
            return Observable.error(throwable);
        });
    }
}
