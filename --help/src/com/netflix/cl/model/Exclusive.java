package com.netflix.cl.model;

/** A context or session of which at most one of a kind is active at a time. */
public interface Exclusive {
}
