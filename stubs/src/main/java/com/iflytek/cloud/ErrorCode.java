// Plain stand-in for the iFlytek speech SDK (com.iflytek.cloud), a speech recognition service: error codes.
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    public static final int ERROR_AUDIO_RECORD = 20006;
}
