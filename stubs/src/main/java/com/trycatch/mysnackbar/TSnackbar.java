// Working stand-in for mysnackbar (com.trycatch.mysnackbar): shows the message as a Toast and reports its dismissal
// when the duration runs out.
package com.trycatch.mysnackbar;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

public class TSnackbar {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;

    private final View mView;
    private final CharSequence mText;
    private final int mDuration;
    private Callback mCallback;
    private Toast mToast;
    private boolean mShown;

    private TSnackbar(View view, CharSequence text, int duration) {
        mView = view;
        mText = text;
        mDuration = duration;
    }

    public static TSnackbar make(View view, CharSequence text, int duration) {
        return new TSnackbar(view, text, duration);
    }

    /**
     * The prompt is ignored here, while the library styles the background by prompt kind.
     */
    public TSnackbar setPromptThemBackground(Prompt prompt) {
        return this;
    }

    public TSnackbar setCallback(Callback callback) {
        mCallback = callback;
        return this;
    }

    public void show() {
        // LENGTH_INDEFINITE gets a long Toast that vanishes with no onDismissed call, where the
        // library keeps the snackbar until it is dismissed.
        mToast = Toast.makeText(mView.getContext(), mText, mDuration == LENGTH_SHORT ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
        mToast.show();
        mShown = true;
        if (mCallback != null) {
            mCallback.onShown(this);
        }
        if (mDuration == LENGTH_SHORT) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> dismiss(Callback.DISMISS_EVENT_TIMEOUT), 1500);
        }
    }

    public void dismiss() {
        dismiss(Callback.DISMISS_EVENT_MANUAL);
    }

    private void dismiss(int event) {
        if (!mShown) {
            return;
        }
        mShown = false;
        mToast.cancel();
        if (mCallback != null) {
            mCallback.onDismissed(this, event);
        }
    }

    public abstract static class Callback {
        public static final int DISMISS_EVENT_TIMEOUT = 2;
        public static final int DISMISS_EVENT_MANUAL = 3;

        public void onDismissed(TSnackbar snackbar, int event) {
        }

        public void onShown(TSnackbar snackbar) {
        }
    }
}
