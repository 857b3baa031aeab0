/*
 * Robolectric tests that build four popup windows on a bare Activity, drive them with taps or with
 * direct listener callbacks, and check what reaches the callback each popup was given. Lambdas
 * write into one-element arrays or a StringBuilder because captured locals must stay effectively
 * final. Where a popup fills its content after showing, the main looper is idled so that posted
 * work runs before the asserts.
 */
package com.evratix.thinksnsplus.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.widget.popwindow.OrdinaryCustomPopupWindow;
import com.evratix.baseproject.widget.popwindow.UserAgreementPopWindow;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.ReportReasonBean;
import com.google.gson.Gson;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PopupWindowsTest {

    /** The report popup lists the reasons and returns the tapped one's title, then closes. */
    @Test
    public void reportPopupReturnsChosenReason() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Gson gson = new Gson();
        ReportPopupWindow pop = new ReportPopupWindow.Builder().with(activity).withDataList(Arrays.asList(
                gson.fromJson("{\"title\":\"广告\"}", ReportReasonBean.class),
                gson.fromJson("{\"title\":\"色情\"}", ReportReasonBean.class))).build();
        String[] chosen = new String[1];
        pop.setOnItemClickListener(des -> chosen[0] = des);
        pop.show();
        RecyclerView list = pop.getContentView().findViewById(R.id.mRecyclerView);
        // Measuring and laying out the list by hand, then idling the looper, makes the adapter
        // create its rows, so getChildAt(1) exists when it is clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        shadowOf(Looper.getMainLooper()).idle();

        // Row 1 is the second reason in the data list, "色情". Its title must reach the listener,
        // and the tap must also dismiss the popup.
        list.getChildAt(1).performClick();
        assertEquals("色情", chosen[0]);
        assertFalse(pop.isShowing());
    }

    /** The centre popup hides a gone item and calls the second item's listener. */
    @Test
    public void centrePopupItems() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] clicked = new boolean[1];
        OrdinaryCustomPopupWindow pop = OrdinaryCustomPopupWindow.builder().with(activity)
                .contentStr("确定删除吗？").item1Str("取消").isItem1Gone(true).item1StrTwo("删除")
                .buildCenterPopWindowItem2ClickListener(() -> clicked[0] = true).build();
        // isItem1Gone(true) hides the first item even though item1Str gave it a text.
        assertEquals(View.GONE, pop.getContentView().findViewById(R.id.ppw_center_item).getVisibility());
        pop.getContentView().findViewById(R.id.ppw_center_item_two).performClick();
        assertTrue(clicked[0]);
    }

    /** The agreement popup reports agree and disagree to its listener. */
    @Test
    public void agreementPopupReportsChoice() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StringBuilder calls = new StringBuilder();
        UserAgreementPopWindow pop = UserAgreementPopWindow.builder().with(activity)
                .buildOnUserAgreementPopWindowListener(new UserAgreementPopWindow.OnUserAgreementPopWindowListener() {
                    public void onUserRuleClick() { calls.append("rule "); }
                    public void onTouziZhenceClick() { calls.append("policy "); }
                    public void onAgreeClick() { calls.append("agree "); }
                    public void onCloseClick() { calls.append("close "); }
                }).build();
        pop.getContentView().findViewById(R.id.tv_agree_and_use).performClick();
        pop.getContentView().findViewById(R.id.tv_disagree).performClick();
        // The order of the log shows that tv_agree_and_use maps to onAgreeClick and tv_disagree to
        // onCloseClick. The rule and policy callbacks are never reached by these two taps.
        assertEquals("agree close ", calls.toString());
    }

    /** The voice popup prompts for speech as it opens; the text of the service's results, a correction merged, comes back on dismiss. */
    @Test
    public void voicePopupReturnsDictation() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String[] said = new String[1];
        MikePhonePop pop = new MikePhonePop(activity, text -> said[0] = text);
        pop.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        TextView content = pop.getContentView().findViewById(R.id.tv_content);
        assertEquals("请说话", content.getText().toString());
        // The private recognizer listener is read by reflection so that results can be fed
        // straight in, with no speech service running.
        RecognizerListener listener = ReflectionHelpers.getField(pop, "mRecognizerListener");
        // Result 1 appends its words: "今天" + "天" gives "今天天". Result 2 has pgs "rpl" and rg [1,1],
        // so it replaces result 1 with "今天天气" instead of adding to it, and its true flag marks it
        // as the last result. This is why the shown text is "今天天气" and not "今天天今天天气".
        listener.onResult(new RecognizerResult("{\"sn\":1,\"pgs\":\"apd\",\"ws\":[{\"cw\":[{\"w\":\"今天\"}]},{\"cw\":[{\"w\":\"天\"}]}]}"), false);
        listener.onResult(new RecognizerResult("{\"sn\":2,\"pgs\":\"rpl\",\"rg\":[1,1],\"ws\":[{\"cw\":[{\"w\":\"今天天气\"}]}]}"), true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("今天天气", content.getText().toString());
        // End of speech both dismisses the popup and hands the merged text to the callback given
        // to the constructor.
        listener.onEndOfSpeech();
        assertFalse(pop.isShowing());
        assertEquals("今天天气", said[0]);
    }
}
