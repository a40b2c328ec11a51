// Stand-in for the message-security library's master token (com.netflix.msl.g, short name
// JSONException): the serial number that tokens bind to.
package com.netflix.msl.g;

public class JSONException {
    private final long serialNumber;

    public JSONException(long serialNumber) {
        this.serialNumber = serialNumber;
    }

    /** The serial number. */
    public long Request$ResourceLocationType() {
        return serialNumber;
    }
}
