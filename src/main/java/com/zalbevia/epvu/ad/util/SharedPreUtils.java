/*
 * Wraps one private SharedPreferences file in a lazily created singleton with typed get and put
 * methods for int and boolean values.
 */
package com.zalbevia.epvu.ad.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalbevia.epvu.ad.application.App;

/**
 * The app's one preferences file, read through App.getContext().
 */
public class SharedPreUtils {

    private static final String SP_NAME = "epvu_config";
    private static SharedPreUtils instance;

    public static SharedPreUtils getInstance() {
        if (instance == null) {
            synchronized (SharedPreUtils.class) {
                if (instance == null) {
                    instance = new SharedPreUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Looked up through App.getContext() on every call, so the singleton holds no Context. App's
     * context must be set before any read or write.
     */
    private SharedPreferences getSp() {
        return App.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defValue) {
        return getSp().getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        // apply updates memory at once and writes to disk in the background, so a following get
        // already sees the new value.
        getSp().edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return getSp().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        getSp().edit().putBoolean(key, value).apply();
    }
}
