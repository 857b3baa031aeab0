/*
 * Starts the system album or camera from a fragment and turns the result into a one-item ImageBean
 * list for the listener. The fragment must pass its onActivityResult calls here, where only
 * RESULT_OK answers to the two request codes are handled. The photo is written to a new file in
 * the app cache: album content is byte-copied from its Uri, and a camera result is JPEG-compressed
 * from the intent's bitmap. Any failure reaches getPhotoFailure, and getPhotoSuccess fires only
 * after the file is written.
 */
package com.evratix.baseproject.impl.photoselector;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Gets a photo from the system album or camera for a fragment; the picked photo is copied to the
 * app cache and handed to the IPhotoBackListener as an ImageBean with its file path.
 */
public class PhotoSelectorImpl {

    /**
     * The callback is made on the thread that delivers onActivityResult, and at most once per
     * handled result.
     */
    public interface IPhotoBackListener {
        void getPhotoSuccess(List<ImageBean> photoList);

        void getPhotoFailure(String errorMsg);
    }

    /**
     * These codes tell the two launches apart in onActivityResult, so they must differ from other
     * request codes the same fragment uses.
     */
    static final int REQUEST_ALBUM = 0x1001;
    static final int REQUEST_CAMERA = 0x1002;

    private final IPhotoBackListener mPhotoBackListener;
    private final Fragment mFragment;
    private final int mCropShape;

    public PhotoSelectorImpl(IPhotoBackListener photoBackListener, Fragment fragment, int cropShape) {
        this.mPhotoBackListener = photoBackListener;
        this.mFragment = fragment;
        this.mCropShape = cropShape;
    }

    /**
     * Opens the album; maxCount and the already selected paths are for a multi-picker, the system
     * one gives a single photo.
     */
    public void getPhotoListFromSelector(int maxCount, ArrayList<String> selectedPhotos) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        mFragment.startActivityForResult(intent, REQUEST_ALBUM);
    }

    public void getPhotoFromCamera(ArrayList<String> selectedPhotos) {
        // Without an output Uri extra, the camera returns its picture in the result intent's
        // "data" extra, which the camera branch reads.
        mFragment.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results and foreign request codes return silently, so neither callback fires
        // for them.
        if (resultCode != Activity.RESULT_OK || (requestCode != REQUEST_ALBUM && requestCode != REQUEST_CAMERA)) {
            return;
        }
        // The millisecond timestamp gives each result its own cache file name, for example
        // photo_1700000000000.jpg.
        File file = new File(mFragment.requireContext().getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        // Try-with-resources closes the output stream before either callback runs, so the listener
        // sees a complete file.
        try (OutputStream out = new FileOutputStream(file)) {
            if (requestCode == REQUEST_ALBUM) {
                Uri uri = data.getData();
                try (InputStream in = mFragment.requireContext().getContentResolver().openInputStream(uri)) {
                    // The stream is copied in 8 KB chunks until read returns -1 at its end.
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                }
            } else {
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } catch (Exception e) {
            // Any exception in opening, reading or writing ends up here; the listener gets its
            // message, which can be null.
            mPhotoBackListener.getPhotoFailure(e.getMessage());
            return;
        }
        // Only the absolute file path is set, so the listener receives a local path rather than
        // the content Uri.
        ImageBean imageBean = new ImageBean();
        imageBean.setImgUrl(file.getAbsolutePath());
        List<ImageBean> photos = new ArrayList<>();
        photos.add(imageBean);
        mPhotoBackListener.getPhotoSuccess(photos);
    }
}
