// Working stand-in for the rxdownload3 fork (com.zhiyi.rxdownload3): a download that stopped with an error.
package com.zhiyi.rxdownload3.core;

public class Failed extends Status {
    private final Throwable throwable;

    public Failed(long downloadSize, long totalSize, Throwable throwable) {
        super(downloadSize, totalSize);
        this.throwable = throwable;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
