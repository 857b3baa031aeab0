/*
 * Exercises the two web hosts for stock pages. GuZhaZhaActivity is checked for the token cookie
 * and for a JavaScript bridge named android whose requestPayment creates an unpaid premium order.
 * It is also checked for relaying the payment result back as a javascript: call, and for routing
 * links by host. GuZhaZhaFirstPageActivity is checked to load the stock page with the cookie and
 * to hand a report URL it finishes loading over to GuZhaZhaActivity.
 */
package com.evratix.thinksnsplus.modules.shouye.guzhazha;

import static com.evratix.thinksnsplus.TestBackend.await;
import static com.evratix.thinksnsplus.WebTestSupport.bridge;
import static com.evratix.thinksnsplus.WebTestSupport.lastUrl;
import static com.evratix.thinksnsplus.WebTestSupport.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.evratix.baseproject.config.ApiConfig;
import com.evratix.stub.backend.Store;
import com.evratix.thinksnsplus.TestBackend;
import com.evratix.thinksnsplus.modules.shouye.guzhazha.guzhazhaChildPage.GuZhaZhaFirstPageActivity;
import com.evratix.thinksnsplus.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuZhaZhaActivityTest {

    /** The report page carries the token cookie; its pay request makes an order and WeChat's result calls the page back; a link to another site opens in the browser. */
    @Test
    public void reportPagePaysAndCallsBack() throws Exception {
        TestBackend.start();
        String token = TestBackend.login("13800000001");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The caller is a bare Activity, so the Intent startWebPage starts can be taken from its
        // shadow and used to build the page.
        GuZhaZhaActivity.startWebPage(caller, ApiConfig.REPORT + "600002");
        Intent started = shadowOf(caller).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(GuZhaZhaActivity.class, started).setup().get();
        WebView web = webView(page.getWindow().getDecorView());
        await(() -> lastUrl(web) != null);

        assertEquals(ApiConfig.REPORT + "600002", lastUrl(web));
        // The login token is expected in an AZ_TOKEN cookie scoped to the report URL.
        assertTrue(CookieManager.getInstance().getCookie(ApiConfig.REPORT + "600002").contains("AZ_TOKEN=" + token));

        Store store = TestBackend.store();
        // bridge returns the object exposed to JavaScript under the name android. Its method is
        // called by reflection, the way a page script would call it.
        Object js = bridge(web, "android");
        // The first argument is JSON whose options carry the stoke code and plan. The other two
        // are callback names, and paid is the one later called on success.
        js.getClass().getMethod("requestPayment", String.class, String.class, String.class)
                .invoke(js, "{\"options\":{\"stoke\":\"600002\",\"plan\":\"1\"}}", "paid", "done");
        await(() -> !store.where("orders", o -> "premium".equals(o.get("target_type").getAsString())).isEmpty());
        // The order exists as unpaid before any pay result is delivered.
        assertEquals("unpaid", store.where("orders", o -> "premium".equals(o.get("target_type").getAsString())).get(0).get("status").getAsString());

        PayResp paid = new PayResp();
        // errCode 0 is the pay SDK's success code. A separately built WXPayEntryActivity receives
        // it, and the open report page then loads javascript:paid().
        paid.errCode = 0;
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(paid);
        await(() -> "javascript:paid()".equals(lastUrl(web)));
        assertEquals("javascript:paid()", lastUrl(web));

        // A link to another host leaves as an ACTION_VIEW Intent and the WebView's last URL stays
        // unchanged. A link under REPORT loads in place.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://example.com/news");
        assertEquals(Intent.ACTION_VIEW, shadowOf(page).getNextStartedActivity().getAction());
        assertEquals("javascript:paid()", lastUrl(web));
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, ApiConfig.REPORT + "600001");
        assertEquals(ApiConfig.REPORT + "600001", lastUrl(web));
    }

    /** The stock tab's host loads the stock page with the token; a report link it reaches opens in the report page. */
    @Test
    public void stockPageOpensReportLinks() throws Exception {
        TestBackend.start();
        String token = TestBackend.login("13800000001");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        GuZhaZhaFirstPageActivity.startPage(caller, ApiConfig.GU_ZHAZHA);
        Activity page = Robolectric.buildActivity(GuZhaZhaFirstPageActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        WebView web = webView(page.getWindow().getDecorView());
        await(() -> lastUrl(web) != null);
        assertEquals(ApiConfig.GU_ZHAZHA, lastUrl(web));
        assertTrue(CookieManager.getInstance().getCookie(ApiConfig.APP_DOMAIN).contains("AZ_TOKEN=" + token));

        // onPageFinished is called with a report URL to mimic the stock page having navigated
        // there. The host reacts by starting GuZhaZhaActivity with that URL in web_url.
        shadowOf(web).getWebViewClient().onPageFinished(web, ApiConfig.REPORT + "600001");

        Intent report = shadowOf(page).getNextStartedActivity();
        assertEquals(GuZhaZhaActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(ApiConfig.REPORT + "600001", report.getStringExtra("web_url"));
    }
}
