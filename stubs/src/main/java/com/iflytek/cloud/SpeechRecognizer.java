// Plain stand-in for the iFlytek speech SDK (com.iflytek.cloud), a speech recognition service: there is no
// microphone here, so every listening session ends with an audio-record error and no result.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SpeechRecognizer {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mListening;

    public static SpeechRecognizer createRecognizer(Context context, final InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) {
            recognizer.mHandler.post(() -> listener.onInit(ErrorCode.SUCCESS));
        }
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        return true;
    }

    public int startListening(final RecognizerListener listener) {
        mListening = true;
        mHandler.post(() -> {
            if (mListening) {
                mListening = false;
                listener.onError(new SpeechError(ErrorCode.ERROR_AUDIO_RECORD, "录音失败"));
            }
        });
        return ErrorCode.SUCCESS;
    }

    public boolean isListening() {
        return mListening;
    }

    public void stopListening() {
        mListening = false;
    }

    public void cancel() {
        mListening = false;
    }

    public boolean destroy() {
        mHandler.removeCallbacksAndMessages(null);
        return true;
    }
}
