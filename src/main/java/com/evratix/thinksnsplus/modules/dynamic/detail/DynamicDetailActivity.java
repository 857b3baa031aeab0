/*
 * Opens the post-detail screen for one post id and hosts the fragment that shows it, passing the
 * activity's extras straight through as the fragment's arguments.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;

/**
 * 动态详情. The post id comes as the extra "source_id".
 */
public class DynamicDetailActivity extends TSActivity {
    public static final String SOURCE_ID = "source_id";

    public static void start(Context context, Long id) {
        Intent intent = new Intent(context, DynamicDetailActivity.class);
        intent.putExtra(SOURCE_ID, id);
        // Starting an activity from a context that is not an activity, such as the application,
        // needs a new task, so the flag is added only in that case.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected Fragment getFragment() {
        return DynamicDetailFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
    }
}
