/*
 * Opens the rule-text screen, a WebViewWithContentActivity under its own class, with a given title
 * and content.
 */
package com.evratix.thinksnsplus.modules.register.rule;

import android.content.Context;
import android.content.Intent;

import com.evratix.thinksnsplus.modules.login.agreement.WebViewWithContentActivity;

/**
 * Shows a rule text (title and html content) as WebViewWithContentActivity does.
 */
public class UserRuleActivity extends WebViewWithContentActivity {

    /**
     * Puts the title and content under the extras "title" and "content".
     */
    public static void start(Context context, String title, String content) {
        Intent intent = new Intent(context, UserRuleActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    /**
     * Only delegates to start.
     */
    public static void startUserRuleActivity(Context context, String title, String content) {
        start(context, title, content);
    }
}
