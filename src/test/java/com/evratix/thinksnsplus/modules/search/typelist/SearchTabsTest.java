/*
 * Reaches the article and user result tabs of the search container through the summary's "more"
 * links and checks each tab's list. The helper types the keyword and waits for the summary
 * section, then clicks its more link. It then finds the one visible tab fragment under the
 * activity's first fragment and waits for that tab's rv_list. The test opens an article's detail
 * screen, and in a fresh activity it follows a user and checks the follow in the store.
 */
package com.evratix.thinksnsplus.modules.search.typelist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.TestBackend;
import com.evratix.thinksnsplus.modules.information.infodetails.InfoDetailsActivity;
import com.evratix.thinksnsplus.modules.search.container.SearchContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchTabsTest {

    /** The summary's "more" link for the section, then the list of the tab it shows, once it has rows. */
    private static RecyclerView more(FragmentActivity activity, String keyword, int section, int more) throws Exception {
        ((EditText) activity.findViewById(R.id.et_search_container)).setText(keyword);
        // The more link is clicked only after the summary section has rows, so the search for the
        // keyword has already been run.
        TestBackend.await(() -> ((RecyclerView) activity.findViewById(section)).getAdapter().getItemCount() > 0);
        activity.findViewById(more).performClick();
        // The tabs are child fragments of the container, which is the first fragment the
        // activity's manager holds.
        Fragment container = activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = null;
        // The list is taken from a tab that is not hidden, so if several are visible the last one
        // wins, and if none is visible list stays null and the wait below fails with a
        // NullPointerException.
        for (Fragment tab : container.getChildFragmentManager().getFragments()) {
            if (!tab.isHidden()) list = tab.getView().findViewById(R.id.rv_list);
        }
        // The list is copied into an effectively final variable so the lambda can capture it.
        RecyclerView shown = list;
        TestBackend.await(() -> shown.getAdapter().getItemCount() > 0);
        // Layout creates the row views, so callers can use getChildAt(0).
        shown.measure(0, 0);
        shown.layout(0, 0, 1080, 1920);
        return shown;
    }

    /** The article tab lists the keyword's articles and opens one; the user tab lists the keyword's users and follows one. */
    @Test
    public void articleAndUserTabs() throws Exception {
        TestBackend.start();
        TestBackend.login("13800000001");
        FragmentActivity activity = Robolectric.buildActivity(SearchContainerActivity.class).setup().get();
        RecyclerView articles = more(activity, "能源", R.id.rv_info, R.id.tv_more_article);
        assertEquals(1, articles.getAdapter().getItemCount());
        articles.getChildAt(0).performClick();
        assertEquals(InfoDetailsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A fresh activity is built, so the second search starts from the summary and not from the
        // article tab that is still open.
        activity = Robolectric.buildActivity(SearchContainerActivity.class).setup().get();
        RecyclerView users = more(activity, "王", R.id.rv_user, R.id.tv_more_user);
        assertEquals(1, users.getAdapter().getItemCount());
        users.getChildAt(0).findViewById(R.id.iv_user_follow).performClick();
        TestBackend.await(() -> !TestBackend.store().where("follows", f -> f.get("target_id").getAsLong() == 3).isEmpty());
        // The follow goes from user 1 to user 3, and there must be exactly one such record.
        assertEquals(1, TestBackend.store().where("follows", f -> f.get("user_id").getAsLong() == 1
                && f.get("target_id").getAsLong() == 3).size());
    }
}
