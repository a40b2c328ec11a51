package com.netflix.mediaclient.service.deviceauth.esn;

/** The device's Widevine DRM reports an unusable state (no security level or device id). */
public class WidevinePluginBadStateException extends Exception {
    public WidevinePluginBadStateException(String message) {
        super(message);
    }
}
