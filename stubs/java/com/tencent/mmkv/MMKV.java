// Stand-in for the MMKV library's MMKV (its native library cannot load in a JVM): only the members this app calls;
// written from its callers. Values are kept in SharedPreferences.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 键值存储：写入即 commit；读到的类型与默认值不符时返回默认值。
 */
public class MMKV {

    private static Context appContext;
    private static MMKV defaultMMKV;

    private final SharedPreferences preferences;

    private MMKV(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * 每次调用都换成这个 Context 的存储；返回存储目录。
     */
    public static String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        defaultMMKV = null;
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static synchronized MMKV defaultMMKV() {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (defaultMMKV == null) {
            defaultMMKV = new MMKV(appContext.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
        }
        return defaultMMKV;
    }

    public boolean encode(String key, String value) {
        // Each encode commits synchronously through SharedPreferences, unlike MMKV, which writes
        // to a memory-mapped file.
        return preferences.edit().putString(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return preferences.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return preferences.edit().putBoolean(key, value).commit();
    }

    public String getString(String key, String defValue) {
        try {
            return preferences.getString(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public int getInt(String key, int defValue) {
        try {
            return preferences.getInt(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public boolean getBoolean(String key, boolean defValue) {
        try {
            return preferences.getBoolean(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    /**
     * Returns nothing here, whereas MMKV's remove, inherited from SharedPreferences.Editor,
     * returns the editor.
     */
    public void remove(String key) {
        preferences.edit().remove(key).commit();
    }

    public boolean containsKey(String key) {
        return preferences.contains(key);
    }
}
