/*
 * Covers three question-reward screens, with TestBackend started before each test. The offer
 * screen must pass the tapped amount and the typed question to the pay screen as extras. The
 * agreement screen must show the text from its content extra, and the answer editor must open with
 * its 回答 title.
 */
package com.evratix.thinksnsplus.modules.know;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.TestBackend;
import com.evratix.thinksnsplus.modules.know.offer_a_reward.OfferARewardActivity;
import com.evratix.thinksnsplus.modules.know.answer.AnswerActivity;
import com.evratix.thinksnsplus.modules.know.pay_a_reward.PayARewardActivity;
import com.evratix.thinksnsplus.modules.know.reward_agreement.RewardAgreementActivity;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OfferARewardActivityTest {
    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    /** The tapped amount and the typed question go on to the pay screen. */
    @Test
    public void chosenAmountGoesToPayScreen() throws Exception {
        OfferARewardActivity activity = Robolectric.buildActivity(OfferARewardActivity.class).setup().get();
        RecyclerView amounts = activity.findViewById(R.id.rv_reward_amount);
        // Exactly three amounts are expected, and PayARewardActivityTest.await asserts the
        // condition again after waiting.
        PayARewardActivityTest.await(() -> amounts.getAdapter().getItemCount() == 3);
        // Measure and layout create the row views, without which getChildAt(1) would be null.
        amounts.measure(0, 0);
        amounts.layout(0, 0, 1080, 600);
        // The click goes to tv_title in the second row, whose amount the extras below show as 500.
        amounts.getChildAt(1).findViewById(R.id.tv_title).performClick();
        ((UserInfoInroduceInputView) activity.findViewById(R.id.et_word_content)).getEtContent().setText("医药股怎么选？");

        activity.findViewById(R.id.bt_pay_and_ask_questions).performClick();
        // The idle runs work the click posted before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayARewardActivity.class.getName(), next.getComponent().getClassName());
        // The amount and the question travel as String extras under the keys amount and string,
        // the same keys the pay test fills by hand.
        assertEquals("500", next.getStringExtra("amount"));
        assertEquals("医药股怎么选？", next.getStringExtra("string"));
    }

    /** The reward agreement screen shows the agreement it is given. */
    @Test
    public void agreementShowsItsText() {
        // The agreement text comes only from the content extra.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), RewardAgreementActivity.class)
                .putExtra("content", "悬赏金额不退还");
        RewardAgreementActivity activity = Robolectric.buildActivity(RewardAgreementActivity.class, intent).setup().get();
        assertEquals("悬赏金额不退还", ((TextView) activity.findViewById(R.id.md_user_rule)).getText().toString());
    }

    /** The answer editor opens through its Dagger graph with its title. */
    @Test
    public void answerEditorOpens() {
        // The screen is built with no extras, and only its toolbar title is checked.
        AnswerActivity activity = Robolectric.buildActivity(AnswerActivity.class).setup().get();
        assertEquals("回答", ((TextView) activity.findViewById(R.id.tv_toolbar_center)).getText().toString());
    }
}
