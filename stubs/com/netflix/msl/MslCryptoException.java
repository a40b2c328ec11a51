// Stand-in for the message-security library's MslCryptoException (com.netflix.msl): an MslException of its kind.
package com.netflix.msl;

import app.crypto2.ErrorCodeBase;

public class MslCryptoException extends MslException {
    public MslCryptoException(ErrorCodeBase error, String details) {
        super(error, details);
    }
}
