/*
 * Static helpers for building and reading values from the com.netflix.android.org.json package.
 * AuthFailureError(String...) assembles an HTTP-request description from path, method, headers,
 * query and payload and returns it as a string, while JSONException(NetworkError) and toList walk
 * such values recursively through convert into plain HashMap and ArrayList trees. Smaller helpers
 * test for blank strings, join strings with semicolons, check an MSL task before calling its
 * valueOf, and return a fixed VolleyError. Most methods also read and write the two shared static
 * counters, so they share static state across threads.
 */
package com.netflix.msl.client.f;

import com.a.c.ServerError;
import com.netflix.msl.io.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class JSONException {
    /**
     * Shared character source that decode copies slices from; decode reads it only under the
     * ServerError.JSONException lock.
     */
    private static char[] table = {};
    // Opaque state counters, updated on most calls.
    private static int counterA = 0;
    private static int counterB = 1;

    /**
     * The request object gets path first, then query and headers, and only when non-blank a nested
     * payload object and the method. Query falls back to an empty NetworkError when null, and a
     * null headers map still yields an empty headers object, so path, query and headers keys are
     * always written. The result is a valueOf holding an empty NetworkError at index 0 and the
     * request at index 1, rendered with toString.
     */
    public static String AuthFailureError(String networkRequestPath, String method, Map<String, String> headers, String query, String payload) throws com.netflix.android.org.json.JSONException {
        Object queryValue = query;
        com.netflix.android.org.json.NetworkError retval = new com.netflix.android.org.json.NetworkError();
        com.netflix.android.org.json.NetworkError httpRequestJson = new com.netflix.android.org.json.NetworkError();
        httpRequestJson.values("path", networkRequestPath);
        com.netflix.android.org.json.NetworkError headersJson = new com.netflix.android.org.json.NetworkError();
        // Each header entry is written as a string key and value; keys cannot repeat because they
        // come from a Map.
        if ((headers != null ? 1 : 0) == 1) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                headersJson.values(entry.getKey(), entry.getValue());
                int i = counterA + 93;
                counterB = i % 128;
                int i2 = i % 2;
            }
        }
        if (query != null) {
            int i3 = counterA + 3;
            counterB = i3 % 128;
            int i4 = i3 % 2;
        } else {
            queryValue = new com.netflix.android.org.json.NetworkError();
        }
        httpRequestJson.values("query", queryValue);
        httpRequestJson.values("headers", headersJson);
        // Null, empty or whitespace-only payloads, as judged by values(String), leave out the
        // payload key entirely.
        if (isPresent(payload)) {
            com.netflix.android.org.json.NetworkError payloadJson = new com.netflix.android.org.json.NetworkError();
            httpRequestJson.values("payload", (Object) payloadJson);
            payloadJson.values(decode(new int[0], true, "").intern(), (Object) payload);
        }
        // Same blank test for method: null, empty or whitespace-only methods are omitted rather
        // than written as empty strings.
        if (isPresent(method)) {
            int i5 = counterA + 41;
            counterB = i5 % 128;
            int i6 = i5 % 2;
            httpRequestJson.values("method", (Object) method);
        }
        com.netflix.android.org.json.valueOf request = new com.netflix.android.org.json.valueOf();
        request.valueOf(retval);
        request.valueOf(httpRequestJson);
        return request.toString();
    }

    /**
     * Returns the negation of values(str), so null, empty and whitespace-only strings count as
     * absent.
     */
    private static boolean isPresent(String str) {
        int i = counterB + 5;
        counterA = i % 128;
        int i2 = i % 2;
        boolean isBlank = values(str);
        if (i2 != 0) {
            try {
                int length = (isBlank ? 63 : '\t') / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        if (isBlank) {
            return false;
        }
        int i3 = counterA + 13;
        counterB = i3 % 128;
        int i4 = i3 % 2;
        int i5 = counterA + 111;
        counterB = i5 % 128;
        if (i5 % 2 != 0) {
            return true;
        }
        try {
            ((Object[]) null).hashCode();
            return true;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    /**
     * Null counts as blank; otherwise the string is blank when trim() leaves nothing, so "  "
     * gives true and " a " gives false.
     */
    public static boolean values(String str) {
        if (str != null) {
            int i = counterA + 31;
            counterB = i % 128;
            int i2 = i % 2;
            if (!"".equals(str.trim())) {
                int i3 = counterA + 33;
                counterB = i3 % 128;
                int i4 = i3 % 2;
                return false;
            }
        }
        return true;
    }

    /**
     * Puts a semicolon before every element but the first, so ["a", "b", "c"] gives "a;b;c", a
     * single element gives itself, and an empty list gives an empty string. Null elements are
     * appended as "null" by StringBuilder, and a null list throws NullPointerException at size().
     */
    public static String AuthFailureError(List<String> parts) {
        StringBuilder sb = new StringBuilder();
        int i = counterA + 65;
        counterB = i % 128;
        int i2 = i % 2;
        boolean first = true;
        for (int i3 = 0; i3 < parts.size(); i3++) {
            // first is true only on the first pass, so only that pass skips the separator.
            if ((first ? '.' : 'M') == '.') {
                int i4 = counterB + 113;
                counterA = i4 % 128;
                int i5 = i4 % 2;
                first = false;
            } else {
                sb.append(";");
            }
            sb.append(parts.get(i3));
        }
        return sb.toString();
    }

    /**
     * Maps one value to its plain Java form: the NetworkError.values sentinel becomes null, a
     * NetworkError becomes a Map through JSONException, a valueOf becomes a List through toList,
     * and anything else is returned unchanged. The mutual recursion with those two methods
     * converts nested structures to any depth.
     */
    private static Object convert(Object input) throws com.netflix.android.org.json.JSONException {
        if (input == com.netflix.android.org.json.NetworkError.values) {
            int i = counterB + 115;
            counterA = i % 128;
            int i2 = i % 2;
            return null;
        } else if ((input instanceof com.netflix.android.org.json.NetworkError ? '\\' : '<') == '\\') {
            Map<String, Object> m = JSONException((com.netflix.android.org.json.NetworkError) input);
            int i3 = counterA + 35;
            counterB = i3 % 128;
            int i4 = i3 % 2;
            return m;
        } else if ((input instanceof com.netflix.android.org.json.valueOf ? '\b' : 'J') != 'J') {
            return toList((com.netflix.android.org.json.valueOf) input);
        } else {
            int i5 = counterB + 49;
            counterA = i5 % 128;
            int i6 = i5 % 2;
            return input;
        }
    }

    /**
     * Iterates the keys from object.values(), fetches each value with object.valueOf(key) and
     * stores it after convert, so nested objects and arrays become nested maps and lists; a
     * HashMap keeps no key order.
     */
    public static Map<String, Object> JSONException(com.netflix.android.org.json.NetworkError object) throws com.netflix.android.org.json.JSONException {
        Map<String, Object> map = new HashMap<>();
        Iterator keys = object.values();
        while ((keys.hasNext() ? (char) '\t' : 30) == '\t') {
            int i = counterB + 121;
            counterA = i % 128;
            if ((i % 2 != 0 ? '=' : '.') == '=') {
                String key = (String) keys.next();
                map.put(key, convert(object.valueOf(key)));
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                String key2 = (String) keys.next();
                map.put(key2, convert(object.valueOf(key2)));
            }
        }
        int i2 = counterB + 79;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        return map;
    }

    /**
     * Walks indices from 0 up to array.JSONException() exclusive, reading each element with
     * array.values(i) and converting it, so element order is kept and an empty array gives an
     * empty list.
     */
    private static List<Object> toList(com.netflix.android.org.json.valueOf array) throws com.netflix.android.org.json.JSONException {
        List<Object> list = new ArrayList<>();
        int i = 0;
        while ((i < array.JSONException() ? 'N' : '0') == 'N') {
            int i2 = counterA + 47;
            counterB = i2 % 128;
            int i3 = i2 % 2;
            list.add(convert(array.values(i)));
            i++;
        }
        int i4 = counterB + 75;
        counterA = i4 % 128;
        if (i4 % 2 == 0) {
            return list;
        }
        try {
            int length = ((Object[]) null).length;
            return list;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Requires both a task and its valueOf field; a null for either fails fast with
     * IllegalStateException before anything is called, otherwise task.valueOf.valueOf() is
     * invoked.
     */
    public static void valueOf(com.netflix.msl.client.JSONException.AuthFailureError task) {
        int i = counterB + 77;
        counterA = i % 128;
        int i2 = i % 2;
        if (task == null) {
            throw new IllegalStateException("MSL channel and URL not known! This should NOT happen!");
        } else if (task.valueOf == null) {
            throw new IllegalStateException("MSL URL not known! This should NOT happen!");
        } else {
            task.valueOf.valueOf();
            int i3 = counterA + 37;
            counterB = i3 % 128;
            if ((i3 % 2 == 0 ? 'F' : '_') != 'F') {
                return;
            }
            try {
                ((Object[]) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Always yields the VolleyError.NetworkError constant; the counter updates around it do not
     * change the result.
     */
    public static VolleyError values() {
        int i = counterB + 115;
        counterA = i % 128;
        int i2 = i % 2;
        VolleyError volleyError = VolleyError.NetworkError;
        int i3 = counterA + 119;
        counterB = i3 % 128;
        int i4 = i3 % 2;
        return volleyError;
    }

    /**
     * Throws its argument as-is; the cast to T is erased, so a checked exception escapes without
     * being declared, and the RuntimeException return type only lets callers write throw
     * sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
        throw (T) exception;
    }

    // Decodes a string from the shared character table.
    private static String decode(int[] iArr, boolean z, String str) {
        // iArr needs at least four entries: slice start, slice length, a per-character subtraction
        // and a rotation amount. Any failure, including the checked exception getBytes declares
        // for the charset, is rethrown unchanged through sneakyThrow.
        try {
            byte[] bArr = str != null ? str.getBytes("ISO-8859-1") : null;
            String str2;
            // The whole transform runs under the ServerError.JSONException lock, so calls sharing
            // that lock run one at a time.
            synchronized (ServerError.JSONException) {
                int i = iArr[0];
                int i2 = iArr[1];
                int i3 = iArr[2];
                int i4 = iArr[3];
                char[] cArr = table;
                char[] cArr2 = new char[i2];
                System.arraycopy((Object) cArr, i, (Object) cArr2, 0, i2);
                char c = 0;
                char[] cArr3 = cArr2;
                // With str given, ISO-8859-1 maps each char to one byte, and the byte at each
                // position decides whether 1 is added after doubling; the previous output char is
                // then subtracted, so each result depends on all earlier ones. str must be at
                // least as long as the slice.
                if (bArr != null) {
                    char[] cArr4 = new char[i2];
                    int i5 = 0;
                    while ((i5 < i2 ? 'B' : '\\') == 'B') {
                        cArr4[i5] = (char) (bArr[i5] != 1 ? (cArr3[i5] << 1) - c : ((cArr3[i5] << 1) + 1) - c);
                        c = cArr4[i5];
                        i5++;
                    }
                    cArr3 = cArr4;
                }
                // Rotates left by iArr[3]: with length 5 and amount 2, abcde becomes cdeab.
                if (i4 > 0) {
                    char[] cArr5 = new char[i2];
                    System.arraycopy((Object) cArr3, 0, (Object) cArr5, 0, i2);
                    System.arraycopy((Object) cArr5, 0, (Object) cArr3, i2 - i4, i4);
                    System.arraycopy((Object) cArr5, i4, (Object) cArr3, 0, i2 - i4);
                }
                // When z is set, reverses the buffer, so cdeab becomes baedc.
                if (z) {
                    char[] cArr6 = new char[i2];
                    for (int i6 = 0; i6 < i2; i6++) {
                        cArr6[i6] = cArr3[(i2 - i6) - 1];
                    }
                    cArr3 = cArr6;
                }
                // Subtracts iArr[2] from every char, with char arithmetic wrapping modulo 65536.
                if (i3 > 0) {
                    for (int i7 = 0; i7 < i2; i7++) {
                        cArr3[i7] = (char) (cArr3[i7] - iArr[2]);
                    }
                }
                str2 = new String(cArr3);
            }
            return str2;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }
}
