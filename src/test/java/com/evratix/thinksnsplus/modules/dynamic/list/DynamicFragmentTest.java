/*
 * Hosts the post list fragment in a bare activity as a signed-in user and works its share panel.
 * The static tap helper clicks the first view with the given text in the latest PopupWindow. After
 * trimming the store so the feed loads exactly five posts, the test collects post 2. It then
 * checks that the private-letter item starts the chooser with the post as a Letter, and deletes
 * the post with two taps, after which both the store and the list lose it.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.evratix.stub.backend.Store;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.TestBackend;
import com.evratix.thinksnsplus.data.beans.Letter;
import com.evratix.thinksnsplus.modules.chat.private_letter.ChooseFriendActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static com.evratix.thinksnsplus.modules.shouye.ShouYeListFragmentTest.row;

@RunWith(RobolectricTestRunner.class)
public class DynamicFragmentTest {

    /** Taps the item with this text on the showing popup. */
    public static void tap(String text) throws Exception {
        // Robolectric tracks the most recently shown popup for the application; asserting that it
        // is showing catches a click that opened nothing.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ArrayList<View> found = new ArrayList<>();
        popup.getContentView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // found.get(0) throws if no view carries the text; with several matches, the first in
        // view-tree order is clicked.
        found.get(0).performClick();
    }

    /** The post list shows the followed and recommended users; its share panel collects and deletes one's own post. */
    @Test
    public void sharePanelCollectsAndDeletesOwnPost() throws Exception {
        Store store = TestBackend.start();
        // Dropping every feed with an id above 5 leaves one page of five, so the wait on size 5
        // can settle.
        store.remove("feeds", f -> f.get("id").getAsLong() > 5); // the hot feed's second page
        TestBackend.login("13800000002");
        DynamicFragment feed = DynamicFragment.newInstance("empty", null);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        container.setId(R.id.fl_fragment_container);
        host.setContentView(container);
        host.getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment_container, feed).commitNow();
        TestBackend.await(() -> feed.getListDatas().size() == 5);
        // row comes from ShouYeListFragmentTest; two distinct rows show that posts from a followed
        // user and a recommended user are both listed.
        assertNotSame(row(feed, "小明"), row(feed, "王老师"));

        // The share panel is reopened on the same row before each action.
        row(feed, "今天聊聊消费行业的估值").findViewById(R.id.tv_share).performClick();
        tap("收藏");
        TestBackend.await(() -> !store.where("collects", c -> c.get("target_id").getAsLong() == 2).isEmpty());
        row(feed, "今天聊聊消费行业的估值").findViewById(R.id.tv_share).performClick();
        tap("私信");
        Letter letter = (Letter) shadowOf(host).getNextStartedActivity().getSerializableExtra(ChooseFriendActivity.LETTER);
        assertEquals("今天聊聊消费行业的估值", letter.getContent());
        row(feed, "今天聊聊消费行业的估值").findViewById(R.id.tv_share).performClick();
        // Two taps on the same text: the second goes to whatever popup is latest after the first,
        // and only after both is the list expected to drop to 4.
        tap("删除");
        tap("删除");
        TestBackend.await(() -> feed.getListDatas().size() == 4);
        // Post 2 is the one whose text picked the row, so it must be gone from the store.
        assertFalse(store.find("feeds", 2).isPresent());
        assertEquals(4, feed.getListDatas().size());
    }
}
