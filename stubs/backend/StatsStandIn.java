// Stand-in for the vendor's stats service (not available here), taught to a BackendStandIn: the
// SubmitStatsBatch mutation adds each submitted value to its stat's aggregate (a value resent under an
// idempotent key already counted is not added again) and answers each with the stat's value and its
// aggregate; the GetAggregatedStatValue query answers a stat's aggregate. A stat that was not defined
// is an unknown stat definition; a defined stat with nothing submitted has no value yet.
package backend;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StatsStandIn {
    private final Set<String> definitions;
    private final Map<String, Long> aggregates = new ConcurrentHashMap<>();
    private final Set<String> counted = ConcurrentHashMap.newKeySet();

    private StatsStandIn(String... definitions) {
        this.definitions = new HashSet<>(Arrays.asList(definitions));
    }

    /** Teaches [backend] the stats operations for the stats of these names. */
    public static StatsStandIn teach(BackendStandIn backend, String... definitions) {
        StatsStandIn stats = new StatsStandIn(definitions);
        stats.teachAgain(backend);
        return stats;
    }

    /** Teaches [backend] this service's operations again (after a test answered them otherwise). */
    public void teachAgain(BackendStandIn backend) {
        backend.handle("SubmitStatsBatch", this::submit).handle("GetAggregatedStatValue", this::aggregated);
    }

    /** The aggregate of a stat, or null when nothing was submitted for it. */
    public Long aggregate(String name) {
        return aggregates.get(name);
    }

    private Object submit(JSONObject variables) throws JSONException {
        JSONArray batch = variables.getJSONArray("statsArray");
        JSONArray outcomes = new JSONArray();
        for (int i = 0; i < batch.length(); i++) {
            JSONObject stat = batch.getJSONObject(i);
            String name = stat.getString("statDefinitionName");
            if (!definitions.contains(name)) {
                outcomes.put(new JSONObject().put("__typename", "NGPStat_UnknownStatDefinitionError"));
                continue;
            }
            long value = stat.getLong("statValue");
            long aggregate = counted.add(stat.getString("idempotentKey"))
                    ? aggregates.merge(name, value, Long::sum)
                    : aggregates.get(name);
            outcomes.put(new JSONObject().put("__typename", "NGPStat_SubmitStatValueSuccess")
                    .put("statDefinitionName", name).put("statValue", value).put("aggregatedStatValue", aggregate));
        }
        return new JSONObject().put("ngpStat_submitStatValues", outcomes);
    }

    private Object aggregated(JSONObject variables) throws JSONException {
        String name = variables.getString("aggregatedStatName");
        Long aggregate = aggregates.get(name);
        JSONObject outcome = !definitions.contains(name)
                ? new JSONObject().put("__typename", "NGPStat_UnknownStatDefinitionError")
                : aggregate == null
                ? new JSONObject().put("__typename", "NGPStat_StatValueNotFoundError")
                : new JSONObject().put("__typename", "NGPStat_StatValueSuccess")
                        .put("statDefinitionName", name).put("aggregatedStatValue", aggregate);
        return new JSONObject().put("ngpStat_aggregatedStatValue", outcome);
    }
}
