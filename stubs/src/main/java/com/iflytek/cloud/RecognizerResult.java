// Plain stand-in for the iFlytek speech SDK (com.iflytek.cloud), a speech recognition service: one result (JSON).
package com.iflytek.cloud;

public class RecognizerResult {
    private final String mResult;

    public RecognizerResult(String result) {
        mResult = result;
    }

    public String getResultString() {
        return mResult;
    }
}
