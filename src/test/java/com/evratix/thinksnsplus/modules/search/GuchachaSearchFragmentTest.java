package com.evratix.thinksnsplus.modules.search;

import static org.junit.Assert.assertEquals;
import org.robolectric.RobolectricTestRunner;
import org.junit.runner.RunWith;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.search.typelist.GuchachaSearchFragment;

import com.evratix.thinksnsplus.TestBackend;

import org.junit.Test;
import org.robolectric.Robolectric;

@RunWith(RobolectricTestRunner.class)
public class GuchachaSearchFragmentTest {

    /** G10.3: a keyword lists the matching stocks from the backend. */
    @Test
    public void keywordListsStocks() throws Exception {
        TestBackend.start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GuchachaSearchFragment fragment = GuchachaSearchFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.onEditChanged("能源");
        RecyclerView list = host.findViewById(R.id.rv_guchacha);
        for (int i = 0; i < 120 && list.getAdapter().getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
