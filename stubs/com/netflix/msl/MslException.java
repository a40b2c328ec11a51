// Stand-in for the message-security library's base exception (com.netflix.msl), which no registry
// serves: a failure with its error code and details.
package com.netflix.msl;

import app.crypto2.ErrorCodeBase;

public class MslException extends Exception {
    public final ErrorCodeBase error;

    public MslException(ErrorCodeBase error) {
        this(error, null);
    }

    public MslException(ErrorCodeBase error, String details) {
        super(details == null ? error.name : error.name + details);
        this.error = error;
    }
}
