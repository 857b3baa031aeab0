/*
 * Wraps the dynamic client for two remote calls, posting a feed and uploading a file. Both come
 * back as Observables whose work runs on io threads and whose results are delivered on the Android
 * main thread. The client is taken from the ServiceManager once, at construction, and kept for the
 * life of the object.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import com.evratix.thinksnsplus.data.source.remote.DynamicClient;

import com.evratix.thinksnsplus.data.beans.StorageBean;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DynamicRepositoryHolderFactory implements SystemRepository {
    private final DynamicClient mDynamicClient;

    @Inject
    public DynamicRepositoryHolderFactory(ServiceManager serviceManager) {
        mDynamicClient = serviceManager.getDynamicClient();
    }

    /**
     * Posts a feed; repostableType/repostableId name a forwarded feed, null for a plain post.
     */
    public Observable<Object> sendDynamic(String content, String repostableType, String repostableId) {
        return mDynamicClient.sendDynamic(content, repostableType, repostableId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uploads the file at the given path; the answer carries the stored file's id.
     */
    public Observable<StorageBean> uploadFile(String filePath) {
        File file = new File(filePath);
        // The part goes out under the form field name file, with the file's own name as filename
        // and a generic binary type. The file is not opened here: OkHttp reads it when the body is
        // written, so a missing or unreadable file fails during the upload, not in this method.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), file));
        return mDynamicClient.uploadFile(part).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
