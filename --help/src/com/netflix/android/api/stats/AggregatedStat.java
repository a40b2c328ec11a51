package com.netflix.android.api.stats;

/** The aggregated value the backend holds for a stat. */
public class AggregatedStat {
    public long value;
}
