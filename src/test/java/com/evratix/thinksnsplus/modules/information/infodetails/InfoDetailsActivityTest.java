package com.evratix.thinksnsplus.modules.information.infodetails;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.evratix.stub.backend.BackendServer;
import com.evratix.thinksnsplus.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoDetailsActivityTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.seeded();
        System.setProperty("app.api.domain", "http://127.0.0.1:" + server.start(0) + "/");
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** G2.7: the article screen loads the article by id from the backend and shows title and body. */
    @Test
    public void showsArticleFromBackend() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        InfoDetailsActivity.start(from, 1L);
        Intent started = shadowOf(from).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(InfoDetailsActivity.class, started).setup().get();
        TextView title = activity.findViewById(R.id.tv_info_title);
        for (int i = 0; i < 100 && title.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("本周新能源板块回顾", title.getText().toString());
        assertEquals("光伏、储能与电动车三条主线本周全部上涨，储能订单同比翻倍。",
                ((TextView) activity.findViewById(R.id.tv_info_content)).getText().toString());
    }
}
