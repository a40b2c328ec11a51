package com.netflix.nfgsdk.internal;

import javax.crypto.SecretKey;

/** The game's app key as read from its asset by {@link SecretKeyLoader} ({@link KeyMaterial}). */
public interface KeyProvider {
    String getAlias();

    SecretKey getSecretKey();

    int getVersion();

    String getKeyId();
}
