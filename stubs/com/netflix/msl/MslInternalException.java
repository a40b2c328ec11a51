// Stand-in for the message-security library's internal error (com.netflix.msl): a broken
// invariant of the client's own state.
package com.netflix.msl;

public class MslInternalException extends RuntimeException {
    public MslInternalException(String message) {
        super(message);
    }

    public MslInternalException(String message, Throwable cause) {
        super(message, cause);
    }
}
