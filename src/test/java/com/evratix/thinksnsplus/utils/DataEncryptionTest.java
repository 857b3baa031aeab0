package com.evratix.thinksnsplus.utils;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataEncryptionTest {

    /** The audio URL is signed with the md5 of its file name and the salt. */
    @Test
    public void audioEncodeSignsTheFileName() throws Exception {
        String url = "http://127.0.0.1/audio/lesson1.mp3";
        StringBuilder md5 = new StringBuilder();
        for (byte b : java.security.MessageDigest.getInstance("md5").digest("lesson1AUDIO_SALT".getBytes())) {
            md5.append(String.format("%02x", b & 0xff));
        }
        assertEquals(url + "?from=" + md5, DataEncryption.audioEncode(url));
    }

    /** The id that the checked-in library R names resolves to the app's name. */
    @Test
    public void libraryRNamesTheAppName() {
        assertEquals(RuntimeEnvironment.getApplication().getString(com.evratix.thinksnsplus.R.string.app_name),
                RuntimeEnvironment.getApplication().getString(top.fenrerix.luban.R.string.app_name));
        assertEquals(top.fenrerix.luban.R.string.app_name, com.evratix.thinksnsplus.R.string.app_name);
    }
}
