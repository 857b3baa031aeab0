/*
 * Opens a seeded video post by id and walks through its header, like, comment and share actions,
 * checking the views and the store records after each. A comment by user 2 is added first, so the
 * comment list has a row to tap. The test then shows that a comment sent from the bar is stored
 * with reply_user 0. Every step waits with TestBackend.await because the requests finish
 * asynchronously.
 */
package com.evratix.thinksnsplus.modules.video;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;

import com.evratix.thinksnsplus.TestBackend;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragmentTest;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity;
import com.evratix.thinksnsplus.R;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoDetailsActivityTest {
    /**
     * Each test gets a fresh backend signed in as 小明, whose like is later looked up under user_id
     * 1.
     */
    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        TestBackend.login("小明");
    }

    /** The seeded video opens with its header; a like and a comment reach the stand-in and show, the comment from the bar
     *  being no reply after a tap on another user's comment; its share forwards it. */
    @Test
    @SuppressWarnings("unchecked")
    public void videoOpensLikesAndComments() throws Exception {
        // The seeded comment targets feed 4, the same id passed as source_id below, so it is
        // listed under this video.
        TestBackend.store().add("comments", JsonParser.parseString("{\"user_id\":2,\"commentable_type\":\"feed\",\"commentable_id\":4,"
                + "\"target_user\":1,\"reply_user\":0,\"body\":\"估值偏高\"}").getAsJsonObject());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailsActivity.class).putExtra("source_id", 4L);
        FragmentActivity activity = Robolectric.buildActivity(VideoDetailsActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // The poll lays the list out again on each try, because rows only appear as children after
        // layout and the header text fills in later.
        TestBackend.await(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() > 0 && "56 次播放".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.tv_view_count)).getText());
        });
        assertEquals("消费龙头年报解读", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("56 次播放", ((TextView) list.getChildAt(0).findViewById(R.id.tv_view_count)).getText().toString());

        activity.findViewById(R.id.iv_like).performClick();
        // The wait holds until both the shown count reads 1 and the store has a like on target 4.
        TestBackend.await(() -> "1".contentEquals(((TextView) activity.findViewById(R.id.tv_like_count)).getText())
                && !TestBackend.store().where("likes", l -> l.get("target_id").getAsLong() == 4).isEmpty());
        assertTrue(TestBackend.store().where("likes", l -> l.get("user_id").getAsLong() == 1
                && l.get("target_id").getAsLong() == 4).iterator().hasNext());
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_like_count)).getText().toString());

        // The comment list is the fragment in fl_fragment_container, and the cast gives access to
        // its list data and its send callback.
        TSListFragment<?, DynamicCommentBean> fragment = (TSListFragment<?, DynamicCommentBean>) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fl_fragment_container);
        TestBackend.await(() -> !fragment.getListDatas().isEmpty());
        ((VideoDetailFragment) fragment).onItemClick(null, null, 1); // a reply to 李分析师's comment, below the one header
        // Clicking the comment bar after the reply tap is the case under test: the comment sent
        // next must not be a reply.
        activity.findViewById(R.id.tv_comment).performClick();
        fragment.onSendClick(activity.findViewById(R.id.tv_comment), "渠道库存值得跟踪");
        // A new comment is expected at index 0, at the top of the list.
        TestBackend.await(() -> !fragment.getListDatas().isEmpty()
                && "渠道库存值得跟踪".equals(fragment.getListDatas().get(0).getComment_content()));
        assertEquals("渠道库存值得跟踪", fragment.getListDatas().get(0).getComment_content());
        // reply_user 0 in the stored row shows the comment went out as no reply, despite the
        // earlier tap on user 2's comment.
        assertEquals(0L, TestBackend.store().where("comments", c -> "渠道库存值得跟踪".equals(c.get("body").getAsString()))
                .get(0).get("reply_user").getAsLong());

        // the share opens the panel over the served cover; forward opens the post editor with the video
        activity.findViewById(R.id.iv_transfer).performClick();
        // A popup window appearing is taken as the sign that the share panel is open.
        TestBackend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        // DynamicFragmentTest.tap presses the panel item labelled 转发, which is expected to start
        // SendDynamicActivity.
        DynamicFragmentTest.tap("转发");
        assertEquals(SendDynamicActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
