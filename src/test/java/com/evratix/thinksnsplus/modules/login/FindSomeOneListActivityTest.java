package com.evratix.thinksnsplus.modules.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.stub.backend.BackendServer;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.google.gson.Gson;
import com.evratix.thinksnsplus.modules.findsomeone.recom.FindSomeOneListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FindSomeOneListActivityTest {

    /** G11.7: after sign-up the user list loads from the stand-in and a row's button follows that user. */
    @Test
    public void listsUsersAndFollows() throws Exception {
        BackendServer server = BackendServer.seeded();
        System.setProperty("app.api.domain", "http://127.0.0.1:" + server.start(0) + "/");
        AuthBean auth = AppApplication.AppComponentHolder.getAppComponent().serviceManager().getLoginClient()
                .loginV2("13800000001", "123456", null).toBlocking().first();
        RuntimeEnvironment.getApplication().getSharedPreferences(AppApplication.SHAREPREFERENCE_AUTH, Context.MODE_PRIVATE).edit()
                .putString(AppApplication.KEY_AUTH_BEAN, new Gson().toJson(auth)).commit();

        FindSomeOneListActivity activity = Robolectric.buildActivity(FindSomeOneListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(activity.getString(R.string.add_follow), follow(list).getText().toString());
        follow(list).performClick();
        waitFor(() -> activity.getString(R.string.followed).contentEquals(follow(list).getText()));
    }

    static TextView follow(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0).findViewById(R.id.tv_follow);
    }

    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
