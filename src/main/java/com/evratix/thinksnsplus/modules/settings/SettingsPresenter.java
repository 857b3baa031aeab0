/*
 * Measures and empties the app's cache directory, and logs out, for the settings view.
 * getDirCacheSize walks the cache directory, formats the byte total and hands it to the view.
 * cleanCache deletes the directory's contents and reports the size again. loginOut clears the
 * stored auth and then tells the view.
 */
package com.evratix.thinksnsplus.modules.settings;

import android.text.format.Formatter;

import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.data.source.repository.FollowRepository;

import java.io.File;

import javax.inject.Inject;

/**
 * Cache size and clearing, and logout (the stored login is removed).
 */
public class SettingsPresenter extends BasePresenter<SettingsContract.View> implements SettingsContract.Presenter {

    FollowRepository mFollowRepository;

    @Inject
    public SettingsPresenter(SettingsContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getDirCacheSize() {
        mRootView.setCacheDirSize(Formatter.formatFileSize(mContext, size(mContext.getCacheDir())));
    }

    @Override
    public void cleanCache() {
        delete(mContext.getCacheDir());
        getDirCacheSize();
    }

    @Override
    public void loginOut() {
        mAuthRepository.clearAuthBean();
        mRootView.loginOutSuccess();
    }

    /**
     * listFiles gives null for a plain file, whose length is used; directories add up their
     * children. For example, a 100-byte file beside a folder holding a 50-byte file gives 150.
     */
    private static long size(File file) {
        File[] files = file.listFiles();
        if (files == null) {
            return file.length();
        }
        long size = 0;
        for (File f : files) {
            size += size(f);
        }
        return size;
    }

    /**
     * Deletes depth first, so each folder is already empty when f.delete() runs; the directory
     * passed in is kept.
     */
    private static void delete(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                delete(f);
                f.delete();
            }
        }
    }
}
