/*
 * Files a report on a post through ReportActivity and checks what the test backend stored. The
 * activity gets a ReportResourceBean in its intent, loads its reasons from the backend into a
 * RadioGroup, and on submit stores a record in the "reports" list and finishes.
 */
package com.evratix.thinksnsplus.modules.report;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.evratix.thinksnsplus.TestBackend;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

    /** The stand-in's reasons are offered; the chosen one is reported for the post. */
    @Test
    public void reportsPostForChosenReason() throws Exception {
        TestBackend.start();
        TestBackend.login("13800000001");
        // Only the id "2", the post text and the DYNAMIC type are set, and the other fields are
        // null or empty.
        ReportResourceBean bean = new ReportResourceBean(null, "2", "", "", "今天聊聊消费行业的估值", ReportType.DYNAMIC);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class)
                .putExtra(ReportActivity.BUNDLE_REPORT_RESOURCE_DATA, bean);
        ReportActivity activity = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        // Views are reached by position under the content root: child 1 is the reason group and
        // child 2 the submit control, so reordering the layout breaks these casts.
        ViewGroup page = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        RadioGroup reasons = (RadioGroup) page.getChildAt(1);
        // The reasons come from the backend asynchronously, and four are expected.
        TestBackend.await(() -> reasons.getChildCount() == 4);
        ((RadioButton) reasons.getChildAt(2)).setChecked(true);
        page.getChildAt(2).performClick();
        // The activity finishing marks the submit as done, so the store is read only after that.
        TestBackend.await(activity::isFinishing);
        JsonObject report = TestBackend.store().list("reports").get(0);
        assertEquals("不实信息", report.get("reason").getAsString());
        assertEquals("2", report.get("target_id").getAsString());
        // ReportType.DYNAMIC is stored as the lowercase target_type "dynamic".
        assertEquals("dynamic", report.get("target_type").getAsString());
    }
}
