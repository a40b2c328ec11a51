package com.netflix.mediaclient.util;

/** A state value that the event sender reads. */
public final class EnumAdapter {
    public static int value;
}
