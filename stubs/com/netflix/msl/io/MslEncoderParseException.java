// Stand-in for the message-security library's parse exception (com.netflix.msl.io): encoded data
// that is not well formed.
package com.netflix.msl.io;

public class MslEncoderParseException extends MslEncoderException {
    public MslEncoderParseException(String message) {
        super(message);
    }

    public MslEncoderParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
