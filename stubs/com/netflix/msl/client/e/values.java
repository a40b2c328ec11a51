// Stands in for a part of the message-security client that no registry serves: a handle that
// client/e/valueOf keeps in pairs (the first and the second) and picks by its kind (values()).
package com.netflix.msl.client.e;

public interface values {
    NetworkError values();

    /** A handle's kind. */
    interface NetworkError {
    }
}
