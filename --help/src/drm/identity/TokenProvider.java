package drm.identity;

import android.content.Context;

import com.netflix.cl.Logger;
import com.netflix.cl.model.context.Esn;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.HashUtils;
import com.netflix.mediaclient.util.PreferenceStore2;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import app.crypto.CryptoConstants;
import app.drm.WidevineDeviceInfo;
import com.netflix.nfgsdk.internal.SecretKeyLoader;

public final class TokenProvider {
    static String algorithm;

    static String charsetName;

    static String deviceLogPrefix;

    static String firstLogMessage;

    static String hashErrorMessage;
    static String hashLogMessage;

    static String logTag;
    static String tokenPrefix;

    static String secondLogMessage;

    static String secretKey;

    static String storeKeyName;

    static String suffixLabel;
    static String tokenLogMessage;

    static { initStrings(false); }

    public final Context context;
    public final SessionToken token;
    public TokenProvider(Context ctx, int reqType, WidevineDeviceInfo provider) {
        context = ctx;
        token = createToken(reqType, provider);
    }

    public final SessionToken createToken(int type, WidevineDeviceInfo entry) {
        byte[] deviceSecret = SecretKeyLoader.getKeyMaterial(context.getApplicationContext()).getKeyId().getBytes();
        return new SessionToken(deviceSecret, type, entry);
    }

    public final SessionToken buildSession() {
        SessionToken tok = token;
        Context appCtx = context;

        tok.encodedId = DeviceInfoBase.sanitize(tok.tokenString);
        tok.payload = tok.requestBody;
        if (Log.enabled) {
            StringBuilder hashBuilder = new StringBuilder(firstLogMessage);
            hashBuilder.append(HashUtils.toHex(tok.payload));
            String hashLog = hashBuilder.toString();
            Log.logDebug(logTag, hashLog);
            String provider = CryptoConstants.providerName;
            Log.logDebug(logTag, hashLogMessage);
        }
        String hashHex;
        try {
            String provider = CryptoConstants.providerName;
            String secret = secretKey;
            Mac mac = Mac.getInstance(algorithm);
            SecretKeySpec keySpec = new SecretKeySpec(secret.getBytes(charsetName), algorithm);
            mac.init(keySpec);
            byte[] digest = mac.doFinal(tok.payload);
            hashHex = HashUtils.toHex(digest);
        } catch (Throwable err) {
            Object[] errArgs = {err};
            Log.logErrorFormat(logTag, hashErrorMessage, errArgs);
            hashHex = HashUtils.toHex(tok.payload);
        }

        String sanitized = DeviceInfoBase.sanitize(hashHex);
        StringBuilder widevineBuilder = new StringBuilder();
        widevineBuilder.append(DeviceInfoBase.prefix);
        widevineBuilder.append(tok.encodedId);
        widevineBuilder.append(DeviceInfoBase.separator);
        widevineBuilder.append('0');
        widevineBuilder.append(sanitized);
        String widevineId = widevineBuilder.toString();
        tok.fullToken = widevineId;
        Object[] widevineArgs = {tok.fullToken};
        Log.logDebugFormat(logTag, tokenLogMessage, widevineArgs);

        DeviceIdentity identity = new DeviceIdentity(tok.sessionId, sanitized);
        String formatted = IdentityFormatter.formatIdentity(identity);
        tok.keyDescriptor = formatted;

        tok.deviceName = DeviceInfoBase.buildDeviceName();
        if (Log.enabled) {
            StringBuilder deviceBuilder = new StringBuilder(deviceLogPrefix);
            deviceBuilder.append(tok.deviceName);
            deviceBuilder.append("");
            String deviceLog = deviceBuilder.toString();
            Log.logDebug(logTag, deviceLog);
        }

        StringBuilder tokenBuilder = new StringBuilder(DeviceInfoBase.prefix);
        tokenBuilder.append(tokenPrefix);
        tok.appendTypeLabel(tokenBuilder);
        if (tok.mode == 1) {
            tokenBuilder.append(suffixLabel);
        }
        String requestString = tokenBuilder.toString();
        if (requestString.endsWith("")) {
            int index = requestString.lastIndexOf("") + 1;
            if (index > 0 && index <= requestString.length()) {
                requestString = requestString.substring(0, index);
            }
        }
        tok.requestString = requestString;

        String oldWidevineId = PreferenceStore2.read(appCtx, storeKeyName, null);
        tok.storedValue = oldWidevineId;
        PreferenceStore2.write(appCtx, storeKeyName, tok.fullToken);
        Esn esnContext = new Esn(tok.fullToken);
        Logger.INSTANCE.addContext(esnContext);
        PreferenceStore2.read(appCtx, storeKeyName2, null);
        PreferenceStore2.write(appCtx, storeKeyName2, tok.keyDescriptor);
        Object[] tokenArgs = {context.getPackageName(), token.fullToken};
        Log.logDebugFormat(logTag2, secondLogMessage, tokenArgs);

        return token;
    }

    static String logTag2;
    static String storeKeyName2;


    public static void initStrings(boolean sibling) {
        if (sibling) {
            initStrings(false);
        }
        firstLogMessage = SessionToken.decryptString("");
        secondLogMessage = SessionToken.decryptString("");
        suffixLabel = SessionToken.decryptString("");
        algorithm = SessionToken.decryptString("");
        tokenPrefix = SessionToken.decryptString("");
        tokenLogMessage = SessionToken.decryptString("");
        secretKey = SessionToken.decryptString("");
        charsetName = SessionToken.decryptString("");
        storeKeyName = SessionToken.decryptString("");
        logTag = SessionToken.decryptString("");
        hashErrorMessage = SessionToken.decryptString("");
        hashLogMessage = SessionToken.decryptString("");
        deviceLogPrefix = SessionToken.decryptString("");
        storeKeyName2 = SessionToken.decryptString("");
        logTag2 = SessionToken.decryptString("");
    }
}
