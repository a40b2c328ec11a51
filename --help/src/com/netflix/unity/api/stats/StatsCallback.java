package com.netflix.unity.api.stats;

/** A stats result for the game: the status value, the stat's name, submitted and aggregated values. */
public interface StatsCallback {
    void onResult(Result result);

    class Result {
        public final int status;
        public final String name;
        public final long submittedValue;
        public final long aggregatedValue;

        public Result(int status, String name, long submittedValue, long aggregatedValue) {
            this.status = status;
            this.name = name;
            this.submittedValue = submittedValue;
            this.aggregatedValue = aggregatedValue;
        }
    }
}
