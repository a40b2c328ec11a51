// Stand-in for the message-security library's client error of the same name (com.netflix.msl.client.error),
// which no registry serves: stored DRM keys that the device's MediaDrm could not restore.
package com.netflix.msl.client.error;

public class RestoreKeyFailedException extends Exception {
    public RestoreKeyFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
