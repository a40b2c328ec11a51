package com.netflix.nfgsdk.internal;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.HtmlFormatter;
import app.msl.Base64Codec;

import java.io.IOException;


import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

class KeyMaterial implements KeyProvider {
    static String logTag;
    static String logMessage;
    static String errorKeyMissing;
    static String errorAliasMissing;
    static String algorithm;
    private final String alias;
    private final SecretKey secretKey;
    private final int version;
    private final String keyId;

    static {
        initStrings(false);
    }

    public KeyMaterial(String alias, int version, String secretKeyEncoded, String keyIdEncoded) throws IOException {
        if (HtmlFormatter.isEmpty(alias)) {
            throw new IllegalArgumentException(errorAliasMissing);
        }
        if (HtmlFormatter.isEmpty(secretKeyEncoded)) {
            throw new IllegalArgumentException(errorKeyMissing);
        }

        if (HtmlFormatter.isEmpty(keyIdEncoded)) {
            Log.logWarning(logTag, logMessage);
        }

        this.alias = alias;
        this.version = version;
        this.keyId = keyIdEncoded;
        byte[] decodedBytes = Base64Codec.decode(secretKeyEncoded);
        this.secretKey = new SecretKeySpec(decodedBytes, 0, decodedBytes.length, algorithm);
    }

    public static void initStrings(boolean z) {
        if (z) {
            initStrings(false);
        }
        errorKeyMissing = ExtendedObserverImplementation.decryptString("");
        algorithm = ExtendedObserverImplementation.decryptString("");
        errorAliasMissing = ExtendedObserverImplementation.decryptString("");
        logMessage = ExtendedObserverImplementation.decryptString("");
        logTag = ExtendedObserverImplementation.decryptString("");
    }

    @Override
    public String getAlias() {
        return alias;
    }

    @Override
    public SecretKey getSecretKey() {
        return secretKey;
    }

    @Override
    public int getVersion() {
        return version;
    }

    @Override
    public String getKeyId() {
        return keyId;
    }
}
