/*
 * Fills in the real-name form, attaches a front and a back card picture through the album flow,
 * and submits. It then checks the certification record and the result screen that starts next. The
 * choose helper answers the album request itself: it opens the popup, picks the album item, writes
 * a small file to the cache, and returns that file's Uri as the activity result. Each choose waits
 * until its card is enabled again before the next one starts.
 */
package com.evratix.thinksnsplus.modules.wallet.real_name_authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evratix.baseproject.widget.edittext.InfoInputEditText;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.TestBackend;
import com.evratix.thinksnsplus.modules.wallet.real_name_authentication.result.RealNameAuthenticationResultActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RealNameAuthenticationActivityTest {

    /** Both card images chosen from the album are uploaded, the form is submitted and the result screen starts. */
    @Test
    public void submittedWithTwoImages() throws Exception {
        TestBackend.start();
        TestBackend.login("13800000001");
        RealNameAuthenticationActivity activity = Robolectric.buildActivity(RealNameAuthenticationActivity.class).setup().get();
        ((InfoInputEditText) activity.findViewById(R.id.tv_name)).getEditInput().setText("张三");
        ((InfoInputEditText) activity.findViewById(R.id.tv_id_card)).getEditInput().setText("110101199003071234");
        ((InfoInputEditText) activity.findViewById(R.id.tv_phone)).getEditInput().setText("13800000001");
        // The front is chosen before the back, which is why the uploaded file ids are expected as
        // 1 then 2.
        choose(activity, R.id.rl_id_card, "front");
        choose(activity, R.id.rl_id_card_back, "back");

        activity.findViewById(R.id.bt_to_send).performClick();
        // Waiting for the activity to finish lets the submit request complete before the store is
        // read.
        TestBackend.await(activity::isFinishing);
        List<JsonObject> certifications = TestBackend.store().list("certifications");
        assertEquals(1, certifications.size());
        // The record lists the two uploaded file ids, 1 and 2, in the order they were chosen.
        assertEquals("[1,2]", certifications.get(0).get("files").toString());
        assertEquals(RealNameAuthenticationResultActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps a card area, picks the album in the popup and answers the album's request with a picture. */
    private static void choose(Activity activity, int area, String picture) throws Exception {
        View card = activity.findViewById(area);
        card.performClick();
        // ppw_action_item1 is the popup item that leads to the album request answered below.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.ppw_action_item1).performClick();
        // The file only needs to exist with some bytes; its content is just the name string.
        File file = new File(activity.getCacheDir(), picture + ".jpg");
        Files.write(file.toPath(), picture.getBytes());
        // The pending album request is taken from the shadow and answered with RESULT_OK and the
        // file's Uri.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The card is disabled right after the result while its picture is handled. Waiting for it
        // to be enabled again keeps the second choose from starting before the first has finished.
        assertFalse(card.isEnabled());
        TestBackend.await(card::isEnabled);
    }
}
