// Stand-in for the message-security library's error table (com.netflix.msl, here under its short
// name): the errors that the library's parts and their callers raise. Names stay empty, like the
// project's own error names.
package com.netflix.msl;

import app.crypto2.ErrorCategory;
import app.crypto2.ErrorCodeBase;

public final class valueOf {
    public static final ErrorCodeBase cryptoError = new ErrorCodeBase("", 1000, ErrorCategory.GENERAL);
    public static final ErrorCodeBase signatureMismatch = new ErrorCodeBase("", 1001, ErrorCategory.GENERAL);
    public static final ErrorCodeBase messageFormatError = new ErrorCodeBase("", 1002, ErrorCategory.GENERAL);
    /** A user ID token is given without the master token it needs. */
    public static final ErrorCodeBase shouldSample = new ErrorCodeBase("", 1003, ErrorCategory.GENERAL);
    /** A user ID token is not bound to the master token it comes with. */
    public static final ErrorCodeBase removeContext = new ErrorCodeBase("", 1004, ErrorCategory.GENERAL);

    /** The license client's own errors: a key renamed to no name, a key that is not there, an error answer. */
    public static final ErrorCodeBase NEW_KEY_NULL = new ErrorCodeBase("", 1005, ErrorCategory.CLIENT);
    public static final ErrorCodeBase KEY_NOT_FOUND = new ErrorCodeBase("", 1006, ErrorCategory.CLIENT);
    public static final ErrorCodeBase ERROR_RESPONSE = new ErrorCodeBase("", 1007, ErrorCategory.REQUEST);

    private valueOf() {
    }
}
