/*
 * Wraps one private SharedPreferences file, config_x5, behind a lazily created singleton. The
 * preferences handle is static, so all instances share it. Each getter and setter reopens it from
 * this instance's context if it is still null. Getters return the given default when the key is
 * absent, and setters write one key per call with a synchronous commit.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;

public class ConfigStore {

    public static final String PREF_NAME = "config_x5";
    public static ConfigStore instance;
    /**
     * This is static and public, so the file is opened once per process unless something sets it
     * back to null.
     */
    public static SharedPreferences prefs;
    public Context context;

    public ConfigStore(Context context) {
        this.context = context;
        if (prefs == null) {
            prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        }
    }

    /**
     * Only the first call creates the store; later calls ignore their context and return the store
     * bound to the first one.
     */
    public static ConfigStore getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigStore(context);
        }
        return instance;
    }


    public boolean getBoolean(String key, boolean dft) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        }
        return prefs.getBoolean(key, dft);
    }

    public int getInt(String key, int dft) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        }
        return prefs.getInt(key, dft);

    }

    public String getString(String key, String dft) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        }
        return prefs.getString(key, dft);

    }

    public void putBoolean2(String key, boolean value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        }
        // commit() writes on the calling thread before it returns, so a caller on the main thread
        // waits for the disk write.
        prefs.edit().putBoolean(key, value).commit();

    }

    public void putInt2(String key, int value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        }
        prefs.edit().putInt(key, value).commit();

    }

    public void putString2(String key, String value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        }
        prefs.edit().putString(key, value).commit();

    }
}
