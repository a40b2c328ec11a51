package com.netflix.mediaclient.util;

/** A state counter that the telemetry queue reads. */
public final class ServiceState {
    public static int serviceCheckState;
}
