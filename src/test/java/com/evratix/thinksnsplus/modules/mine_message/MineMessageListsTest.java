/*
 * Checks the signed-in user's lists against TestBackend, which is started before every test: likes
 * received, comments received, browsing history, the message centre and collections. Tests set up
 * data either with real HTTP requests through call, using the bearer token that login returns, or
 * by adding rows to the backend's store directly. They then open the screen and wait through rows
 * for its first page. Assertions read the TSListFragment's list data, so they check what the
 * screen loaded, not what is drawn.
 */
package com.evratix.thinksnsplus.modules.mine_message;

import static com.evratix.thinksnsplus.TestBackend.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.TestBackend;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.data.beans.MessageCommentBean;
import com.evratix.thinksnsplus.data.beans.MyHistoryBean;
import com.evratix.thinksnsplus.data.beans.MyLikeBean;
import com.evratix.thinksnsplus.modules.home.message.messagelike.LikeMessageFragment;
import com.evratix.thinksnsplus.modules.home.message.notifacationlist.NotificationListFragment;
import com.evratix.thinksnsplus.modules.home.notify.NotifyActivity;
import com.evratix.thinksnsplus.modules.mine_message.collectlist.CollectListActivity;
import com.evratix.thinksnsplus.modules.mine_message.commentlist.CommentListActivity;
import com.evratix.thinksnsplus.modules.mine_message.history.HistoryActivity;
import com.evratix.thinksnsplus.modules.mine_message.likedlist.LikedListActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.nio.charset.StandardCharsets;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MineMessageListsTest {

    @Before
    public void startBackend() throws Exception {
        TestBackend.start();
    }

    /** A like another user gives my post shows in my likes-received list. */
    @Test
    public void likesReceived() throws Exception {
        // The other account's token makes the like come from someone other than the owner of feed
        // 1.
        String other = login("13800000003");
        call("PUT", "feeds/1/like", "", other);
        // Signing back in as account 1 makes the list load that user's received likes.
        login("13800000001");
        List<MyLikeBean> likes = rows(Robolectric.buildActivity(LikedListActivity.class).setup().get());
        // At least 2 rows are required, without fixing the exact count, and the first row must
        // come from the named user.
        assertTrue(likes.size() >= 2);
        assertEquals("王老师", likes.get(0).getUser().getName());
    }

    /** Comments others wrote on my contents, newest first. */
    @Test
    public void commentsReceived() throws Exception {
        login("13800000001");
        List<MessageCommentBean> comments = rows(Robolectric.buildActivity(CommentListActivity.class).setup().get());
        assertTrue(comments.size() >= 2);
        // The list is newest first, so the last row is the oldest comment.
        assertEquals("李分析师", comments.get(comments.size() - 1).getUser().getName());
    }

    /** A post I open is in my browsing history; loading more appends the older rows, none twice. */
    @Test
    public void history() throws Exception {
        String token = login("13800000002");
        // Fifteen extra rows plus the one added by opening the post give 16 entries, which is why
        // the later await waits for more than 15.
        for (int i = 1; i <= 15; i++) {
            JsonObject older = new JsonObject();
            older.addProperty("user_id", 2);
            older.addProperty("title", "旧记录" + i);
            TestBackend.store().add("history", older);
        }
        // Opening post 1 over HTTP is what puts it into the history. A null form sends the GET
        // without a body.
        call("GET", "feeds/1", null, token);
        FragmentActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        List<MyHistoryBean> history = rows(activity);
        // The post just opened is newest, so it heads the list above the rows added directly.
        assertEquals("本周新能源板块回顾", history.get(0).getTitle());
        ((TSListFragment<?, ?>) activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container)).onLoadMore(null);
        TestBackend.await(() -> history.size() > 15);
        // If any row were appended twice, the count of distinct max ids would be smaller than the
        // row count.
        assertEquals(history.size(), history.stream().map(MyHistoryBean::getMaxId).distinct().count());
    }

    /** The message centre pages likes and notices (comments on my contents). */
    @Test
    public void messageCentre() throws Exception {
        login("13800000001");
        FragmentActivity notify = Robolectric.buildActivity(NotifyActivity.class).setup().get();
        ViewPager pager = notify.findViewById(R.id.vp_fragment);
        pager.setCurrentItem(1);
        // The pages are children of the activity's first fragment, gathered from its child
        // fragment manager.
        List<Fragment> pages = notify.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments();
        // Waits until every page holds at least one row.
        TestBackend.await(() -> pages.stream().noneMatch(p -> ((TSListFragment<?, ?>) p).getListDatas().isEmpty()));
        List<?> notices = null;
        for (Fragment page : pages) {
            // Each page must be either the notice list, kept for the final check, or the like
            // list, which must already hold rows.
            if (page instanceof NotificationListFragment) notices = ((TSListFragment<?, ?>) page).getListDatas();
            else assertTrue(page instanceof LikeMessageFragment && !((TSListFragment<?, ?>) page).getListDatas().isEmpty());
        }
        assertTrue(notices != null && !notices.isEmpty());
    }

    /** Posts I collected are listed; deleting the selected one in edit mode removes it at the stand-in. */
    @Test
    public void collections() throws Exception {
        String token = login("13800000001");
        // Collecting posts 2 and 3 over HTTP gives the list exactly two rows.
        call("PUT", "feeds/2/collect", "", token);
        call("PUT", "feeds/3/collect", "", token);
        FragmentActivity activity = Robolectric.buildActivity(CollectListActivity.class).setup().get();
        List<DynamicDetailBeanV2> collected = rows(activity);
        assertEquals(2, collected.size());
        // Outside edit mode neither the clean nor the delete button shows; tapping the toolbar's
        // right button switches them on.
        assertFalse(activity.findViewById(R.id.tv_clean).isShown() || activity.findViewById(R.id.tv_delete).isShown());
        activity.findViewById(R.id.tv_toolbar_right).performClick();
        assertTrue(activity.findViewById(R.id.tv_clean).isShown() && activity.findViewById(R.id.tv_delete).isShown());
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.rv_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ((android.widget.CheckBox) list.getChildAt(0).findViewById(R.id.cb_selected)).setChecked(true);
        activity.findViewById(R.id.tv_delete).performClick();
        // collected is the fragment's own data list, so it shrinks in place once the delete
        // completes.
        TestBackend.await(() -> collected.size() == 1);
        // where with an always-true filter returns every stored collect, and one is left after the
        // deletion.
        assertEquals(1, TestBackend.store().where("collects", c -> true).size());
    }

    /** Signed out, the collections page asks for the list without a user and stays empty. */
    @Test
    public void collectionsSignedOut() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(CollectListActivity.class).setup().get();
        // Two seconds of main-looper time are idled instead of awaiting rows, because the expected
        // result is a list that stays empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(((TSListFragment<?, ?>) activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container))
                .getListDatas().isEmpty());
    }

    /**
     * Sends one request to the app's v2 API with a bearer token. A non-null form turns on output
     * and sends it url-encoded, so "" still sends an empty body, while null sends none. Reading
     * the input stream makes the request happen, and HttpURLConnection throws an IOException on an
     * error status, which fails the test.
     */
    private static void call(String method, String path, String form, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(ApiConfig.APP_DOMAIN + "api/v2/" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "Bearer " + token);
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        c.getInputStream().close();
    }

    /** The rows of the activity's list fragment once its first page came back. */
    @SuppressWarnings("unchecked")
    private static <T> List<T> rows(FragmentActivity activity) throws InterruptedException {
        // The cast is unchecked, so the caller's T must match the fragment's row type or the
        // mismatch shows up only when a row is used.
        TSListFragment<?, T> list = (TSListFragment<?, T>) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fl_fragment_container);
        TestBackend.await(() -> !list.getListDatas().isEmpty());
        // The history and collection tests rely on this being the fragment's list, which changes
        // as the fragment loads more rows or deletes them.
        return list.getListDatas();
    }
}
