package com.netflix.cl.model;

/** A session or event that carries {@link TrackingInfo}. */
public interface Tracked {
    TrackingInfo trackingInfo();
}
