package com.netflix.android.api.stats;

/** A stat value the game submits under a name. */
public class StatItem {
    public String name;
    public long value;
}
