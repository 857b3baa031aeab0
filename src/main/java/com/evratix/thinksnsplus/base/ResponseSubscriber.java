package com.evratix.thinksnsplus.base;

import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * Splits a request's outcome three ways: the data, a failure the server answered (its message
 * and HTTP code), or an exception (no answer, or one that could not be read).
 */
public abstract class ResponseSubscriber<T> extends Subscriber<T> {

    private static final String TAG = "ResponseSubscriber";

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            onFailure(serverMessage(httpException), httpException.code());
        } else {
            onException(e);
        }
    }

    @Override
    public void onNext(T data) {
        onSuccess(data);
    }

    protected abstract void onSuccess(T data);

    protected void onFailure(String message, int code) {
        Log.w(TAG, "failure " + code + ": " + message);
    }

    protected void onException(Throwable throwable) {
        Log.w(TAG, "exception", throwable);
    }

    /**
     * The "message" of the error body when it is a JSON object with one, else the HTTP message.
     */
    private static String serverMessage(HttpException e) {
        try {
            JsonElement body = JsonParser.parseString(e.response().errorBody().string());
            if (body.isJsonObject() && body.getAsJsonObject().has("message")) {
                return body.getAsJsonObject().get("message").getAsString();
            }
        } catch (Exception ignored) {
            // not JSON, or no body: fall back to the HTTP message
        }
        return e.message();
    }
}
