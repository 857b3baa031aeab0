package com.evratix.thinksnsplus.modules.dynamic.list;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Set;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class DynamicFragmentTest {

    /** G7.1: the feed of one type ("essence") lists only that type's posts from the backend. */
    @Test
    public void essenceFeedListsEssencePosts() throws Exception {
        TestBackend.start();
        DynamicFragment feed = DynamicFragment.newInstance("essence", null);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        container.setId(R.id.fl_fragment_container);
        host.setContentView(container);
        host.getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment_container, feed).commitNow();
        RecyclerView list = host.findViewById(R.id.rv_list);
        TestBackend.await(() -> list.getAdapter().getItemCount() > 0);

        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        Set<String> rows = new TreeSet<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_content)).getText().toString());
        }
        assertEquals(new TreeSet<>(Set.of("本周新能源板块回顾", "消费龙头年报解读")), rows);
    }
}
