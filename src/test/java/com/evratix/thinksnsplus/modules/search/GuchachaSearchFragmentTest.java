/*
 * Hosts GuchachaSearchFragment alone in a plain FragmentActivity and checks that a keyword search
 * fills its stock list from the test backend with exactly one match.
 */
package com.evratix.thinksnsplus.modules.search;

import static org.junit.Assert.assertEquals;
import org.robolectric.RobolectricTestRunner;
import org.junit.runner.RunWith;


import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.search.typelist.GuchachaSearchFragment;

import com.evratix.thinksnsplus.TestBackend;

import org.junit.Test;
import org.robolectric.Robolectric;

@RunWith(RobolectricTestRunner.class)
public class GuchachaSearchFragmentTest {

    /** A keyword lists the matching stocks from the backend. */
    @Test
    public void keywordListsStocks() throws Exception {
        TestBackend.start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GuchachaSearchFragment fragment = GuchachaSearchFragment.newInstance();
        // commitNow attaches the fragment at once, so its views exist before the search call.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The keyword goes straight to onEditChanged, with no search box involved.
        fragment.onEditChanged("能源");
        RecyclerView list = host.findViewById(R.id.rv_guchacha);
        // Results come in asynchronously, so the wait ends at the first row, and then the count
        // must be exactly one.
        TestBackend.await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
