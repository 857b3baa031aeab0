/*
 * Starts the article screen through InfoDetailsActivity.start with id 1 and builds it from the
 * intent that call recorded. It waits for the title to fill in, then compares title and body with
 * the article held for that id. The backend is started once for the class.
 */
package com.evratix.thinksnsplus.modules.information.infodetails;

import static org.junit.Assert.assertEquals;
import org.robolectric.RobolectricTestRunner;
import org.junit.runner.RunWith;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

import com.evratix.thinksnsplus.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;

@RunWith(RobolectricTestRunner.class)
public class InfoDetailsActivityTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /** The article screen loads the article by id from the backend and shows title and body. */
    @Test
    public void showsArticleFromBackend() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // start only records the intent on the host activity, and the screen is then built from it
        // so its extras carry the id.
        InfoDetailsActivity.start(from, 1L);
        Intent started = shadowOf(from).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(InfoDetailsActivity.class, started).setup().get();
        TextView title = activity.findViewById(R.id.tv_info_title);
        // The title stays empty until the article arrives, and the body is read right after
        // without a wait of its own.
        TestBackend.await(() -> title.getText().length() > 0);
        assertEquals("本周新能源板块回顾", title.getText().toString());
        assertEquals("光伏、储能与电动车三条主线本周全部上涨，储能订单同比翻倍。",
                ((TextView) activity.findViewById(R.id.tv_info_content)).getText().toString());
    }
}
