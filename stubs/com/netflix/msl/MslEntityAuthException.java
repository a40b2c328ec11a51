// Stand-in for the message-security library's MslEntityAuthException (com.netflix.msl): an MslException of its kind.
package com.netflix.msl;

import app.crypto2.ErrorCodeBase;

public class MslEntityAuthException extends MslException {
    public MslEntityAuthException(ErrorCodeBase error, String details) {
        super(error, details);
    }
}
