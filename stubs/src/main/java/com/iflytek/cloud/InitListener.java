// Plain stand-in for the iFlytek speech SDK (com.iflytek.cloud), a speech recognition service: engine init result.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
