/*
 * Hosts CurriculumDetailsFragment and hands it the launch extras unchanged. Three starters build a
 * Bundle under web_url, web_title and is_need_login, each adding one more key than the one before.
 */
package com.evratix.thinksnsplus.modules.home.curriculum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;

public class CurriculumDetailsWebActivity extends TSActivity {

    /**
     * All three starters below attach a bundle, so extras are present when the screen is opened
     * through them.
     */
    @Override
    protected Fragment getFragment() {
        // 得到webUrl
        return CurriculumDetailsFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {

    }

    public static void startWebUrl(Context context, String webUrl) {
        Intent intent = new Intent(context, CurriculumDetailsWebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("web_url", webUrl);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Same as startWebUrl, plus the title under web_title.
     */
    public static void startWebWithTitle(Context context, String webUrl, String title) {
        Intent intent = new Intent(context, CurriculumDetailsWebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("web_url", webUrl);
        bundle.putString("web_title", title);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Like startWebWithTitle, but also stores whether login is required under is_need_login.
     */
    public static void startWebWithLogin(Context context, String webUrl, String title, boolean isNeedLogin) {
        Intent intent = new Intent(context, CurriculumDetailsWebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("web_url", webUrl);
        bundle.putString("web_title", title);
        bundle.putBoolean("is_need_login", isNeedLogin);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
