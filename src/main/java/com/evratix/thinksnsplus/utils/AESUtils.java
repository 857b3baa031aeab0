/*
 * Encrypts and decrypts strings with AES in CBC mode, using the static iv and a key passed in by
 * the caller. Ciphertext travels as single-line Base64. encrypt runs the cipher and then
 * Base64-encodes; decrypt Base64-decodes first and then runs the cipher. Either method prints the
 * stack trace and returns null on any failure. toURLEncoded is a separate helper that
 * percent-encodes text as UTF-8.
 */
package com.evratix.thinksnsplus.utils;

import android.util.Base64;

import java.net.URLEncoder;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {
    /**
     * Both directions use this IV, so the same value must be in place to encrypt and to decrypt.
     */
    public static String iv = "AES_IV_16_BYTES_";
    public static String key = "AES_KEY_16_BYTES";
    /**
     * This is the transformation string handed to Cipher.getInstance.
     */
    private static final String CBC_PKCS5_PADDING = "AES/CBC/PKCS7Padding";

    /**
     * 加密算法AES
     */
    private static final String AES = "AES";

    /**
     * AES加密
     */
    public static String encrypt(String key, String content) {
        try {
            Cipher cipher = Cipher.getInstance(AESUtils.CBC_PKCS5_PADDING);
            // The key bytes come from the default charset. AES accepts only 16, 24 or 32 bytes,
            // and any other length makes init throw, which ends in null.
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), AESUtils.AES);
            // CBC needs exactly 16 IV bytes, or init throws.
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes());
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
            // Plaintext is encoded here, and decoded in decrypt, with the platform default
            // charset, so both sides must share it.
            byte[] encrypted = cipher.doFinal(content.getBytes());
            return base64Encode(encrypted);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 解密
     */
    public static String decrypt(String key, String val) {
        try {
            byte[] encrypted = base64Decode(val);
            Cipher cipher = Cipher.getInstance(AESUtils.CBC_PKCS5_PADDING);
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), AESUtils.AES);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes());
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
            byte[] original = cipher.doFinal(encrypted);
            return new String(original);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Base64编码
     */
    public static String base64Encode(byte[] bytes) {
        // NO_WRAP gives one line with no newlines, and base64Decode reads it with the same flag.
        return android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP);

    }

    /**
     * base64解码
     */
    public static byte[] base64Decode(String base64) {
        return android.util.Base64.decode(base64, android.util.Base64.NO_WRAP);
    }

    /**
     * URLEnCode
     */
    public static String toURLEncoded(String str) {
        // Null and empty input both return "", so callers never get null back.
        if (str == null || str.equals("")) {
            return "";
        }
        try {
            // The string is rebuilt from its default-charset bytes before encoding; URLEncoder
            // then turns "a b&c" into "a+b%26c".
            str = new String(str.getBytes(), "UTF-8");
            str = URLEncoder.encode(str, "UTF-8");
            return str;

        } catch (Exception ex) {
            // Any encoding failure also returns "".
            return "";
        }
    }
}
