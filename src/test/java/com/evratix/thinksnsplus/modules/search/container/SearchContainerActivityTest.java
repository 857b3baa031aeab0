/*
 * Types a keyword into the search container's box and checks that all four sections of the summary
 * fill from the test backend with one match each. A video feed and a user that contain the keyword
 * are added to the store first, so those sections have data to find.
 */
package com.evratix.thinksnsplus.modules.search.container;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.stub.backend.Store;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.TestBackend;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchContainerActivityTest {

    /** A keyword typed in the search box reaches the summary tab, which lists matching stocks, videos, articles and users. */
    @Test
    public void searchBoxFeedsSummaryTab() throws Exception {
        Store store = TestBackend.start();
        // Gson's parser accepts this lenient JSON with unquoted keys and single quotes, and the
        // feed is a video whose content contains the keyword.
        store.add("feeds", (JsonObject) JsonParser.parseString("{user_id:2,target_type:'video',target_id:'9',feed_content:'能源行业视频',images:[]}"));
        // The added user's name and intro both contain the keyword.
        store.add("users", (JsonObject) JsonParser.parseString("{name:'能源研究员',intro:'能源'}"));
        Activity activity = Robolectric.buildActivity(SearchContainerActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_search_container)).setText("能源");
        RecyclerView stocks = activity.findViewById(R.id.rv_guchacha);
        RecyclerView videos = activity.findViewById(R.id.rv_video);
        RecyclerView infos = activity.findViewById(R.id.rv_info);
        RecyclerView users = activity.findViewById(R.id.rv_user);
        // The wait runs until every section has a row, because the sections can fill at different
        // times.
        TestBackend.await(() -> stocks.getAdapter().getItemCount() > 0 && videos.getAdapter().getItemCount() > 0
                && infos.getAdapter().getItemCount() > 0 && users.getAdapter().getItemCount() > 0);
        // Each section must then hold exactly one match.
        assertEquals(1, stocks.getAdapter().getItemCount());
        assertEquals(1, videos.getAdapter().getItemCount());
        assertEquals(1, infos.getAdapter().getItemCount());
        assertEquals(1, users.getAdapter().getItemCount());
    }
}
