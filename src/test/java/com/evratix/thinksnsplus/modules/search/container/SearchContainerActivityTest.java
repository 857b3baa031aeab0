package com.evratix.thinksnsplus.modules.search.container;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchContainerActivityTest {

    /** G10.1: text typed in the one search box reaches the shown stock tab, which lists the match. */
    @Test
    public void searchBoxFeedsStockTab() throws Exception {
        TestBackend.start();
        Activity activity = Robolectric.buildActivity(SearchContainerActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_search_container)).setText("能源");
        RecyclerView list = activity.findViewById(R.id.rv_guchacha);
        TestBackend.await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
