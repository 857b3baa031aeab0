/*
 * Checks under Robolectric that FileBase64.decoderBase64File writes a base64 payload to disk. The
 * test decodes the same string with Android's Base64 and expects exactly one file in the
 * TSPlusPhotoView folder of the external cache, holding exactly those bytes.
 */
package com.evratix.thinksnsplus.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class FileBase64Test {

    /** A base64 image from the page lands as a PNG file under TSPlusPhotoView. */
    @Test
    public void base64ImageLandsAsFile() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String base64 = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC";
        FileBase64.decoderBase64File(context, base64);
        byte[] png = Base64.decode(base64, Base64.DEFAULT);
        // listFiles gives null when the folder was never created, so a failed write shows up here
        // as a NullPointerException rather than as a failed assertion.
        File[] files = new File(context.getExternalCacheDir(), "TSPlusPhotoView").listFiles();
        assertEquals(1, files.length);
        assertArrayEquals(png, Files.readAllBytes(files[0].toPath()));
    }
}
