package com.netflix.mediaclient.service.msl;

/** A request that goes to the backend as a secured (MSL) message. */
public interface MSLRequest {
}
