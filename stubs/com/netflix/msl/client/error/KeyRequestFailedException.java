// Stand-in for the message-security library's client error of the same name (com.netflix.msl.client.error),
// which no registry serves: a DRM key request that the device's MediaDrm refused.
package com.netflix.msl.client.error;

public class KeyRequestFailedException extends Exception {
    public KeyRequestFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
