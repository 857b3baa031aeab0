/*
 * Builds encoded strings from inputs: layered Base64 with a prefix, MD5 hex digests salted with a
 * fixed or supplied value, random letter-and-digit strings, and a character shift padded with
 * random digits. The static methods don't depend on each other, except that the second encode
 * calls byteAsciiToChar. Both MD5 helpers format the digest the same way.
 */
package com.evratix.thinksnsplus.utils;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

/**
 *
 * @describe 加密算法
 */

public class DataEncryption {
     /**
      * The title is Base64-encoded, the mask is put in front, and the result is encoded again.
      * DEFAULT puts line breaks into both layers.
      */
     public static    String encode(String title,String mask){
         String tem=Base64.encodeToString(title.getBytes(),Base64.DEFAULT);
         tem=mask+tem;
         return Base64.encodeToString(tem.getBytes(),Base64.DEFAULT);
    }

    public static char byteAsciiToChar(int byteDATA) {
        return (char) byteDATA;
    }

    public static String audioEncode(String path) {
        String filename= null;
        try {
            // For "/a.b/song", start is 5 and end is 2. Since end < start, the rest of the path is
            // used and filename becomes "song".
            int start = path.lastIndexOf("/") + 1;
            int end = path.lastIndexOf(".");
            filename=path.substring(start, end < start ? path.length() : end);
            MessageDigest md5=  MessageDigest.getInstance("md5");
            StringBuffer buf=new StringBuffer();
            byte[] bytes=md5.digest((filename+"AUDIO_SALT").getBytes());
            for(int x:bytes){
                // Masking maps each byte to 0..255 and padding adds a leading zero, so the 16-byte
                // digest always becomes 32 hex characters.
                int i=x&0xff;
                String hexstr=Integer.toHexString(i); //转成16进制
                if(hexstr.length()==1){
                    buf.append("0"+hexstr);
                }else{
                    buf.append(hexstr);
                }
            }
            // If MD5 is unavailable, the exception is caught and the path comes back without the
            // query.
            path=path+"?from="+buf.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return path;
    }

    public static    String errorCorrectionEncode(String latitude,String altitude,String keyStr){
        String result = latitude + altitude;
        String res = Base64.encodeToString(result.getBytes(), Base64.DEFAULT);
        // The newlines that DEFAULT inserts are removed, so the digest covers only the Base64
        // characters.
        if (res.contains("\n")) {
            res = res.replace("\n", "");
        }

        StringBuilder sb = new StringBuilder();
        try {
            MessageDigest md = MessageDigest.getInstance("md5");
            byte[] md5Array = md.digest((res+keyStr).getBytes());
            for (byte aMd5Array : md5Array) {
                int i = aMd5Array & 0xff;
                String hexstr = Integer.toHexString(i);
                if (hexstr.length() == 1) {
                    sb.append("0" + hexstr);
                } else {
                    sb.append(hexstr);
                }
            }
            // If MD5 is unavailable, the newline-free Base64 is returned in place of the digest.
            res = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return res;
    }

    public static String getRandomString(int length){
        String str="abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        StringBuffer sb=new StringBuffer();
        SecureRandom random = new SecureRandom();
        // Each character is drawn from the 62 letters and digits; a length of zero or less gives
        // "".
        for(int i=0;i<length;i++){
            sb.append(str.charAt(random.nextInt(str.length())));
        }
        return sb.toString();
    }

    public static String encode(String key){
        String codeStr = "";
        Random r = new Random();
        char[] ch = key.toCharArray();
        for (char aCh : ch) {
            // Each character moves up 17 code units and gets one random digit after it. For
            // example, "ab" becomes 'r', a digit, 's', a digit.
            codeStr = codeStr + byteAsciiToChar(Integer.valueOf(aCh) + 17) + r.nextInt(10);
        }
        // One character from the 63-character table is picked at random and put in front of the
        // result.
        codeStr = "QWERTYUIOPSADFGHJKLZXCVBNMabcdefghijklmnopqrstuvwxyz0123456789-".charAt(r.nextInt(63)) + codeStr;
        return codeStr;
    }
}
