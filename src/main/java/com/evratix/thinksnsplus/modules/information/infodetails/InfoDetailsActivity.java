/*
 * Hosts the article detail fragment. start packs the article id into a Bundle under SOURCE_ID and
 * stores that Bundle in the intent under INFO. getFragment hands the same Bundle to the fragment
 * as its arguments.
 */
package com.evratix.thinksnsplus.modules.information.infodetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;

/**
 * @Describe 资讯（文章）详情
 */
public class InfoDetailsActivity extends TSActivity {
    public static final String INFO = "info";
    public static final String SOURCE_ID = "source_id";

    @Override
    protected Fragment getFragment() {
        return InfoDetailsFragment.newInstance(getIntent().getBundleExtra(INFO));
    }

    @Override
    protected void componentInject() {
    }

    public static void start(Context context, long infoId) {
        Bundle bundle = new Bundle();
        bundle.putLong(SOURCE_ID, infoId);
        Intent intent = new Intent(context, InfoDetailsActivity.class);
        intent.putExtra(INFO, bundle);
        context.startActivity(intent);
    }
}
