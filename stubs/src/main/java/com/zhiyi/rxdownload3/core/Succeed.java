// Working stand-in for the rxdownload3 fork (com.zhiyi.rxdownload3): a finished download.
package com.zhiyi.rxdownload3.core;

public class Succeed extends Status {
    public Succeed(long downloadSize, long totalSize) {
        super(downloadSize, totalSize);
    }
}
