/*
 * Opens post 2's detail page as a signed-in user against a fresh test backend and waits for the
 * fragment to load the post. It then checks three steps in order. The first row shows the post's
 * text, ticking its like box stores a "likes" record for user 1 on target 2, and a comment sent
 * through the fragment's send callback becomes the only entry in the fragment's comment list.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.TestBackend;
import com.evratix.thinksnsplus.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DynamicDetailActivityTest {
    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        TestBackend.login("小明");
    }

    /** The post shows, a like reaches the stand-in, a sent comment shows under the post. */
    @Test
    public void detailShowsPostLikesAndComments() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicDetailActivity.class)
                .putExtra(DynamicDetailActivity.SOURCE_ID, 2L);
        DynamicDetailActivity activity = Robolectric.buildActivity(DynamicDetailActivity.class, intent).setup().get();
        DynamicDetailFragment fragment = (DynamicDetailFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fl_fragment_container);
        // The list is laid out only after the post has loaded, so row 0 is the post header holding
        // the text and the like box.
        TestBackend.await(() -> fragment.getCurrentDynamic() != null);
        RecyclerView list = activity.findViewById(R.id.rv_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("今天聊聊消费行业的估值", ((TextView) list.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());

        ((CheckBox) list.getChildAt(0).findViewById(R.id.tv_dig)).performClick();
        // The wait accepts any like on target 2; the assert below then requires it to belong to
        // user 1, the signed-in user.
        TestBackend.await(() -> !TestBackend.store().where("likes", l -> l.get("target_id").getAsLong() == 2).isEmpty());
        assertTrue(TestBackend.store().where("likes", l -> l.get("user_id").getAsLong() == 1
                && l.get("target_id").getAsLong() == 2).iterator().hasNext());

        // Calls the send callback directly with a null view, so the input bar is not involved.
        fragment.onSendClick(null, "估值不贵");
        TestBackend.await(() -> !fragment.getListDatas().isEmpty());
        // The list started empty for this post, so a size of exactly 1 means the comment was added
        // once.
        assertEquals(1, fragment.getListDatas().size());
        assertEquals("估值不贵", fragment.getListDatas().get(0).getComment_content());
    }
}
