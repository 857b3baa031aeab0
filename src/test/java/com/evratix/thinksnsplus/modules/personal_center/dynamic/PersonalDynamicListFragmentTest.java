package com.evratix.thinksnsplus.modules.personal_center.dynamic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.TestBackend;
import com.evratix.thinksnsplus.modules.video.VideoDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PersonalDynamicListFragmentTest {

    /** G7.6: a user's videos show as cards with their play count; a card opens the video. */
    @Test
    public void usersVideosAsCards() throws Exception {
        TestBackend.start();
        PersonalDynamicListFragment videos = PersonalDynamicListFragment.newInstance("video", 3L);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        container.setId(R.id.fl_fragment_container);
        host.setContentView(container);
        host.getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment_container, videos).commitNow();
        RecyclerView list = host.findViewById(R.id.rv_list);
        TestBackend.await(() -> list.getAdapter().getItemCount() > 0);

        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, videos.getListDatas().size());
        assertEquals("王老师", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("消费龙头年报解读", ((TextView) list.getChildAt(0).findViewById(R.id.tv_feed_content)).getText().toString());
        assertEquals("56 次播放", ((TextView) list.getChildAt(0).findViewById(R.id.tv_statistics)).getText().toString());
        list.getChildAt(0).performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(4L, open.getLongExtra("source_id", 0));
    }
}
