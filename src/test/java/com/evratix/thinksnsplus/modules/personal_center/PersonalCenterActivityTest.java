/*
 * Opens a user's personal center the way the app does:
 * PersonalCenterFragment.startToPersonalCenter builds the intent, and the test launches that
 * intent under Robolectric with the test backend running and an account logged in. The first test
 * checks the header name, checks that the list holds exactly one post and checks that tapping it
 * starts the detail screen. The second test runs on the logged-in user's own feed. It adds a
 * comment through the UI, deletes it and checks the store, then sends the post on as a private
 * letter. Row lookup and popup tapping use helpers from other test classes.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.stub.backend.Store;
import com.evratix.thinksnsplus.data.beans.Letter;
import com.evratix.thinksnsplus.modules.chat.private_letter.ChooseFriendActivity;

import com.evratix.thinksnsplus.TestBackend;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragmentTest.tap;
import static com.evratix.thinksnsplus.modules.shouye.ShouYeListFragmentTest.row;

@RunWith(RobolectricTestRunner.class)
public class PersonalCenterActivityTest {
    /**
     * Every test gets a started backend and a login, and the second test repeats both with a
     * different account before it opens the page.
     */
    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        TestBackend.login("小明");
    }

    /** A user's center shows the user and only that user's posts; a post opens its detail. */
    @Test
    public void personalCenterListsTheUsersPosts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserInfoBean user = new UserInfoBean();
        user.setUser_id(2L);
        user.setName("李分析师");
        // The intent is fired from the application context and the test takes it from the shadow,
        // so the activity gets the same extras the app sends.
        PersonalCenterFragment.startToPersonalCenter(app, user);
        Intent started = shadowOf(app).getNextStartedActivity();
        PersonalCenterActivity activity = Robolectric.buildActivity(PersonalCenterActivity.class, started).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // The list fills from the backend asynchronously, so the test waits for rows before laying
        // it out.
        TestBackend.await(() -> list.getAdapter().getItemCount() > 0);

        assertEquals("李分析师", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        // A RecyclerView makes no child views until it is measured and laid out, and without this
        // getChildAt(0) would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Exactly one row means posts by other users in the seeded data are left out.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("今天聊聊消费行业的估值", ((TextView) list.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());

        list.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DynamicDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the post id, 2 in the seeded data, under SOURCE_ID, and 0 is
        // only the fallback if the extra is missing.
        assertEquals(2L, detail.getLongExtra(DynamicDetailActivity.SOURCE_ID, 0));
    }

    /** On one's own feed a typed comment shows under the post and a tap deletes it; the share panel sends the post on as a letter. */
    @Test
    public void ownFeedCommentsAndLetter() throws Exception {
        Store store = TestBackend.start();
        // A different account from the one in setUp is logged in before the page opens.
        TestBackend.login("13800000002");
        Application app = RuntimeEnvironment.getApplication();
        UserInfoBean user = new UserInfoBean();
        user.setUser_id(2L);
        user.setName("李分析师");
        PersonalCenterFragment.startToPersonalCenter(app, user);
        PersonalCenterActivity activity = Robolectric.buildActivity(PersonalCenterActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // The feed is reached as the first child fragment of the activity's first fragment, so a
        // change in how the fragments are nested breaks this lookup.
        Fragment feed = activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0);

        // row finds the feed row showing that text, and its comment button brings up the comment
        // input in the activity.
        row(feed, "今天聊聊消费行业的估值").findViewById(R.id.tv_comment).performClick();
        ((EditText) activity.findViewById(R.id.et_comment)).setText("估值合理");
        ArrayList<View> send = new ArrayList<>();
        ((View) activity.findViewById(R.id.et_comment).getParent()).findViewsWithText(send, "发送", View.FIND_VIEWS_WITH_TEXT);
        send.get(0).performClick();
        ArrayList<View> comment = new ArrayList<>();
        // The new comment is shown as the author name, a full-width colon and the body, and that
        // text view is clicked to open the delete choice.
        row(feed, "李分析师：估值合理").findViewsWithText(comment, "李分析师：估值合理", View.FIND_VIEWS_WITH_TEXT);
        comment.get(0).performClick();
        tap("删除");
        // The deletion is checked in the store rather than in the UI, waiting until no comment
        // with that body is left.
        TestBackend.await(() -> store.where("comments", c -> "估值合理".equals(c.get("body").getAsString())).isEmpty());

        row(feed, "今天聊聊消费行业的估值").findViewById(R.id.tv_share).performClick();
        // tap clicks the "私信" entry in the share panel, which starts ChooseFriendActivity.
        tap("私信");
        Intent letter = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChooseFriendActivity.class.getName(), letter.getComponent().getClassName());
        // The Letter under LETTER holds the post id as the string "2" and the post text as its
        // content.
        assertEquals("2", ((Letter) letter.getSerializableExtra(ChooseFriendActivity.LETTER)).getId());
        assertEquals("今天聊聊消费行业的估值", ((Letter) letter.getSerializableExtra(ChooseFriendActivity.LETTER)).getContent());
    }
}
