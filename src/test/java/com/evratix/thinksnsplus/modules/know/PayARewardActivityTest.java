/*
 * Tests paying for a question and tipping an answer, with TestBackend started and logged in before
 * each test. Each test builds its screen from hand-made extras, waits for its lists, presses
 * bt_pay and reads the last rows of the questions and orders tables. The WeChat test marks the
 * order paid in the store and sends a successful PayResp to WXPayEntryActivity through the SDK's
 * message channel. It then expects the pay screen to open the result screen and finish.
 */
package com.evratix.thinksnsplus.modules.know;

import static org.junit.Assert.assertEquals;
import org.robolectric.RobolectricTestRunner;
import org.junit.runner.RunWith;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.TestBackend;
import com.evratix.thinksnsplus.modules.know.pay_a_reward.PayARewardActivity;
import com.evratix.thinksnsplus.modules.know.pay_a_reward.result.PayARewardResultActivity;
import com.evratix.thinksnsplus.modules.know.reward.RewardActivity;
import com.evratix.thinksnsplus.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class PayARewardActivityTest {
    /**
     * login follows start in every setup, so each test runs as the same signed-in user.
     */
    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        TestBackend.login("13800000001");
    }

    /**
     * Checks the condition again after TestBackend.await returns and fails if it still does not
     * hold, so a wait that ends without success is reported here. OfferARewardActivityTest reuses
     * it.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        TestBackend.await(done);
        assertTrue(done.getAsBoolean());
    }

    /** Paying for a question creates it (waiting for its payment) and an unpaid WeChat order. */
    @Test
    public void payCreatesQuestionAndUnpaidOrder() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayARewardActivity.class)
                .putExtra("amount", "500").putExtra("string", "新能源板块还能买吗？");
        PayARewardActivity activity = Robolectric.buildActivity(PayARewardActivity.class, intent).setup().get();
        RecyclerView types = activity.findViewById(R.id.recyclerView);
        // The wait makes sure pay types are listed before bt_pay is pressed.
        await(() -> types.getAdapter().getItemCount() > 0);

        activity.findViewById(R.id.bt_pay).performClick();
        // The wait is on orders, and the question is read afterwards, so this relies on the
        // question existing once its order does.
        await(() -> !TestBackend.store().list("orders").isEmpty());

        // last takes the final row in list order.
        JsonObject question = last(TestBackend.store().list("questions"));
        assertEquals("新能源板块还能买吗？", question.get("text_body").getAsString());
        assertEquals(0, question.get("status").getAsInt());
        JsonObject order = last(TestBackend.store().list("orders"));
        // The order refers to the question through target_id.
        assertEquals(question.get("id").getAsLong(), order.get("target_id").getAsLong());
        assertEquals("unpaid", order.get("status").getAsString());
        assertEquals("wechat", order.get("pay_type").getAsString());
    }

    /** Once WeChat reports the question's order paid, the pay screen opens the result screen. */
    @Test
    public void wxPaySuccessOpensResultScreen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayARewardActivity.class)
                .putExtra("amount", "500").putExtra("string", "新能源板块还能买吗？");
        PayARewardActivity activity = Robolectric.buildActivity(PayARewardActivity.class, intent).setup().get();
        RecyclerView types = activity.findViewById(R.id.recyclerView);
        await(() -> types.getAdapter().getItemCount() > 0);
        activity.findViewById(R.id.bt_pay).performClick();
        await(() -> !TestBackend.store().list("orders").isEmpty());
        last(TestBackend.store().list("orders")).addProperty("status", "paid"); // WeChat's side of the payment

        PayResp paid = new PayResp();
        // errCode 0 is the SDK's success code.
        paid.errCode = 0;
        Bundle bundle = new Bundle();
        paid.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = activity.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        // send only records the start on the application, so the entry activity is built from that
        // intent for its handler to receive the response.
        Robolectric.buildActivity(WXPayEntryActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();

        // peek leaves the intent in the queue so the next line can take it.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayARewardResultActivity.class.getName(), result.getComponent().getClassName());
        // The pay screen finishes itself once it has started the result screen.
        assertTrue(activity.isFinishing());
        PayARewardResultActivity screen = Robolectric.buildActivity(PayARewardResultActivity.class, result).setup().get();
        assertEquals("悬赏成功", ((TextView) screen.findViewById(R.id.tv_pay_a_reward_result)).getText().toString());
    }

    /** Tipping an answer makes an unpaid answer order for the chosen reward amount and pay type. */
    @Test
    public void rewardMakesUnpaidAnswerOrder() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RewardActivity.class)
                .putExtra("answer_id", 1L).putExtra("text", "答案");
        RewardActivity activity = Robolectric.buildActivity(RewardActivity.class, intent).setup().get();
        RecyclerView amounts = activity.findViewById(R.id.rv_reward_amount);
        RecyclerView payTypes = activity.findViewById(R.id.recyclerView);
        await(() -> amounts.getAdapter().getItemCount() > 0 && payTypes.getAdapter().getItemCount() > 0);
        // Measure and layout create the row views, without which getChildAt(1) would be null.
        payTypes.measure(0, 0);
        payTypes.layout(0, 0, 1080, 1920);
        payTypes.getChildAt(1).performClick(); // the 支付宝支付 row

        activity.findViewById(R.id.bt_pay).performClick();
        await(() -> !TestBackend.store().list("orders").isEmpty());

        JsonObject order = last(TestBackend.store().list("orders"));
        assertEquals("answer", order.get("target_type").getAsString());
        assertEquals(1L, order.get("target_id").getAsLong());
        assertEquals("unpaid", order.get("status").getAsString());
        // Choosing the second pay-type row gives alipay, where the question tests expect wechat.
        assertEquals("alipay", order.get("pay_type").getAsString());
    }

    /**
     * Returns the final element of the list. An empty list throws IndexOutOfBoundsException, so
     * callers wait for orders to be non-empty first.
     */
    private static JsonObject last(List<JsonObject> rows) {
        return rows.get(rows.size() - 1);
    }
}
