/*
 * Checks under Robolectric that JsonUtils.getJson reads a bundled HTML asset into one string. It
 * tests only the string's opening and closing markup, and expects an empty string, not null or an
 * exception, for an asset that is absent.
 */
package com.evratix.thinksnsplus.utils.string_color;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JsonUtilsTest {

    /** An asset file comes back as one string, its lines joined; a missing one as "". */
    @Test
    public void readsAssetFile() {
        Context context = RuntimeEnvironment.getApplication();
        String text = JsonUtils.getJson(context, "mryg_lottery/app.html");
        assertTrue(text.startsWith("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"));
        assertTrue(text.endsWith("</body></html>"));
        assertEquals("", JsonUtils.getJson(context, "missing.json"));
    }
}
