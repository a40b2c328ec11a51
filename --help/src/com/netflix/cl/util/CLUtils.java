package com.netflix.cl.util;

import java.util.concurrent.atomic.AtomicLong;

public final class CLUtils {
    private static final AtomicLong lastId = new AtomicLong();

    private CLUtils() {
    }

    /** A new id, unique in this process, for a context, session or event. */
    public static long createContextId() {
        return lastId.incrementAndGet();
    }
}
