package com.netflix.unity.impl;

import java.util.Locale;

public final class Log {

    /**
     * When false, every method skips android.util.Log and returns 0. The formatting overloads then
     * also skip String.format, so a disabled log costs no formatting work.
     */
    public static boolean ENABLED = true;

    public static int d(String tag, String msg) {
        return ENABLED ? android.util.Log.d(tag, msg) : 0;
    }

    public static int d(String tag, String format, Object... args) {
        return ENABLED ? android.util.Log.d(tag, toMessage(format, args)) : 0;
    }

    public static int e(String tag, String msg) {
        return ENABLED ? android.util.Log.e(tag, msg) : 0;
    }

    public static int i(String tag, String msg) {
        return ENABLED ? android.util.Log.i(tag, msg) : 0;
    }

    /**
     * Null or empty args return the format untouched, so a message holding a literal % with no
     * args is never parsed as a format. Locale.US keeps numbers formatted the same whatever the
     * device locale.
     */
    private static String toMessage(String format, Object... args) {
        return
                args == null
                        ? format
                        : (args.length < 1
                        ? format
                        : String.format(Locale.US, format, args));
    }

    public static int v(String tag, String msg) {
        return ENABLED ? android.util.Log.v(tag, msg) : 0;
    }

    public static int v(String tag, String format, Object... args) {
        return ENABLED ? android.util.Log.v(tag, toMessage(format, args)) : 0;
    }

    public static int w(String tag, String msg) {
        return ENABLED ? android.util.Log.w(tag, msg) : 0;
    }
}
