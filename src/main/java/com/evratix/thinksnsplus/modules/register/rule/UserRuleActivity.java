package com.evratix.thinksnsplus.modules.register.rule;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.modules.login.agreement.HtmlContentFragment;

/**
 * Shows a rule text (title and html content) in the html content fragment.
 */
public class UserRuleActivity extends TSActivity {
    @Override
    protected Fragment getFragment() {
        return HtmlContentFragment.newInstance(getIntent().getStringExtra("title")
                , getIntent().getStringExtra("content"));
    }

    public static void start(Context context, String title, String content) {
        Intent intent = new Intent(context, UserRuleActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    public static void startUserRuleActivity(Context context, String title, String content) {
        start(context, title, content);
    }

    @Override
    protected void componentInject() {

    }
}
