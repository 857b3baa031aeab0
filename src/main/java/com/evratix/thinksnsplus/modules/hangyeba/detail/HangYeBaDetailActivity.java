/*
 * Hosts the industry detail fragment. The industry id travels from start() as the "id" extra, into
 * the fragment's arguments, and the activity builds the injection component with that fragment as
 * the view.
 */
package com.evratix.thinksnsplus.modules.hangyeba.detail;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class HangYeBaDetailActivity extends TSActivity {

    @Override
    protected Fragment getFragment() {
        return createFragment();
    }

    protected HangYeBaDetailFragment createFragment() {
        // getStringExtra returns null when the extra is missing, so the fragment then receives a
        // null id.
        return HangYeBaDetailFragment.newInstance(getIntent().getStringExtra("id"));
    }

    @Override
    protected void componentInject() {
        // Casts mContanierFragment to the View for the module, so that field must already hold a
        // HangYeBaDetailFragment when this runs.
        DaggerHangYeBaDetailComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .module(new HangYeBaDetailModule((HangYeBaDetailContract.View) mContanierFragment))
                .build().inject(this);
    }

    public static void start(Context context, String industryId) {
        Intent intent = new Intent(context, HangYeBaDetailActivity.class);
        intent.putExtra("id", industryId);
        context.startActivity(intent);
    }
}
