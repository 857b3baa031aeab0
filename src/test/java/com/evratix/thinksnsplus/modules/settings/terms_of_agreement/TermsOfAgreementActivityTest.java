/*
 * Follows two Intents from SettingsActivity. The terms button's Intent is checked by class and
 * used to build TermsOfAgreementActivity. That screen's service-agreement button yields an Intent
 * to UserRuleActivity with a title extra. That page is built too, and the HTML it handed its
 * WebView is checked.
 */
package com.evratix.thinksnsplus.modules.settings.terms_of_agreement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.WebTestSupport;
import com.evratix.thinksnsplus.modules.register.rule.UserRuleActivity;
import com.evratix.thinksnsplus.modules.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TermsOfAgreementActivityTest {

    /** The settings hub's terms button opens the terms screen, whose button opens the service agreement, shown as HTML. */
    @Test
    public void settingsOpensTermsWhichOpenServiceAgreement() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.bt_terms_of_agreement).performClick();
        Intent terms = shadowOf(settings).getNextStartedActivity();
        assertEquals(TermsOfAgreementActivity.class.getName(), terms.getComponent().getClassName());

        TermsOfAgreementActivity activity = Robolectric.buildActivity(TermsOfAgreementActivity.class, terms).setup().get();
        activity.findViewById(R.id.bt_service_agreement).performClick();
        Intent rule = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserRuleActivity.class.getName(), rule.getComponent().getClassName());
        assertEquals("用户服务协议", rule.getStringExtra("title"));
        UserRuleActivity page = Robolectric.buildActivity(UserRuleActivity.class, rule).setup().get();
        // The page loads its content with loadDataWithBaseURL rather than a URL, so the shadow's
        // last such call holds the HTML. That HTML must begin with the title as an h1 heading
        // followed by a paragraph.
        String html = shadowOf(WebTestSupport.webView(page.getWindow().getDecorView())).getLastLoadDataWithBaseURL().data;
        assertTrue(html.startsWith("<h1>用户服务协议</h1><p>"));
    }
}
