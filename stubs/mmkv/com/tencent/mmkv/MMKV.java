// Stand-in for MMKV (com.tencent.mmkv): the members this app calls.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;
import java.util.HashMap;
import java.util.Map;

/**
 * MMKV's native store can't load here: each id keeps its values in the app's SharedPreferences
 * file "mmkv_ID" (bytes and Parcelables as Base64 text). initialize(context) must come first.
 */
public class MMKV {
    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;
    private static Context appContext;
    private static final Map<String, MMKV> instances = new HashMap<>();
    private final String id;

    private MMKV(String id) { this.id = id; }

    /** The file of the app that initialized MMKV last (a new app process starts with its own). */
    private SharedPreferences prefs() { return appContext.getSharedPreferences("mmkv_" + id, Context.MODE_PRIVATE); }

    /**
     * Unlike the library, no native code is loaded and the returned root directory is not created;
     * only the context is kept for prefs().
     */
    public static String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() { return mmkvWithID("mmkv.default"); }

    public static MMKV mmkvWithID(String mmapID) { return mmkvWithID(mmapID, SINGLE_PROCESS_MODE); }

    /**
     * The mode is ignored: every id is a plain SharedPreferences file, which does not share live
     * data across processes the way the library's MULTI_PROCESS_MODE does.
     */
    public static synchronized MMKV mmkvWithID(String mmapID, int mode) {
        if (appContext == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        MMKV kv = instances.get(mmapID);
        if (kv == null) {
            kv = new MMKV(mmapID);
            instances.put(mmapID, kv);
        }
        return kv;
    }

    /** Writes are already in the store: nothing is left to flush. */
    public static void onExit() {}

    /**
     * Always returns true, since apply() writes later and reports no failure; the library returns
     * whether its write succeeded.
     */
    public boolean encode(String key, boolean value) { prefs().edit().putBoolean(key, value).apply(); return true; }

    public boolean encode(String key, int value) { prefs().edit().putInt(key, value).apply(); return true; }

    public boolean encode(String key, long value) { prefs().edit().putLong(key, value).apply(); return true; }

    public boolean encode(String key, float value) { prefs().edit().putFloat(key, value).apply(); return true; }

    public boolean encode(String key, String value) { prefs().edit().putString(key, value).apply(); return true; }

    public boolean encode(String key, byte[] value) {
        prefs().edit().putString(key, Base64.encodeToString(value, Base64.NO_WRAP)).apply();
        return true;
    }

    public boolean encode(String key, Parcelable value) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return encode(key, parcel.marshall());
        } finally {
            parcel.recycle();
        }
    }

    public byte[] decodeBytes(String key, byte[] defaultValue) {
        String text = prefs().getString(key, null);
        return text == null ? defaultValue : Base64.decode(text, Base64.NO_WRAP);
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass, T defaultValue) {
        byte[] bytes = decodeBytes(key, null);
        if (bytes == null) {
            return defaultValue;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return ((Parcelable.Creator<T>) tClass.getField("CREATOR").get(null)).createFromParcel(parcel);
        } catch (ReflectiveOperationException e) {
            return defaultValue;
        } finally {
            parcel.recycle();
        }
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object v = prefs().getAll().get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    public int decodeInt(String key, int defaultValue) {
        Object v = prefs().getAll().get(key);
        return v instanceof Number ? ((Number) v).intValue() : defaultValue;
    }

    public long decodeLong(String key, long defaultValue) {
        Object v = prefs().getAll().get(key);
        return v instanceof Number ? ((Number) v).longValue() : defaultValue;
    }

    public float decodeFloat(String key, float defaultValue) {
        Object v = prefs().getAll().get(key);
        return v instanceof Number ? ((Number) v).floatValue() : defaultValue;
    }

    public String decodeString(String key, String defaultValue) {
        Object v = prefs().getAll().get(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    /**
     * Returns this MMKV; the library's MMKV implements SharedPreferences and its Editor, which
     * this stub class does not.
     */
    public MMKV putInt(String key, int value) {
        encode(key, value);
        return this;
    }

    public int getInt(String key, int defaultValue) { return decodeInt(key, defaultValue); }

    public void removeValuesForKeys(String[] keys) {
        SharedPreferences.Editor editor = prefs().edit();
        for (String key : keys) editor.remove(key);
        editor.apply();
    }
}
