// Stand-in for the message-security library's MslErrorException (com.netflix.msl), which no
// registry serves: the server answered a message with an error header (its code, message and kind).
package com.netflix.msl;

import app.crypto2.ErrorCategory;

public class MslErrorException extends Exception {
    /** The error header the server sent. */
    public final ErrorHeader a;

    public MslErrorException(ErrorHeader header) {
        super(header.message);
        this.a = header;
    }

    public static final class ErrorHeader {
        public final int code;
        public final String message;
        public final ErrorCategory category;

        public ErrorHeader(int code, String message, ErrorCategory category) {
            this.code = code;
            this.message = message;
            this.category = category;
        }
    }
}
