// Stand-in for the message-security library's MslKeyExchangeException (com.netflix.msl): an MslException of its kind.
package com.netflix.msl;

import app.crypto2.ErrorCodeBase;

public class MslKeyExchangeException extends MslException {
    public MslKeyExchangeException(ErrorCodeBase error, String details) {
        super(error, details);
    }
}
