/*
 * Reads and writes one private SharedPreferences file. Booleans are stored directly, and
 * Serializable objects as Base64 strings of their Java serialization. getObject only reads back
 * what saveObject stored under the same key. Writes use apply, so they return before the disk
 * write finishes.
 */
package com.evratix.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class SharePreferenceUtils {

    /**
     * Every key of every method shares this one file.
     */
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    /**
     * Stores a Serializable object (Java serialization, Base64); null removes the key.
     */
    public static void saveObject(Context context, String key, Object object) {
        if (object == null) {
            sp(context).edit().remove(key).apply();
            return;
        }
        // oos wraps bos. The flush is needed because toByteArray is read inside the try, before
        // the streams close.
        try (ByteArrayOutputStream bos = new ByteArrayOutputStream(); ObjectOutputStream oos = new ObjectOutputStream(bos)) {
            oos.writeObject(object);
            oos.flush();
            sp(context).edit().putString(key, Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT)).apply();
        } catch (Exception e) {
            // An object that cannot be serialized ends here and is only logged, and the value
            // already stored under the key is kept.
            e.printStackTrace();
        }
    }

    public static Object getObject(Context context, String key) {
        String value = sp(context).getString(key, null);
        if (value == null) {
            return null;
        }
        // Reverses saveObject: Base64 decoding, then Java deserialization. The stored classes must
        // still match the ones in the app.
        try (ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.DEFAULT)))) {
            return ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            // Corrupt data and changed classes end in null, the same as a missing key.
            return null;
        }
    }
}
