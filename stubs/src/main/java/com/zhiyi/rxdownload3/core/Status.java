// Working stand-in for the rxdownload3 fork (com.zhiyi.rxdownload3): the state of one download (bytes so far and
// in all); Downloading, Succeed and Failed tell the phase.
package com.zhiyi.rxdownload3.core;

public class Status {
    private final long downloadSize;
    private final long totalSize;

    public Status(long downloadSize, long totalSize) {
        this.downloadSize = downloadSize;
        this.totalSize = totalSize;
    }

    public long getDownloadSize() {
        return downloadSize;
    }

    public long getTotalSize() {
        return totalSize;
    }
}
