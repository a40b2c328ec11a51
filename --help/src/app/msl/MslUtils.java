package app.msl;

import mslrequest.Exchange;

/** Helpers of the MSL client layer. */
public final class MslUtils {
    private MslUtils() {
    }

    /** Closes the connection of a finished secured exchange, if it has one. */
    public static void disconnectAll(Exchange exchange) {
        if (exchange != null && exchange.getConnection() != null) {
            exchange.getConnection().disconnect();
        }
    }

    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
