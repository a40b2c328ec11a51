// Stand-in for the message-security library's string utilities (app.msl.StringUtils), which no
// registry serves.
package app.msl;

public final class StringUtils {
    private StringUtils() {
    }

    /** True for null, empty or white-space-only text. */
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
