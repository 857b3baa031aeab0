/*
 * Checks the video tab, tab 5, as a logged-in user. A card is found by its play-count text. Its
 * follow CheckBox changes its label and a follows row for user 3 is written. Tapping the card
 * opens VideoDetailsActivity with source id 3 and the outside_video type.
 */
package com.evratix.thinksnsplus.modules.shouye.video;

import static com.evratix.thinksnsplus.modules.shouye.ShouYeListFragmentTest.row;
import static com.evratix.thinksnsplus.modules.shouye.ShouYeListFragmentTest.tab;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import com.evratix.stub.backend.Store;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.TestBackend;
import com.evratix.thinksnsplus.modules.video.VideoDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoFragmentTest {

    /** The video tab shows the outside videos as cards with their play counts; follow reaches the stand-in, a card opens the video. */
    @Test
    public void videoTabCardsFollowAndOpen() throws Exception {
        Store store = TestBackend.start();
        TestBackend.login("13800000001");
        VideoFragment video = tab(5);
        View card = row(video, "128 次播放");
        assertEquals(1, video.getListDatas().size());
        CheckBox follow = card.findViewById(R.id.iv_user_follow);
        follow.performClick();
        // The label is checked straight after the click, without waiting on the backend. The store
        // write is awaited only afterwards.
        assertEquals("已关注", follow.getText().toString());
        TestBackend.await(() -> !store.where("follows", f -> f.get("target_id").getAsLong() == 3).isEmpty());

        card.performClick();
        // The card click's posted work is run before the started Intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(3L, open.getLongExtra("source_id", 0));
        assertEquals("outside_video", open.getStringExtra(VideoDetailsActivity.dynamicType));
    }
}
