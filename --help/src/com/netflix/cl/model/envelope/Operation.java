package com.netflix.cl.model.envelope;

/** One change of a {@link ReverseDelta}. */
public interface Operation {
}
