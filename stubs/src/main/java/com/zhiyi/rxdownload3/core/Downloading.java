// Working stand-in for the rxdownload3 fork (com.zhiyi.rxdownload3): a download in progress.
package com.zhiyi.rxdownload3.core;

public class Downloading extends Status {
    public Downloading(long downloadSize, long totalSize) {
        super(downloadSize, totalSize);
    }
}
