// Stand-in for the message-security library's client error of the same name (com.netflix.msl.client.error),
// which no registry serves: a key response that the device's MediaDrm would not take.
package com.netflix.msl.client.error;

public class ProvideKeyResponseFailedException extends Exception {
    public ProvideKeyResponseFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
