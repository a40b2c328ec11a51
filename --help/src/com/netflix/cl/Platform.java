package com.netflix.cl;

import java.util.concurrent.atomic.AtomicLong;

/**
 * What the event model needs from its host: a local logger, an error reporter, the clock and the
 * event sequence. {@link Logger#start} installs the host's implementation.
 */
public final class Platform {
    public enum LoggingSource { game }

    public enum LoggingSchema { compactConsolidated }

    public interface PlatformImpl {
        LocalLogger getLocalLogger();

        ErrorReporter getErrorReporter();
    }

    public interface LocalLogger {
        boolean isDebug();

        void debug(String message);

        void error(String message);

        void debug(String message, Object... args);

        void error(String message, Object... args);
    }

    public interface ErrorReporter {
        void logHandledException(String message);
    }

    private static volatile PlatformImpl platform;
    private static final AtomicLong sequence = new AtomicLong();

    private Platform() {
    }

    static void setPlatform(PlatformImpl impl) {
        platform = impl;
    }

    public static PlatformImpl getPlatform() {
        return platform;
    }

    public static LocalLogger getLocalLogger() {
        return platform.getLocalLogger();
    }

    public static ErrorReporter getErrorReporter() {
        return platform.getErrorReporter();
    }

    public static LoggingSource getLoggingSource() {
        return LoggingSource.game;
    }

    public static LoggingSchema getLoggingSchema() {
        return LoggingSchema.compactConsolidated;
    }

    public static long getSequence() {
        return sequence.incrementAndGet();
    }

    public static long getCurrentTimeInMs() {
        return System.currentTimeMillis();
    }
}
