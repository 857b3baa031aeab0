// Working stand-in for the rxdownload3 fork (com.zhiyi.rxdownload3): downloads a URL through OkHttp into the
// public Download folder when the returned Observable is subscribed, reporting Downloading, then Succeed or Failed.
package com.zhiyi.rxdownload3.core;

import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;
import rx.schedulers.Schedulers;

public class RxDownload {
    public static final RxDownload INSTANCE = new RxDownload();

    private final OkHttpClient mClient = new OkHttpClient();

    public File file(String url) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        return new File(dir, Uri.parse(url).getLastPathSegment());
    }

    public Observable<Status> create(final String url) {
        return Observable.<Status>create(subscriber -> {
            long done = 0;
            long total = -1;
            File target = file(url);
            try (Response response = mClient.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new java.io.IOException("HTTP " + response.code());
                }
                total = response.body().contentLength();
                target.getParentFile().mkdirs();
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        subscriber.onNext(new Downloading(done, total));
                    }
                }
                subscriber.onNext(new Succeed(done, total));
            } catch (Exception e) {
                target.delete();
                subscriber.onNext(new Failed(done, total, e));
            }
            subscriber.onCompleted();
        }).subscribeOn(Schedulers.io());
    }
}
