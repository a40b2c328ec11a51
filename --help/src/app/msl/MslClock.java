package app.msl;

/**
 * The MSL clock: the server's time as last learned from a response (with half the round trip
 * added) and the local time it was learned at; until then the local clock.
 */
public final class MslClock {
    public static volatile long serverTime;
    public static volatile long localTime;

    private MslClock() {
    }

    public static long getCurrentTime() {
        long now = System.currentTimeMillis();
        return localTime == 0 ? now : serverTime + (now - localTime);
    }
}
