/*
 * Drives the lottery activity's WebView JavaScript bridge by reflection, as the page script would,
 * against the test backend with a user logged in. Each bridge call gets JSON text and the callback
 * name "cb", and the test reads the reply from the javascript: URL the bridge then loads into the
 * WebView. One test walks through a guessing round and the last result; the other fetches the
 * invite link and copies it through the share popup.
 */
package com.evratix.thinksnsplus.modules.mryg_active;

import static com.evratix.thinksnsplus.WebTestSupport.bridge;
import static com.evratix.thinksnsplus.WebTestSupport.lastUrl;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MrygAcActivityTest {

    /**
     * Calls a bridge method that takes three Strings, passing the params first, "cb" second and an
     * empty third, and returns the URL the WebView was last told to load, which holds the callback
     * call with the JSON reply.
     */
    private static String call(WebView web, String method, String params) throws Exception {
        Object js = bridge(web, "android");
        // getMethod throws NoSuchMethodException if the bridge object has no three-String method
        // of that name.
        js.getClass().getMethod(method, String.class, String.class, String.class).invoke(js, params, "cb", "");
        return lastUrl(web);
    }

    /** The lottery page loads its asset; the bridge answers the current round, takes one guess a round (a second is refused on the page), and shows the last result. */
    @Test
    public void guessOncePerRound() throws Exception {
        TestBackend.start();
        TestBackend.login("13800000001");
        MrygAcActivity page = Robolectric.buildActivity(MrygAcActivity.class).setup().get();
        WebView web = page.findViewById(R.id.webview);
        assertEquals("file:///android_asset/mryg_lottery/app.html", lastUrl(web));

        // The reply must be wrapped as javascript:cb(...), and the current round in the seeded
        // data has id 2, which the guesses below target.
        assertTrue(call(web, "requestCurrent", "{}").matches("javascript:cb\\(\\{.*\"id\":2,.*\\)"));
        assertTrue(call(web, "requestSubmitForm", "{\"id\":\"2\",\"number\":\"3300\"}").contains("\"number\":\"3300\""));
        // A second guess in the same round with another number is refused with a message instead
        // of replacing the first, and the next call shows that 3300 is still the stored guess.
        assertTrue(call(web, "requestSubmitForm", "{\"id\":\"2\",\"number\":\"3310\"}").contains("本期已参与竞猜"));
        String mine = call(web, "requestCurrentMember", "{\"id\":\"2\"}");
        assertTrue(mine.contains("\"number\":\"3300\"") && !mine.contains("3310"));
        String last = call(web, "requestGetLastRecord", "{}");
        // The previous round's record is the seeded one with number 3180 and is_win 0, whatever
        // guess was just made.
        assertTrue(last.contains("\"number\":\"3180\"") && last.contains("\"is_win\":0"));
    }

    /** The invite link from the stand-in is copied through the share panel's only action. */
    @Test
    public void shareLinkCopiesInvite() throws Exception {
        TestBackend.start();
        TestBackend.login("13800000001");
        MrygAcActivity page = Robolectric.buildActivity(MrygAcActivity.class).setup().get();
        WebView web = page.findViewById(R.id.webview);
        String code = call(web, "requestCodeStr", "{}");
        // Cuts off the "javascript:cb(" prefix and the closing parenthesis, parses the rest as
        // JSON and takes its code field as the invite link.
        String link = new org.json.JSONObject(code.substring("javascript:cb(".length(), code.length() - 1)).getString("code");
        // The link must end with uid=1 for the logged-in account.
        assertTrue(link.endsWith("uid=1"));

        Object js = bridge(web, "android");
        // Here the display text goes in the first argument and the JSON with title and link goes
        // in the third.
        js.getClass().getMethod("requestShareLink", String.class, String.class, String.class)
                .invoke(js, "中奖人数 没有上限", "cb", "{\"title\":\"每日竞猜\",\"link\":\"" + link + "\"}");
        // The share panel is a PopupWindow, and the application shadow returns the latest one
        // shown.
        ViewGroup panel = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The copy entry is picked by position as the second-to-last child of the panel, so a
        // change in the panel's child order would click something else.
        panel.getChildAt(panel.getChildCount() - 2).performClick();

        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
