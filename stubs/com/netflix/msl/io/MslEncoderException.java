// Stand-in for the message-security library's encoder exception (com.netflix.msl.io), which no
// registry serves: a message could not be encoded or decoded.
package com.netflix.msl.io;

public class MslEncoderException extends Exception {
    public MslEncoderException(String message) {
        super(message);
    }

    public MslEncoderException(String message, Throwable cause) {
        super(message, cause);
    }

    /** The callers' string decoder; the package has no other, so it returns its argument. */
    public static String decodeString(String s) {
        return s;
    }
}
