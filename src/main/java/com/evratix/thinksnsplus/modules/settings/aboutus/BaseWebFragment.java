/*
 * Shows one web page in a fragment with a toolbar. It takes the address and title from the
 * fragment arguments read in onCreate, and initData loads that address.
 */
package com.evratix.thinksnsplus.modules.settings.aboutus;

import android.os.Bundle;

import com.evratix.baseproject.base.TSWebFragment;

import java.util.List;

/**
 * A web page: loads the "web_url" argument under the "web_title" argument as its title.
 */
public class BaseWebFragment extends TSWebFragment {
    public static final String KEY_WEB_URL = "web_url";
    public static final String KEY_WEB_TITLE = "web_title";

    protected String mUrl;
    protected String mTitle;

    /**
     * The bundle becomes the arguments unchanged, and onCreate later reads the URL and title keys
     * from it.
     */
    public static BaseWebFragment newInstance(Bundle bundle) {
        BaseWebFragment fragment = new BaseWebFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments both fields stay null, and a missing key also leaves its field null.
        if (getArguments() != null) {
            mUrl = getArguments().getString(KEY_WEB_URL);
            mTitle = getArguments().getString(KEY_WEB_TITLE);
        }
    }

    @Override
    protected boolean showToolbar() {
        return true;
    }

    @Override
    protected String setCenterTitle() {
        // A null title shows as an empty centre title instead of failing.
        return mTitle == null ? "" : mTitle;
    }

    @Override
    protected void initData() {
        super.initData();
        loadUrl(mUrl, null);
    }

    @Override
    protected void onWebImageClick(String url, List<String> images) {
    }

    @Override
    protected void onWebImageLongClick(String url) {
    }
}
