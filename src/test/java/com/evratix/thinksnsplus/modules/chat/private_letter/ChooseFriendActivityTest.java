/*
 * Drives the friend chooser as a signed-in user against a freshly seeded test backend. setUp
 * restarts the backend before login, so each test sees only seed data. The chooser fetches the
 * followed users into its RecyclerView, and a click on a row sends the Letter carried in the
 * intent, which the test then finds in the store's "letters" collection. The second test builds
 * the screen without extras and checks that a click stores no letter.
 */
package com.evratix.thinksnsplus.modules.chat.private_letter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.TestBackend;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.Letter;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChooseFriendActivityTest {
    @Before
    public void setUp() throws Exception {
        // start must come before login, because login posts to the server that start brings up and
        // saves the reply as the app's auth.
        TestBackend.start();
        TestBackend.login("小明");
    }

    /** The followed users are offered; picking one sends them the post as a letter. */
    @Test
    public void pickedFriendReceivesLetter() throws Exception {
        Letter letter = new Letter("李分析师", "今天聊聊消费行业的估值", "dynamic");
        letter.setId("2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseFriendActivity.class)
                .putExtra(ChooseFriendActivity.LETTER, letter);
        ChooseFriendActivity activity = Robolectric.buildActivity(ChooseFriendActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // await pumps the main looper until the fetched friends arrive; the list has no child
        // views to click until it is measured and laid out below.
        TestBackend.await(() -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Exactly one followed user is expected, so the row clicked next is that user's.
        assertEquals(1, list.getAdapter().getItemCount());

        list.getChildAt(0).performClick();
        TestBackend.await(activity::isFinishing);
        List<JsonObject> letters = TestBackend.store().list("letters");
        assertEquals(1, letters.size());
        // The target is user 2, and source_id echoes the "2" set on the Letter, which shows the
        // intent's letter reached the store unchanged.
        assertEquals(2L, letters.get(0).get("target_user").getAsLong());
        assertEquals("2", letters.get(0).get("source_id").getAsString());
        assertTrue(activity.isFinishing());
    }

    /** Started without a letter (no extras), the chooser lists the friends and sends nothing. */
    @Test
    public void startsWithoutLetter() throws Exception {
        ChooseFriendActivity activity = Robolectric.buildActivity(ChooseFriendActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        TestBackend.await(() -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        // The session from setUp is still in place, so an empty collection here comes from the
        // missing letter and not from a missing login.
        assertTrue(TestBackend.store().list("letters").isEmpty());
    }
}
