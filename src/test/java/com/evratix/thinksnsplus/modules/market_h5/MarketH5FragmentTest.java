/*
 * Hosts MarketH5Fragment in a plain FragmentActivity and drives the WebView of its first page. It
 * checks the URL that page loads and the CustomWEBActivity start from the search icon. It also
 * checks what the page's WebViewClient does with a link and with a finished page. WebTestSupport
 * is used to find the WebView in the view tree and to read the URL compared against.
 */
package com.evratix.thinksnsplus.modules.market_h5;

import static com.evratix.thinksnsplus.WebTestSupport.lastUrl;
import static com.evratix.thinksnsplus.WebTestSupport.webView;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.evratix.baseproject.config.ApiConfig;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MarketH5FragmentTest {

    /** The market's first tab loads the optional-stocks page; search and page links open the web page; the title follows the page. */
    @Test
    public void marketPagesAndSearch() {
        MarketH5Fragment market = MarketH5Fragment.newInstance();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        container.setId(R.id.fl_fragment_container);
        // The container must be the content view with this id before the transaction can add the
        // fragment into it.
        host.setContentView(container);
        host.getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment_container, market).commitNow();
        // Idling the main looper runs the posted work, so the first page's view exists before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        // market.fragments is read directly; entry 0 is the first tab's page.
        WebView web = webView(market.fragments.get(0).getView());
        assertEquals(ApiConfig.ZIXUAN_DOMAIN + "/index.html#", lastUrl(web));

        host.findViewById(R.id.iv_search_icon).performClick();
        Intent search = shadowOf(host).getNextStartedActivity();
        assertEquals(CustomWEBActivity.class.getName(), search.getComponent().getClassName());
        // The search URL is passed in the web_url extra.
        assertEquals(ApiConfig.ZIXUAN_DOMAIN + "/#/search", search.getStringExtra("web_url"));

        // Calling shouldOverrideUrlLoading directly simulates a tapped link. The link is expected
        // to start a new web activity with the same URL.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, ApiConfig.ZIXUAN_DOMAIN + "/#/quote?code=600001");
        assertEquals(ApiConfig.ZIXUAN_DOMAIN + "/#/quote?code=600001", shadowOf(host).getNextStartedActivity().getStringExtra("web_url"));
        // onPageFinished with the rank/more URL is expected to set the host's tv_title to the
        // matching label.
        shadowOf(web).getWebViewClient().onPageFinished(web, ApiConfig.ZIXUAN_DOMAIN + "/#/rank/more");
        assertEquals("更多", ((TextView) host.findViewById(R.id.tv_title)).getText().toString());
    }
}
