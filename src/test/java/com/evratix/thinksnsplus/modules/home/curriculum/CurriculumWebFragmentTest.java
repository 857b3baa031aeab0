/*
 * Tests the course web screens: CurriculumWebFragment hosted in a bare FragmentActivity, and
 * CurriculumDetailsWebActivity started through startWebWithLogin and built from the recorded
 * intent. The WebView is found under the decor view, lastUrl gives what it last loaded, and bridge
 * returns the object registered under "android", whose methods the tests call by reflection. The
 * tests check that the page loads with the login token in the AZ_TOKEN cookie and that a lesson
 * link opens the detail screen. They also check that the bridge's pay request leads to a WeChat
 * order in the store. Finally, a guest's login request must round-trip through the login screens,
 * and the page must come back with the new cookie.
 */
package com.evratix.thinksnsplus.modules.home.curriculum;

import static com.evratix.thinksnsplus.TestBackend.await;
import static com.evratix.thinksnsplus.WebTestSupport.bridge;
import static com.evratix.thinksnsplus.WebTestSupport.lastUrl;
import static com.evratix.thinksnsplus.WebTestSupport.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.evratix.baseproject.config.ApiConfig;
import com.evratix.stub.backend.Store;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.TestBackend;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.login.one_step_login.OneStepLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CurriculumWebFragmentTest {

    /** The course tab loads its page with the token; a video lesson link opens the course detail page. */
    @Test
    public void lessonLinkOpensDetail() throws Exception {
        TestBackend.start();
        String token = TestBackend.login("13800000001");
        String url = ApiConfig.APP_DOMAIN + "h5/class/index.html";
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its WebView exists when the next line
        // searches the decor view.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, CurriculumWebFragment.newInstance(url)).commitNow();
        WebView web = webView(host.getWindow().getDecorView());
        // The wait ends once the WebView reports a loaded URL.
        await(() -> lastUrl(web) != null);
        assertEquals(url, lastUrl(web));
        // The token returned by login must appear as an AZ_TOKEN cookie for the domain by the time
        // the page has loaded.
        assertTrue(CookieManager.getInstance().getCookie(ApiConfig.APP_DOMAIN).contains("AZ_TOKEN=" + token));

        // The fragment's own WebViewClient is called directly with a lesson URL instead of a real
        // navigation, and it reacts by starting the detail screen.
        shadowOf(web).getWebViewClient().onPageFinished(web, ApiConfig.APP_DOMAIN + "h5/class/lineVideo?id=2");

        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(CurriculumDetailsWebActivity.class.getName(), detail.getComponent().getClassName());
        // The lesson URL is passed through unchanged as the web_url extra.
        assertEquals(ApiConfig.APP_DOMAIN + "h5/class/lineVideo?id=2", detail.getStringExtra("web_url"));
    }

    /** On the course detail page the JS pay request opens the pay popup; paying by WeChat makes an unpaid order. */
    @Test
    public void detailPagePaysByWechat() throws Exception {
        Store store = TestBackend.start();
        TestBackend.login("13800000001");
        FragmentActivity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // startWebWithLogin only records an intent on the caller, and the page is then built from
        // that intent.
        CurriculumDetailsWebActivity.startWebWithLogin(caller, ApiConfig.APP_DOMAIN + "h5/class/lineVideo?id=2", "", false);
        CurriculumDetailsWebActivity page = Robolectric.buildActivity(CurriculumDetailsWebActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        WebView web = webView(page.getWindow().getDecorView());
        await(() -> lastUrl(web) != null);
        assertEquals(ApiConfig.APP_DOMAIN + "h5/class/lineVideo?id=2", lastUrl(web));

        // The name "android" must match the name under which the page registers its JavaScript
        // interface.
        Object js = bridge(web, "android");
        PopupWindow[] popup = new PopupWindow[1];
        // The call sits inside the wait, so requestPayment with the JSON id of class 2 is repeated
        // until a popup is showing rather than being made only once.
        await(() -> {
            try {
                js.getClass().getMethod("requestPayment", String.class, String.class, String.class).invoke(js, "{\"id\":\"2\"}", "paid", "failed");
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
            popup[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return popup[0] != null && popup[0].isShowing();
        });
        // Confirming in the popup without changing its choice pays by WeChat, as the pay_type
        // check below shows.
        popup[0].getContentView().findViewById(R.id.ppw_pay_confirm).performClick();
        // Orders are filtered by target_type class, so orders of other kinds cannot end the wait.
        await(() -> !store.where("orders", o -> "class".equals(o.get("target_type").getAsString())).isEmpty());
        assertEquals("wechat", store.where("orders", o -> "class".equals(o.get("target_type").getAsString())).get(0).get("pay_type").getAsString());
    }

    /** A guest's JS login request opens the login; once signed in, the page comes back with the token cookie. */
    @Test
    public void detailPageLoginRoundTrip() throws Exception {
        TestBackend.start();
        String url = ApiConfig.APP_DOMAIN + "h5/class/lineVideo?id=2";
        FragmentActivity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // No login happens before opening, so the page starts as a guest.
        CurriculumDetailsWebActivity.startWebWithLogin(caller, url, "", true);
        ActivityController<CurriculumDetailsWebActivity> page = Robolectric.buildActivity(CurriculumDetailsWebActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup();
        WebView web = webView(page.get().getWindow().getDecorView());
        await(() -> lastUrl(web) != null);
        String guestCookie = CookieManager.getInstance().getCookie(url);
        // A null cookie also counts as having no token.
        assertTrue(guestCookie == null || !guestCookie.contains("AZ_TOKEN"));

        Object js = bridge(web, "android");
        // The JavaScript login request starts the one-step login screen, which starts the full
        // login screen after the idle below.
        js.getClass().getMethod("requestLogin", String.class, String.class, String.class).invoke(js, "{}", "logged", "failed");
        OneStepLoginActivity oneStep = Robolectric.buildActivity(OneStepLoginActivity.class,
                shadowOf(page.get()).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Each screen is built from the intent the previous one recorded, following the same chain
        // a user would.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(oneStep).getNextStartedActivity()).setup().get();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_login_password)).setText("123456");
        login.findViewById(R.id.bt_login_login).performClick();
        // The login request is asynchronous, and the screen finishing marks success.
        await(login::isFinishing);
        assertTrue(login.isFinishing());

        // Pause then resume is the step this test uses to make the page pick up the new token.
        page.pause().resume();
        // String.valueOf turns a null cookie into the text "null", so contains cannot throw while
        // the wait polls.
        await(() -> String.valueOf(CookieManager.getInstance().getCookie(url)).contains("AZ_TOKEN=" + AppApplication.getToken()));
        assertTrue(CookieManager.getInstance().getCookie(url).contains("AZ_TOKEN=" + AppApplication.getToken()));
        // The page comes back on the same URL it started with.
        assertEquals(url, lastUrl(web));
    }
}
