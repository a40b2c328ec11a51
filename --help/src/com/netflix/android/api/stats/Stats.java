package com.netflix.android.api.stats;

/** Stats: submit values (queued or at once) and read their aggregate. */
public interface Stats {
    void submitStat(StatItem statItem);

    void submitStatNow(StatItem statItem, SubmitStatCallback callback);

    void getAggregatedStat(String statName, AggregatedStatCallback callback);

    class SubmitStatResult {
        public StatsStatus status;
        public StatItem submittedStat;
        public AggregatedStat aggregatedStat;
    }

    class AggregatedStatResult {
        public StatsStatus status;
        public AggregatedStat aggregatedStat;
    }

    interface SubmitStatCallback {
        void onResult(SubmitStatResult result);
    }

    interface AggregatedStatCallback {
        void onResult(AggregatedStatResult result);
    }
}
