package com.netflix.cl.model.game;

public enum StatsService {
    fetchAggregatedStat,
    submitStat,
    submitStatNow;

    // The package has no decoder of its own: the argument comes back unchanged.
    public static String decode(String s) {
        return s;
    }
}
