package com.netflix.nfgsdk.internal;

import javax.crypto.SecretKey;

/** The game's app key as SecretKeyLoader reads it: its alias, key, version and key id. */
public interface KeyProvider {
    String getAlias();

    SecretKey getSecretKey();

    int getVersion();

    String getKeyId();
}
