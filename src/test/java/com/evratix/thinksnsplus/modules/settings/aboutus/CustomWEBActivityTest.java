/*
 * Checks, under Robolectric, the path from the news-flash tab's web list to a detail page. The
 * fragment is hosted in a bare FragmentActivity and made visible so it loads its list URL. Its
 * WebViewClient is then asked to handle a detail link. The Intent that produces is used to build
 * CustomWEBActivity, whose WebView URL and toolbar title are checked.
 */
package com.evratix.thinksnsplus.modules.settings.aboutus;

import static com.evratix.thinksnsplus.TestBackend.await;
import static com.evratix.thinksnsplus.WebTestSupport.lastUrl;
import static com.evratix.thinksnsplus.WebTestSupport.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.shouye.newsflash.NewsFlashFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomWEBActivityTest {

    /** The 7×24 tab loads its list when shown; a tapped item opens in the titled web page. */
    @Test
    public void newsFlashItemOpensInWebPage() throws Exception {
        String list = "https://qmnnjg2br.lightyy.com/newsletter.html?p=hsjy_1142&u=";
        Bundle args = new Bundle();
        args.putString(NewsFlashFragment.KEY_WEB_URL, list);
        NewsFlashFragment tab = NewsFlashFragment.newInstance(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Marking the tab visible is what the test uses to start the list load. The await that
        // follows waits for the WebView's first URL to appear.
        tab.setUserVisibleHint(true);
        WebView web = webView(host.getWindow().getDecorView());
        await(() -> lastUrl(web) != null);
        assertEquals(list, lastUrl(web));

        // A true return means the client handled the link itself, by starting another activity
        // rather than loading it in the list's WebView. That started Intent is read next.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://qmnnjg2br.lightyy.com/detail.html?id=7"));
        Intent opened = shadowOf(host).getNextStartedActivity();
        CustomWEBActivity page = Robolectric.buildActivity(CustomWEBActivity.class, opened).setup().get();

        assertEquals("https://qmnnjg2br.lightyy.com/detail.html?id=7", lastUrl(webView(page.getWindow().getDecorView())));
        assertEquals("7x24快讯", ((TextView) page.findViewById(R.id.tv_toolbar_center)).getText().toString());
    }
}
