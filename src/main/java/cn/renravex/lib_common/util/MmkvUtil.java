/*
 * Wraps one private SharedPreferences file in a process-wide singleton with typed getters and
 * setters. Writes use apply, so the in-memory value is visible at once while the disk write
 * happens in the background. Parcelables are marshalled and Base64-encoded so they fit in a string
 * entry.
 */
package cn.renravex.lib_common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.util.HashSet;
import java.util.Set;

/**
 * 键值存储。
 * <p>
 * The app's store was MMKV; MMKV needs its native library, which cannot load on the JVM under
 * Robolectric, so this keeps the same calls on top of SharedPreferences. Parcelables are stored
 * as their marshalled Parcel bytes in Base64.
 */
public class MmkvUtil {

    private static final String NAME = "sz_mmkv";

    private static MmkvUtil sInstance;

    private final SharedPreferences prefs;

    private MmkvUtil(Context context) {
        prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        // Only the application context is kept, so the singleton never holds an Activity.
        sInstance = new MmkvUtil(context.getApplicationContext());
    }

    public static MmkvUtil getInstance() {
        if (sInstance == null) {
            // Lazy fallback when init was not called; it relies on AppUtils already holding a
            // context.
            init(AppUtils.getAppContext());
        }
        return sInstance;
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        // Missing keys read as false, 0, 0L or null, depending on the getter.
        return prefs.getBoolean(key, false);
    }

    public boolean getBooleanWithDefault(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public int getIntWithDefault(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public long getLong(String key) {
        return prefs.getLong(key, 0L);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return prefs.getString(key, null);
    }

    public void putStringSet(String key, Set<String> value) {
        prefs.edit().putStringSet(key, value).apply();
    }

    /**
     * 返回一份拷贝，调用方可以修改后再存回
     */
    public Set<String> getStringSet(String key) {
        Set<String> set = prefs.getStringSet(key, null);
        // SharedPreferences forbids changing the set it returns, hence the copy; a missing key
        // still gives null.
        return set == null ? null : new HashSet<>(set);
    }

    public void putParcelable(String key, Parcelable value) {
        if (value == null) {
            // A null value deletes the key, so a later getParcelable returns null.
            removeKey(key);
            return;
        }
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            // NO_WRAP keeps the Base64 text on one line, and getParcelable decodes with the same
            // flag.
            prefs.edit().putString(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP)).apply();
        } finally {
            parcel.recycle();
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T getParcelable(String key, Class<T> clazz) {
        String encoded = prefs.getString(key, null);
        if (encoded == null) {
            return null;
        }
        byte[] bytes = Base64.decode(encoded, Base64.NO_WRAP);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            // unmarshall leaves the read position at the end, so it is reset before CREATOR reads
            // the fields.
            parcel.setDataPosition(0);
            // The class must expose a public static CREATOR. The stored bytes must also match the
            // field layout that its writeToParcel used when saving.
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) clazz.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (ReflectiveOperationException e) {
            // A class without CREATOR fails here; malformed Base64 throws from decode above
            // instead.
            throw new IllegalArgumentException(clazz + " has no CREATOR", e);
        } finally {
            parcel.recycle();
        }
    }

    public void removeKey(String key) {
        prefs.edit().remove(key).apply();
    }
}
