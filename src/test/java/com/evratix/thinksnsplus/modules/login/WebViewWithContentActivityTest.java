/*
 * Checks that the agreement viewer, started through its static start method with a title and an
 * html body, shows the title and hands the html to its WebView. The intent that start records on
 * the caller is built into the viewer activity. texts walks the view tree to collect the text of
 * every TextView.
 */
package com.evratix.thinksnsplus.modules.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.evratix.thinksnsplus.WebTestSupport;
import com.evratix.thinksnsplus.modules.login.agreement.WebViewWithContentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewWithContentActivityTest {

    /** The agreement viewer shows the caller's title and loads its html text. */
    @Test
    public void showsTitleAndHtml() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewWithContentActivity.start(caller, "悬赏协议", "<p>协议正文</p>");
        // In Robolectric, start only records the intent on the caller's shadow. The viewer is then
        // built from that intent so it reads the same extras.
        Intent started = shadowOf(caller).getNextStartedActivity();

        Activity viewer = Robolectric.buildActivity(WebViewWithContentActivity.class, started).setup().get();

        assertTrue(texts(viewer.getWindow().getDecorView()).contains("悬赏协议"));
        WebView web = WebTestSupport.webView(viewer.getWindow().getDecorView());
        // The html is compared with what was passed to loadDataWithBaseURL, because the body is
        // loaded as data, not fetched from a URL.
        assertEquals("<p>协议正文</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
    }

    /**
     * Recurses depth first: a TextView adds its text and a newline, a ViewGroup adds its
     * children's text in order, and any other view adds nothing. A layout holding TextViews A and
     * B yields "A\nB\n".
     */
    static String texts(android.view.View v) {
        if (v instanceof android.widget.TextView) return ((android.widget.TextView) v).getText() + "\n";
        StringBuilder sb = new StringBuilder();
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) sb.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }
}
