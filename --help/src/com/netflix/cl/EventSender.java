package com.netflix.cl;

import com.netflix.cl.model.envelope.LoggingEnvelope;

/** Sends the envelopes that {@link Logger} makes. */
public interface EventSender {
    void send(LoggingEnvelope envelope);

    void sendWithData(LoggingEnvelope envelope, String data);
}
