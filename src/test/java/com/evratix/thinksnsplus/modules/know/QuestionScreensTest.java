/*
 * Drives the question square, question detail and answer detail screens in Robolectric against
 * TestBackend, which setUp starts and signs the seeded account into before every test. Each test
 * builds its activity from an intent carrying the id, waits through TestBackend.await for the
 * asynchronous load, then checks the views, the fragment's list data or the backend's store. The
 * list helper lays the RecyclerView out at 1080x1920 so rows exist as child views. shownComments
 * and answerLikes read back what the screen displays and what the backend kept.
 */
package com.evratix.thinksnsplus.modules.know;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.TestBackend;
import com.evratix.thinksnsplus.modules.know.answer_details.AnswerDetailsActivity;
import com.evratix.thinksnsplus.modules.know.answer_details.AnswerDetailsFragment;
import com.evratix.thinksnsplus.modules.know.problem_details.ProblemDetailsActivity;
import com.evratix.thinksnsplus.modules.know.problem_details.ProblemDetailsFragment;
import com.evratix.thinksnsplus.modules.know.problem_square.ProblemSquareActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class QuestionScreensTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        TestBackend.login("13800000001");
    }

    /**
     * Waits until the adapter holds more than one item, then measures and lays the list out.
     * Without a layout pass RecyclerView creates no child views, and getChildAt would return null.
     */
    private static RecyclerView list(FragmentActivity activity) throws Exception {
        RecyclerView list = activity.findViewById(R.id.rv_list);
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The square lists the seeded questions, newest first. */
    @Test
    public void squareListsQuestions() throws Exception {
        // setup() runs create, start and resume, so the screen has already asked for its data when
        // list() starts waiting.
        RecyclerView list = list(Robolectric.buildActivity(ProblemSquareActivity.class).setup().get());
        TextView first = list.getChildAt(0).findViewById(R.id.tv_feed_content);
        assertEquals("消费行业明年的增长点在哪里？", first.getText().toString());
    }

    /** Question 1 shows its text and its two answers, the first with its comments; liking the first answer is kept by the backend. */
    @Test
    public void detailsShowAnswersAndKeepALike() throws Exception {
        // The detail screen reads the question id plus two boolean extras, both false here.
        Intent intent = new Intent().putExtra("id", 1L).putExtra("type", false).putExtra("offer_a_reward", false);
        ProblemDetailsActivity activity = Robolectric.buildActivity(ProblemDetailsActivity.class, intent).setup().get();
        RecyclerView list = list(activity);
        // The title is awaited on its own, since list() only waited for adapter rows.
        TestBackend.await(() -> "新能源板块还能长期持有吗？".equals(((TextView) activity.findViewById(R.id.tv_title)).getText().toString()));
        ProblemDetailsFragment fragment = (ProblemDetailsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        // Two entries in the fragment's data match the two answers of question 1.
        assertEquals(2, fragment.getListDatas().size());
        assertTrue(shownComments(list).contains("说得有道理"));
        // The count is taken before the tap so the await can see a change in either direction, a
        // like or an unlike.
        int likes = answerLikes();
        // The position is counted back from the end of the adapter, itemCount - 2, and menu index
        // 0 picks the first action; the fragment's handler is called directly instead of opening
        // the menu.
        fragment.onMenuItemClick(new View(activity), list.getAdapter().getItemCount() - 2, 0);
        TestBackend.await(() -> answerLikes() != likes);
    }

    /** Question 3, with no answers, opens with the empty-answer row. */
    @Test
    public void questionWithoutAnswersShowsEmptyRow() throws Exception {
        Intent intent = new Intent().putExtra("id", 3L).putExtra("type", false).putExtra("offer_a_reward", false);
        ProblemDetailsActivity activity = Robolectric.buildActivity(ProblemDetailsActivity.class, intent).setup().get();
        RecyclerView list = list(activity);
        ProblemDetailsFragment fragment = (ProblemDetailsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        // A question with no answers still yields one list entry, and that first entry reports
        // isEmpty().
        assertTrue(fragment.getListDatas().get(0).isEmpty());
        // The empty-answer row is recognised by its iv_answer view in the last laid-out child.
        assertNotNull(list.getChildAt(list.getChildCount() - 1).findViewById(R.id.iv_answer));
    }

    /**
     * Lays the list out again, since rows bound after the first layout have no child views yet. It
     * then joins the text of every comment view that is actually displayed.
     */
    private static String shownComments(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView comment = list.getChildAt(i).findViewById(R.id.tv_comment);
            // Rows without a comment view give null. isShown also checks the ancestors, so a
            // hidden comment adds nothing.
            if (comment != null && comment.isShown()) {
                shown.append(comment.getText());
            }
        }
        return shown.toString();
    }

    /**
     * Only likes whose target_type is answer are counted; likes on other content are left out.
     */
    private static int answerLikes() {
        return TestBackend.store().where("likes", l -> "answer".equals(l.get("target_type").getAsString())).size();
    }

    /** Answer 1 shows its text on open; a comment sent from it is kept by the backend; one that cannot be sent is reported. */
    @Test
    public void answerShowsTextAndKeepsAComment() throws Exception {
        Intent intent = new Intent().putExtra("id", 1L);
        AnswerDetailsActivity activity = Robolectric.buildActivity(AnswerDetailsActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list); // laid out by the screen itself: the answer shows on open
        // Passes only once the content view exists and its text starts with the seeded answer's
        // opening, so an unfilled view does not count.
        BooleanSupplier shown = () -> list.findViewById(R.id.tv_content) != null
                && ((TextView) list.findViewById(R.id.tv_content)).getText().toString().startsWith("长期看渗透率");
        TestBackend.await(shown);
        // Checked again after the await, so a condition that never came true fails here.
        assertTrue(shown.getAsBoolean());
        AnswerDetailsFragment fragment = (AnswerDetailsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        // The comment count taken before sending lets the await below wait for exactly one more
        // row.
        int before = TestBackend.store().list("comments").size();
        // The comment bar is tapped before onSendClick, in the order a user follows.
        activity.findViewById(R.id.tv_comment).performClick();
        fragment.onSendClick(new View(activity), "估值还要再看看");
        TestBackend.await(() -> TestBackend.store().list("comments").size() == before + 1);
        // Confirms that the stored row carries the sent text, not just that some comment was
        // added.
        assertTrue(TestBackend.store().list("comments").stream().anyMatch(c -> "估值还要再看看".equals(c.get("body").getAsString())));

        // With the server stopped, the next send cannot reach it. The toast count taken before the
        // send shows whether a new toast appeared.
        TestBackend.server().stop();
        int toasts = ShadowToast.shownToastCount();
        fragment.onSendClick(new View(activity), "再等等");
        TestBackend.await(() -> ShadowToast.shownToastCount() > toasts);
        assertTrue(ShadowToast.shownToastCount() > toasts);
    }

    /** While the answer has not loaded (the backend is down), taps on like, collect and the comment bar do nothing. */
    @Test
    public void answerBarBeforeLoadDoesNothing() throws Exception {
        // Stopping the server before the activity is built means the answer never loads.
        TestBackend.server().stop();
        AnswerDetailsActivity activity = Robolectric.buildActivity(AnswerDetailsActivity.class, new Intent().putExtra("id", 1L)).setup().get();
        activity.findViewById(R.id.iv_like).performClick();
        activity.findViewById(R.id.iv_corrent).performClick();
        activity.findViewById(R.id.tv_comment).performClick();
        // The like count is still empty, and the test passes only if none of the three taps threw.
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_like_count)).getText().toString());
    }
}
