/*
 * Wraps an ICU MessageFormat pattern together with a map of named arguments and formats on demand.
 * The constructor parses the pattern once. Callers fill args afterwards, and each format() or
 * toString() call reads the map as it stands at that moment.
 */
package messages;

import android.icu.text.MessageFormat;

import com.netflix.mediaclient.Log;

import java.util.LinkedHashMap;
import java.util.MissingResourceException;

public final class MessageFormatter {
    public static char[] decryptKey;
    public static final MessageFormatterCompanion Companion = new MessageFormatterCompanion(null);
    public final LinkedHashMap<String, Object> args;
    public final MessageFormat messageFormat;
    public final String unformattedString;

    static {
        new MessageFormatter(decryptString(""));
    }

    // Decodes an obfuscated string with a lazily built key table.
    public static String decryptString(String input) {
        // The key table is built on first use only; each entry is an int taken modulo 63, so it
        // lies between 0 and 62.
        if (decryptKey == null) {
            decryptKey = new char[32767];
            int i = 3;
            for (int i2 = 0; i2 < 32767; i2++) {
                i = (i + (i ^ i2) + 18) % 63;
                decryptKey[i2] = (char) i;
            }
        }
        char[] cArr = new char[input.length()];
        char[] arr = input.toCharArray();
        for (int i2 = 0; i2 < input.length(); i2++) {
            // cArr starts zeroed, so this stores input XOR key at each index. An input longer than
            // 32767 characters would index past the table.
            cArr[i2] = (char) (cArr[i2] + (arr[i2] ^ decryptKey[i2]));
        }
        return new String(cArr);
    }

    public MessageFormatter(String str) {
        this.unformattedString = str;
        this.messageFormat = new MessageFormat(str);
        this.args = new LinkedHashMap<>();
    }

    public final String format() {
        String result;
        try {
            result = messageFormat.format(args);
        } catch (Throwable e) {
            // The map keeps insertion order, so the logged arguments appear in the order they were
            // put.
            Log.logDebug(decryptString(""), "Failed to string string:\n                                unformattedString = " + unformattedString + "\n                                args = " + args);
            // Only these two exception types fall back to returning the raw pattern; any other
            // throwable is logged and rethrown.
            if (!(e instanceof IllegalArgumentException || e instanceof MissingResourceException)) {
                throw e;
            }
            result = unformattedString;
        }
        return result;
    }

    @Override
    public final String toString() {
        return format();
    }
}
