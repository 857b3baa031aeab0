/*
 * Callbacks for one share's progress; the shown implementation calls only onStart and onError.
 */
package com.evratix.baseproject.share;

public interface OnShareCallbackListener {
    void onStart(Share share);

    void onSuccess(Share share);

    void onError(Share share, Throwable throwable);

    void onCancel(Share share);
}
