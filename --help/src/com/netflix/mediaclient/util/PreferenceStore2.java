package com.netflix.mediaclient.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.netflix.mediaclient.Log;

// The SDK's preference store: one private preferences file, read and written by key.
public final class PreferenceStore2 {
    static String fileName;
    static String logTag;
    static String errorMessage;

    static {
        initStrings(false);
    }

    public static void initStrings(boolean reinit) {
        if (reinit) initStrings(false);
        fileName = StringTable2.decodeString("");
        logTag = StringTable2.decodeString("");
        errorMessage = StringTable2.decodeString("");
    }

    private PreferenceStore2() {
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defaultValue) {
        try {
            return prefs(context).getString(key, defaultValue);
        } catch (Throwable e) {
            Log.logErrorFormat(logTag, errorMessage, e);
            return defaultValue;
        }
    }

    public static boolean putString(Context context, String key, String value) {
        return prefs(context).edit().putString(key, value).commit();
    }

    public static int getInt(int defaultValue, Context context, String key) {
        try {
            return prefs(context).getInt(key, defaultValue);
        } catch (Throwable e) {
            Log.logErrorFormat(logTag, errorMessage, e);
            return defaultValue;
        }
    }

    public static boolean putInt(int value, Context context, String key) {
        return prefs(context).edit().putInt(key, value).commit();
    }

    public static long getLong(Context context, String key, long defaultValue) {
        try {
            return prefs(context).getLong(key, defaultValue);
        } catch (Throwable e) {
            Log.logErrorFormat(logTag, errorMessage, e);
            return defaultValue;
        }
    }

    public static boolean putLong(Context context, String key, long value) {
        return prefs(context).edit().putLong(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key) {
        try {
            return prefs(context).getBoolean(key, false);
        } catch (Throwable e) {
            Log.logErrorFormat(logTag, errorMessage, e);
            return false;
        }
    }

    public static boolean putBoolean(Context context, String key, boolean value) {
        return prefs(context).edit().putBoolean(key, value).commit();
    }

    public static boolean remove(Context context, String key) {
        return prefs(context).edit().remove(key).commit();
    }

    // Writes reach the disk when they are made; these finish any pending edit.
    public static boolean commit(Context context) {
        return prefs(context).edit().commit();
    }

    public static boolean flush(Context context) {
        return commit(context);
    }

    public static boolean clear(Context context) {
        return commit(context);
    }

    // Drops everything the store holds for the signed-out user.
    public static boolean clearUserData(Context context) {
        return prefs(context).edit().clear().commit();
    }

    // The same operations under the names other callers use.
    public static String read(Context context, String key, String defaultValue) {
        return getString(context, key, defaultValue);
    }

    public static String readString(Context context, String key, String defaultValue) {
        return getString(context, key, defaultValue);
    }

    public static String getLastUsedProfilePreferenceString(Context context, String key, String defaultValue) {
        return getString(context, key, defaultValue);
    }

    public static boolean write(Context context, String key, String value) {
        return putString(context, key, value);
    }

    public static boolean writeString(Context context, String key, String value) {
        return putString(context, key, value);
    }

    public static boolean save(Context context, String key, String value) {
        return putString(context, key, value);
    }

    public static boolean setLastUsedProfilePreferenceString(Context context, String key, String value) {
        return putString(context, key, value);
    }

    public static boolean readBoolean(Context context, String key) {
        return getBoolean(context, key);
    }

    public static boolean setBoolean(Context context, String key, boolean value) {
        return putBoolean(context, key, value);
    }

    public static boolean removeKey(Context context, String key) {
        return remove(context, key);
    }
}
