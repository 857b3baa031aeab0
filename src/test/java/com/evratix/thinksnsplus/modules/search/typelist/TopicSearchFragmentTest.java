/*
 * Hosts TopicSearchFragment alone in a plain FragmentActivity and passes a keyword straight to
 * onEditChanged. It checks the topic list from the test backend: two matches, with 光伏能源 as the
 * first name.
 */
package com.evratix.thinksnsplus.modules.search.typelist;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TopicSearchFragmentTest {

    /** A keyword lists the matching seeded topics. */
    @Test
    public void keywordListsTopics() throws Exception {
        TestBackend.start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TopicSearchFragment fragment = TopicSearchFragment.newInstance();
        // commitNow attaches the fragment at once, so its views exist for the search.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.onEditChanged("能源");
        RecyclerView list = host.findViewById(R.id.rv_list);
        // The wait is for exactly two rows, not just any row, because the results come in
        // asynchronously.
        TestBackend.await(() -> list.getAdapter().getItemCount() == 2);
        // Measuring and laying out creates the row views, and without it getChildAt(0) would be
        // null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("光伏能源", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }
}
