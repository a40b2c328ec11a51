package com.netflix.mediaclient.util;

import java.util.Locale;

/** String helpers. */
public final class HtmlFormatter {
    private HtmlFormatter() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}
