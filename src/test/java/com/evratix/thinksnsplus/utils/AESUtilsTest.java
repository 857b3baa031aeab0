package com.evratix.thinksnsplus.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AESUtilsTest {

    /** What AES encrypts with the key comes back from decrypt with the same key. */
    @Test
    public void encryptThenDecrypt() {
        String secret = AESUtils.encrypt(AESUtils.key, "手机号13800000000");
        assertNotEquals("手机号13800000000", secret);
        assertEquals("手机号13800000000", AESUtils.decrypt(AESUtils.key, secret));
    }
}
