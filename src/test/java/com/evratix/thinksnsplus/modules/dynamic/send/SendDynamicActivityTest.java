/*
 * Opens the post composer as a signed-in user with an empty send-data bean and a Letter that
 * points at post 2. It types text, presses the toolbar's right button and waits for the screen to
 * finish. The store must then hold exactly one post by user 1 with that text, and its
 * repostable_id of 2 ties the new post to the forwarded one.
 */
package com.evratix.thinksnsplus.modules.dynamic.send;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.evratix.thinksnsplus.TestBackend;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.Letter;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SendDynamicActivityTest {
    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        TestBackend.login("小明");
    }

    /** Forwarding a post sends the typed text as a new post of the signed-in user and closes. */
    @Test
    public void forwardSendsNewPost() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Letter letter = new Letter("李分析师", "今天聊聊消费行业的估值", "feeds");
        letter.setId("2");
        // Both extras are passed: SEND_DYNAMIC_DATA is a fresh bean, and LETTER carries the id
        // that must come back as repostable_id.
        Intent intent = new Intent(app, SendDynamicActivity.class)
                .putExtra(SendDynamicActivity.SEND_DYNAMIC_DATA, new SendDynamicDataBean())
                .putExtra(SendDynamicActivity.LETTER, letter);
        SendDynamicActivity activity = Robolectric.buildActivity(SendDynamicActivity.class, intent).setup().get();

        ((EditText) activity.findViewById(R.id.et_dynamic_content)).setText("转发一下");
        activity.findViewById(R.id.tv_toolbar_right).performClick();
        // Finishing marks the end of the send, so the store is read only after it.
        TestBackend.await(activity::isFinishing);

        // Filtering by author and text skips the seeded posts, so the count of 1 covers only what
        // this send created.
        List<JsonObject> mine = TestBackend.store().where("feeds", f -> f.get("user_id").getAsLong() == 1
                && "转发一下".equals(f.get("feed_content").getAsString()));
        assertEquals(1, mine.size());
        assertEquals(2L, mine.get(0).get("repostable_id").getAsLong());
        assertTrue(activity.isFinishing());
    }
}
