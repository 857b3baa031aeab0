/*
 * Exercises the main screen against a backend started once for the whole class. It covers page
 * switching by bottom-bar tab and by HomeFragment.selectPage, hiding the bottom bar through an
 * EventBus post, and the publish button for a guest and then a signed-in user. It also covers the
 * microphone popup and the 求知 page's question and topic lists. Each test builds its own
 * HomeActivity and idles the main looper after setup, so posted fragment work settles before views
 * are read.
 */
package com.evratix.thinksnsplus.modules.home;

import static org.junit.Assert.assertEquals;
import org.robolectric.RobolectricTestRunner;
import org.junit.runner.RunWith;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static com.evratix.thinksnsplus.modules.shouye.ShouYeListFragmentTest.row;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.common.widget.NoPullViewPager;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity;
import com.evratix.thinksnsplus.modules.search.container.SearchContainerActivity;
import com.evratix.thinksnsplus.widget.MikePhonePop;
import com.evratix.thinksnsplus.modules.market_h5.MarketH5Fragment;
import com.evratix.thinksnsplus.modules.q_a.QA_Fragment;

import com.evratix.thinksnsplus.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Runs once before every test in the class, and no test here starts the backend again.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /** The main screen gets its presenter through HomeComponentImpl and switches pages by tab and by selectPage, and hides the bottom bar on the event. */
    @Test
    public void bottomBarFollowsEvent() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Idling runs work posted during setup, such as fragment transactions, so HomeFragment is
        // attached before findFragmentById looks it up.
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        // presenter is read directly as a field, so a null here means the injection named in the
        // test's comment did not happen.
        assertNotNull(home.presenter);
        View bar = activity.findViewById(R.id.ll_bottom_container);
        assertEquals(View.VISIBLE, bar.getVisibility());

        NoPullViewPager pager = activity.findViewById(R.id.vp_home);
        activity.findViewById(R.id.ll_market).performClick();
        // Only the type of the fragment at the current index is compared, not its identity.
        assertTrue(((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()) instanceof MarketH5Fragment);
        // Index 2 is the question page, the same index the 求知 test below reads with getItem(2).
        home.selectPage(2);
        assertTrue(((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()) instanceof QA_Fragment);

        // The tag string must match the subscriber's tag exactly. The idle that follows lets a
        // main-thread subscriber run before the visibility check.
        EventBus.getDefault().post(false, "event_home_bottom_visible");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, bar.getVisibility());
    }

    /** 发布 sends a guest to the login and a signed-in user to the editor, which sends a new post; the microphone opens the dictation popup, whose prompt starts no search. */
    @Test
    public void publishAndMicrophone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.fl_add).performClick();
        // A guest's tap starts an activity by action rather than by class, so only the action's
        // suffix is checked.
        assertTrue(shadowOf(app).getNextStartedActivity().getAction().endsWith(".intent.action.OneStepLogin"));

        // The idle lets anything posted on sign-in reach the main thread before the second tap.
        TestBackend.login("小明");
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.fl_add).performClick();
        // The editor is built from the intent the app recorded, because Robolectric does not
        // launch started activities by itself.
        SendDynamicActivity editor = Robolectric.buildActivity(SendDynamicActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ((EditText) editor.findViewById(R.id.et_dynamic_content)).setText("新能源值得关注");
        editor.findViewById(R.id.tv_toolbar_right).performClick();
        // Sending is asynchronous, so the test waits for the editor to finish before it queries
        // the store.
        TestBackend.await(editor::isFinishing);
        // Exactly one feed must match user 1, this text and no repostable_id, which separates a
        // fresh post from a repost.
        assertEquals(1, TestBackend.store().where("feeds", f -> f.get("user_id").getAsLong() == 1
                && "新能源值得关注".equals(f.get("feed_content").getAsString()) && !f.has("repostable_id")).size());

        activity.findViewById(R.id.iv_mike_phone).performClick();
        // The instanceof check also rules out an earlier popup of another type being returned as
        // the latest.
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        assertTrue(pop instanceof MikePhonePop && pop.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        pop.dismiss();
        // The earlier getNextStartedActivity calls already removed the login and editor intents,
        // so null here means the popup started nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** 求知 lists the seeded questions and, under 话题, the seeded topics; its search icon opens the search screen, its send button asks a guest to log in. */
    @Test
    public void qaPageListsQuestionsAndTopics() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.ll_qiuzhi).performClick();
        // The view is read from the fragment that getItem(2) returns, so this relies on getItem
        // returning the attached instance, since a new instance would have no view.
        View qa = ((FragmentPagerAdapter) ((NoPullViewPager) activity.findViewById(R.id.vp_home)).getAdapter()).getItem(2).getView();
        ViewGroup pages = qa.findViewById(R.id.qa_fragment_container);
        row((RecyclerView) pages.getChildAt(0).findViewById(R.id.rv_list), "如何阅读一份财务报表？");

        // The topic list is the container's second child page and is read only after the 话题 button
        // has been clicked.
        qa.findViewById(R.id.rb_topic).performClick();
        RecyclerView topics = pages.getChildAt(1).findViewById(R.id.rv_list);
        row(topics, "医药研发");
        // Three topics are expected in total, not only the one matched above.
        assertEquals(3, topics.getAdapter().getItemCount());

        qa.findViewById(R.id.iv_serach).performClick();
        assertEquals(SearchContainerActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // A guest's send tap leads to the same login action as the main screen's publish button.
        qa.findViewById(R.id.btn_send_dynamic).performClick();
        assertTrue(shadowOf(app).getNextStartedActivity().getAction().endsWith(".intent.action.OneStepLogin"));
    }
}
