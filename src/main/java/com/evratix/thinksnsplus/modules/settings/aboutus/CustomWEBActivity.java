/*
 * Hosts a BaseWebFragment and offers a static helper that opens it for a given URL and title.
 */
package com.evratix.thinksnsplus.modules.settings.aboutus;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;

/**
 * A web page with a title, opened for a link.
 */
public class CustomWEBActivity extends TSActivity {

    @Override
    protected Fragment getFragment() {
        // Passes the intent extras through as the fragment arguments, so the keys written by
        // startCustomWEBActivity reach onCreate. With no extras the fragment gets null arguments.
        return BaseWebFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
    }

    public static void startCustomWEBActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, CustomWEBActivity.class);
        intent.putExtra(BaseWebFragment.KEY_WEB_URL, url);
        intent.putExtra(BaseWebFragment.KEY_WEB_TITLE, title);
        context.startActivity(intent);
    }
}
