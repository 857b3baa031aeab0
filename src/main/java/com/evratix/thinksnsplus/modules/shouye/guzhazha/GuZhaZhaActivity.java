/*
 * Hosts GuZhaZhaWebFragment and hands it the launching intent's extras. The static starters put
 * the URL under "web_url" and, when a title is given, the title under "web_title".
 */
package com.evratix.thinksnsplus.modules.shouye.guzhazha;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;

public class GuZhaZhaActivity extends TSActivity {

    @Override
    protected void componentInject() {

    }

    @Override
    protected Fragment getFragment() {
        // getExtras() returns null for an intent without extras. Both starters here always attach
        // a bundle.
        return GuZhaZhaWebFragment.newInstance(getIntent().getExtras());
    }

    public static void startWebPage(Context context,String url) {
        Intent intent = new Intent(context,GuZhaZhaActivity.class);
        Bundle bundle=new Bundle();
        bundle.putString("web_url",url);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void startWebPageWithTitle(Context context,String url,String title) {
        Intent intent = new Intent(context,GuZhaZhaActivity.class);
        Bundle bundle=new Bundle();
        bundle.putString("web_url",url);
        bundle.putString("web_title",title);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
