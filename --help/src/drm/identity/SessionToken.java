package drm.identity;

import android.os.Build;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.HashUtils;
import com.netflix.mediaclient.util.HtmlFormatter;

import app.drm.WidevineDeviceInfo;

public final class SessionToken extends DeviceInfoBase {
    static String typeLabel8;

    static String nullInputMessage;

    static String modelLogPrefix;

    static String typeLabel3;

    static String typeLabel6;

    static String concatLabel;

    static String typeLabel2;

    static String typeLabel7;

    static String logTag;

    static String manufacturerLogPrefix;

    public static char[] decodeTable;
    static String tokenPrefix;

    static String tokenSuffix;
    static String trimLogPrefix;

    static String truncatedModelLogPrefix;
    static String shortPadding;
    static String stripPattern;

    static String finalLogPrefix;

    static String nullSecondLogMessage;

    static String firstLengthLogMessage;

    static String concatLogMessage;

    static { initStrings(false); }

    public static byte[] concatBytes(byte[] first, byte[] second) {
        if (first == null) {
            throw new IllegalStateException(nullInputMessage);
        }
        if (second == null) {
            if (Log.enabled) {
                Object[] args = new Object[]{first.length, HashUtils.toHex(first)};
                Log.logDebugFormat(logTag, nullSecondLogMessage, args);
            }
            return first;
        }
        Object[] logArgs1 = {first.length, HashUtils.toHex(first)};
        Log.logDebugFormat(logTag, firstLengthLogMessage, logArgs1);
        Object[] logArgs2 = {second.length, HashUtils.toHex(second)};
        Log.logDebugFormat(logTag, concatLabel, logArgs2);
        int totalLen = first.length + second.length;
        byte[] result = new byte[totalLen];
        System.arraycopy(first, 0, result, 0, first.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        if (Log.enabled) {
            Object[] logArgs3 = { totalLen, HashUtils.toHex(result) };
            Log.logDebugFormat(logTag, concatLogMessage, logArgs3);
        }
        return result;
    }

    public final byte[] requestBody;
    public final int type;

    public final String sessionId;

    public final int mode;

    public final String buildToken() {
        StringBuilder sb = new StringBuilder(tokenPrefix);
        appendTypeLabel(sb);
        if (mode == 1) {
            sb.append(tokenSuffix);
        }
        if (Log.enabled) {
            StringBuilder mfrBuilder = new StringBuilder(manufacturerLogPrefix);
            String mfr = Build.MANUFACTURER;
            mfrBuilder.append(mfr);
            String mfrLog = mfrBuilder.toString();
            Log.logDebug(logTag, mfrLog);
            StringBuilder modelBuilder = new StringBuilder(modelLogPrefix);
            String model = Build.MODEL;
            modelBuilder.append(model);
            String modelLog = modelBuilder.toString();
            Log.logDebug(logTag, modelLog);
        }
        String model = Build.MODEL;
        int modelMax = 45;
        if (model.length() > modelMax) {
            model = model.substring(0, modelMax);
            if (Log.enabled) {
                StringBuilder truncBuilder = new StringBuilder(truncatedModelLogPrefix);
                truncBuilder.append(model);
                String truncLog = truncBuilder.toString();
                Log.logDebug(logTag, truncLog);
            }
        }
        StringBuilder mfrName = new StringBuilder();
        String mfrDevice = Build.MANUFACTURER;
        if (Log.enabled) {
            StringBuilder trimBuilder = new StringBuilder(trimLogPrefix);
            trimBuilder.append(mfrDevice);
            trimBuilder.append("");
            String trimLog = trimBuilder.toString();
            Log.logDebug(logTag, trimLog);
        }
        if (mfrDevice.length() < 5) {
            mfrDevice = mfrDevice.concat(shortPadding);
        }
        if (Log.enabled) {
            StringBuilder trimBuilder = new StringBuilder(trimLogPrefix);
            trimBuilder.append(mfrDevice);
            trimBuilder.append("");
            String trimLog = trimBuilder.toString();
            Log.logDebug(logTag, trimLog);
        }
        String mfrPrefix = mfrDevice.substring(0, 5);
        if (Log.enabled) {
            StringBuilder prefixBuilder = new StringBuilder(trimLogPrefix);
            prefixBuilder.append(mfrPrefix);
            prefixBuilder.append("");
            String prefixLog = prefixBuilder.toString();
            Log.logDebug(logTag, prefixLog);
        }
        String separatorStr = suffix;
        String formatter = HtmlFormatter.value;
        String output = mfrPrefix != null
                       ? mfrPrefix.replaceAll(stripPattern, separatorStr)
                       : "";
        if (Log.enabled) {
            StringBuilder outBuilder = new StringBuilder(trimLogPrefix);
            outBuilder.append(output);
            outBuilder.append("");
            String outLog = outBuilder.toString();
            Log.logDebug(logTag, outLog);
        }
        String result;
        if (model != null) {
            String trimmed = model.trim();
            result = trimmed.replaceAll(stripPattern, separatorStr);
        } else {
            result = "";
        }
        mfrName.append(output);
        mfrName.append(result);
        String combined = mfrName.toString();
        if (Log.enabled) {
            StringBuilder resultBuilder = new StringBuilder(finalLogPrefix);
            resultBuilder.append(combined);
            String finalResultLog = resultBuilder.toString();
            Log.logDebug(logTag, finalResultLog);
        }
        String sanitized = sanitize(combined);
        sb.append(sanitized);
        sb.append("");
        sb.append(sessionId);
        return sb.toString();
    }

    public final void appendTypeLabel(StringBuilder sb) {
        int kind = type;
        String label = null;
        switch (kind) {
        case 2:
            label = typeLabel2;
            break;
        case 3:
            label = typeLabel3;
            break;
        case 6:
            label = typeLabel6;
            break;
        case 7:
            label = typeLabel7;
            break;
        case 8:
            label = typeLabel8;
            break;
        default:
            break;
        }
        if (label != null) {
            sb.append(label);
        }
    }

    public final String tokenString;

    public SessionToken(byte[] key, int kind, WidevineDeviceInfo entry) {
        mode = 1;
        entry.getClass();
        sessionId = entry.securityLevel;
        type = kind;
        requestBody = concatBytes(entry.deviceUniqueId, key);
        tokenString = buildToken();
    }

    public static void initStrings(boolean sibling) {
        if (sibling) {
            initStrings(false);
        }
        concatLabel = decryptString("");
        nullInputMessage = decryptString("");
        truncatedModelLogPrefix = decryptString("");
        typeLabel2 = decryptString("");
        typeLabel7 = decryptString("");
        finalLogPrefix = decryptString("");
        concatLogMessage = decryptString("");
        tokenSuffix = decryptString("");
        typeLabel6 = decryptString("");
        trimLogPrefix = decryptString("");
        modelLogPrefix = decryptString("");
        nullSecondLogMessage = decryptString("");
        manufacturerLogPrefix = decryptString("");
        logTag = decryptString("");
        typeLabel3 = decryptString("");
        typeLabel8 = decryptString("");
        shortPadding = decryptString("");
        tokenPrefix = decryptString("");
        firstLengthLogMessage = decryptString("");
        stripPattern = decryptString("");
    }

    public static String decryptString(String s) {
        // Lazily builds the key stream shared by all decoded strings.
        if (decodeTable == null) {
            decodeTable = new char [32767];
            int v = 3;
            for (int i = 0; i < 32767; i++) {
                v = (v + (i ^ v) + 53) % 63;
                decodeTable [i] = (char) v;
            }
        }
        char[] result = new char [s.length()];
        char[] cs = s.toCharArray();
        for (int i = 0; i < s.length(); i++) {
            result [i] += (char) (cs [i] ^ decodeTable [i]);
        }
        return new String(result);
    }
}
