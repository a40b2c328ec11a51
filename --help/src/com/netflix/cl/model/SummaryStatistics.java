package com.netflix.cl.model;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The summary of a series of samples. */
public class SummaryStatistics extends Data {
    private final Double min;
    private final Double max;
    private final Long sumSquares;
    private final Long count;
    private final Double sum;

    static String minKey;
    static String maxKey;
    static String sumSquaresKey;
    static String countKey;
    static String sumKey;

    static {
        minKey = AppView.ULP("");
        maxKey = AppView.ULP("");
        sumSquaresKey = AppView.ULP("");
        countKey = AppView.ULP("");
        sumKey = AppView.ULP("");
    }

    public SummaryStatistics(Double min, Double max, Long sumSquares, Long count, Double sum) {
        this.min = min;
        this.max = max;
        this.sumSquares = sumSquares;
        this.count = count;
        this.sum = sum;
    }

    public Double getMin() {
        return min;
    }

    public Double getMax() {
        return max;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, minKey, min);
        ExtCLUtils.addObjectToJson(json, maxKey, max);
        ExtCLUtils.addObjectToJson(json, sumSquaresKey, sumSquares);
        ExtCLUtils.addObjectToJson(json, countKey, count);
        ExtCLUtils.addObjectToJson(json, sumKey, sum);
        return json;
    }
}
