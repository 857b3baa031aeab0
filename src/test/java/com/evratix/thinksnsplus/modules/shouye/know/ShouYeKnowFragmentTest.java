/*
 * Checks the Q&A tab, tab 4, once its three questions have loaded. It must show one banner even
 * when shown again. Its two image buttons must start a login action and the question square. A
 * question row must open its detail with the id. Posting event_know_home on EventBus must reload
 * the list so a question added to the store appears.
 */
package com.evratix.thinksnsplus.modules.shouye.know;

import static com.evratix.thinksnsplus.modules.shouye.ShouYeListFragmentTest.row;
import static com.evratix.thinksnsplus.modules.shouye.ShouYeListFragmentTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.evratix.stub.backend.Store;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.TestBackend;
import com.evratix.thinksnsplus.data.beans.EventKnowHomeBean;
import com.evratix.thinksnsplus.modules.know.problem_details.ProblemDetailsActivity;
import com.evratix.thinksnsplus.modules.know.problem_square.ProblemSquareActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;

@RunWith(RobolectricTestRunner.class)
public class ShouYeKnowFragmentTest {

    /** The Q&A tab lists the questions under one advert banner; the buttons and a question open their screens; event_know_home reloads the list. */
    @Test
    public void qaTabListsQuestions() throws Exception {
        Store store = TestBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        ShouYeKnowFragment know = tab(4);
        row(know, "悬赏问答");
        ViewGroup banner = know.getView().findViewById(R.id.ll_top_banner);
        TestBackend.await(() -> know.getListDatas().size() == 3);
        // Toggling visibility off and on shows the tab a second time. The banner must still hold a
        // single child afterwards.
        know.setUserVisibleHint(false);
        know.setUserVisibleHint(true);
        assertEquals(1, banner.getChildCount());

        know.getView().findViewById(R.id.iv_one).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No account is logged in here. The first button's Intent is matched by the ending of its
        // action rather than by a class.
        assertTrue(shadowOf(app).getNextStartedActivity().getAction().endsWith(".intent.action.OneStepLogin"));
        know.getView().findViewById(R.id.iv_two).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ProblemSquareActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        row(know, "如何阅读一份财务报表？").performClick();
        Intent question = shadowOf(app).getNextStartedActivity();
        assertEquals(ProblemDetailsActivity.class.getName(), question.getComponent().getClassName());
        assertEquals(2L, question.getLongExtra("id", 0));

        JsonObject q = new JsonObject();
        q.addProperty("user_id", 1);
        q.addProperty("text_body", "医药股怎么选？");
        // The question goes straight into the store, so only the reload triggered by the event can
        // bring it into the list.
        store.add("questions", q);
        EventBus.getDefault().post(new EventKnowHomeBean(1), "event_know_home");
        row(know, "医药股怎么选？");
        // The 3 loaded questions plus the added one make 4.
        assertEquals(4, know.getListDatas().size());
    }
}
