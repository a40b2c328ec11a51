// Stand-in for the message-security library's user ID token (com.netflix.msl.g, short name
// Request): bound to the master token whose serial number it carries.
package com.netflix.msl.g;

public class Request {
    private final long masterTokenSerialNumber;

    public Request(long masterTokenSerialNumber) {
        this.masterTokenSerialNumber = masterTokenSerialNumber;
    }

    /** Whether this token is bound to the master token. */
    public boolean values(JSONException masterToken) {
        return masterToken != null && masterToken.Request$ResourceLocationType() == masterTokenSerialNumber;
    }

    /** The serial number of the master token it is bound to. */
    public long ParseError() {
        return masterTokenSerialNumber;
    }
}
