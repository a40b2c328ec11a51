package com.netflix.nfgsdk.internal;

import android.content.Context;

import com.netflix.mediaclient.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;

import app.jwe.EncryptedToken;
import app.jwe.JwtDecoder;

public abstract class SecretKeyLoader {
    static String logTag;
    static String successMessage;
    public static KeyMaterial instance;
    static String assetFileName;
    static String loadFailureMessage;
    static String ioErrorMessage;
    static String parseErrorMessage;
    public static int flowState = 9741;
    public static int flowKey = 3922;

    static {
        initStrings(false);
    }

    public static synchronized KeyProvider getKeyMaterial(Context context) {

        if (instance != null) {
            return instance;
        }

        String alias;
        int version;
        String encryptedKey;
        String encodedKey;

        try {
            EncryptedToken header = readAssetJson(context);
            alias = header.getHeader().getAlgorithm();
            version = header.getHeader().getVersion();
            encryptedKey = header.getHeader().getEncryption();
            encodedKey = header.getSignature();
            Log.logDebug(logTag, successMessage);
        } catch (Throwable e) {
            Object[] args = new Object[]{e};
            Log.logErrorFormat(logTag, parseErrorMessage, args);
            throw new RuntimeException(e);
        }
        try {
            instance = new KeyMaterial(alias, version, encryptedKey, encodedKey);
            return instance;
        } catch (IOException e2) {
            Log.logErrorWithThrowable(logTag, ioErrorMessage, e2);
            throw new IllegalStateException(loadFailureMessage, e2);
        }
    }

    public static EncryptedToken readAssetJson(Context context) throws IOException, JSONException {
        String filePath = assetFileName;
        StringBuilder stringBuilder = new StringBuilder();
        InputStream inStream2 = context.getAssets().open(filePath);
        BufferedReader inStream1 = new BufferedReader(new InputStreamReader(inStream2, StandardCharsets.UTF_8));
        while (true) {
            String line = inStream1.readLine();
            if (line != null) {
                stringBuilder.append(line);
            } else {
                break;
            }
        }
        inStream1.close();
        return JwtDecoder.decodeJwt(stringBuilder.toString());
    }

    public static void initStrings(boolean z) {
        String str;
        if (z) {
            initStrings(false);
        }
        str = ExtendedObserverImplementation.decryptString("");
        // Opaque guard: not entered while flowState keeps its initial value.
        if (flowState <= 9740) {
            while (true) {
                int next = flowState + 39;
                if (next != 19) {
                    if (next != 34) {
                        continue;
                    }
                    while (true) {
                        flowState *= 125;
                    }
                }
                while (true) {
                    flowState ^= 0x9b3;
                }
            }
        }
        loadFailureMessage = str;
        ioErrorMessage = ExtendedObserverImplementation.decryptString("");
        parseErrorMessage = ExtendedObserverImplementation.decryptString("");
        assetFileName = ExtendedObserverImplementation.decryptString("");
        logTag = ExtendedObserverImplementation.decryptString("");
        successMessage = ExtendedObserverImplementation.decryptString("");
    }
}
