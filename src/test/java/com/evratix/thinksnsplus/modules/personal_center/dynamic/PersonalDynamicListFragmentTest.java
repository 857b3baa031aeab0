/*
 * Checks that a personal center opened with the "outside_video" argument lists the author's videos
 * as cards. The test starts the backend without logging in, launches the intent that
 * startToPersonalCenter fires, waits for the list and lays it out. It then checks the card text,
 * the play count label and the intent for the video detail screen.
 */
package com.evratix.thinksnsplus.modules.personal_center.dynamic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.TestBackend;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.video.VideoDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PersonalDynamicListFragmentTest {

    /** A video author's profile lists the author's videos as cards with their play count; a card opens the video. */
    @Test
    public void videoAuthorsProfileListsVideosAsCards() throws Exception {
        TestBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        UserInfoBean author = new UserInfoBean();
        author.setUser_id(3L);
        author.setName("王老师");
        // The third argument, "outside_video", is what differs from the two-argument call used for
        // the post lists.
        PersonalCenterFragment.startToPersonalCenter(app, author, "outside_video");
        PersonalCenterActivity host = Robolectric.buildActivity(PersonalCenterActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView list = host.findViewById(R.id.rv_list);
        TestBackend.await(() -> list.getAdapter().getItemCount() > 0);

        // Measuring and laying out creates the row views, so getChildAt(0) is not null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("储能行业十分钟看懂", ((TextView) list.getChildAt(0).findViewById(R.id.tv_feed_content)).getText().toString());
        // The statistics label is the play count followed by " 次播放", and 128 is the seeded count.
        assertEquals("128 次播放", ((TextView) list.getChildAt(0).findViewById(R.id.tv_statistics)).getText().toString());
        list.getChildAt(0).performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), open.getComponent().getClassName());
        // The video screen gets its id under the literal key "source_id", here 3, with 0 only as
        // the fallback.
        assertEquals(3L, open.getLongExtra("source_id", 0));
    }
}
