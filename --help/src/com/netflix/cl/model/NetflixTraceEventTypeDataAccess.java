package com.netflix.cl.model;

public enum NetflixTraceEventTypeDataAccess {
    graphql;
}
