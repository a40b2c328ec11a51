package app.deviceid;

import android.content.Context;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.HtmlFormatter;
import com.netflix.mediaclient.util.PreferenceStore2;
import com.netflix.nfgsdk.internal.PlatformClientContext;

import app.agent.DebugEventReporter;
import app.endpoint.UrlProvider;
import drm.identity.DeviceInfoBase;

import java.net.MalformedURLException;
import java.net.URL;

public final class ApiUrlProvider implements UrlProvider {
    public final Context context;
    static String baseUrlPrefix;
    static String typeTwoThreeValue;
    static String altSuffix;
    static String typePrefKey;
    static String typeOneValue;
    public URL cachedUrl;
    static String logTag;
    static String defaultSuffix;
    static String typeLogFormat;
    static String typeLogTag;
    static String malformedUrlMessage;
    static String urlTail;
    static String alternateSuffix;
    static String logMessagePrefix;
    public URL fallbackUrl;
    static String emptyValue;
    public final PlatformClientContext platformContext;
    static String connectivityPrefKey;

    public static void initUrlStrings(boolean cond) {
        if (cond)
            initUrlStrings(false);

        connectivityPrefKey = NullableAdapterE.decodeString("");
        logTag = NullableAdapterE.decodeString("");
        baseUrlPrefix = NullableAdapterE.decodeString("");
        typeOneValue = NullableAdapterE.decodeString("");
        typePrefKey = NullableAdapterE.decodeString("");
        typeLogTag = NullableAdapterE.decodeString("");
        logMessagePrefix = NullableAdapterE.decodeString("");
        typeLogFormat = NullableAdapterE.decodeString("");
        typeTwoThreeValue = NullableAdapterE.decodeString("");
        defaultSuffix = NullableAdapterE.decodeString("");
        altSuffix = NullableAdapterE.decodeString("");
        urlTail = NullableAdapterE.decodeString("");
        malformedUrlMessage = NullableAdapterE.decodeString("");
        emptyValue = NullableAdapterE.decodeString("");
        alternateSuffix = NullableAdapterE.decodeString("");
    }

    public ApiUrlProvider(PlatformClientContext theContext) {
        Context ctx = theContext.getContext();
        context = ctx;
        DebugEventReporter.setUserId(DeviceInfoBase.buildDeviceName());
        platformContext = theContext;
    }

    public final String buildPath(String path) {
        StringBuilder stringBuilder = new StringBuilder(baseUrlPrefix);
        String value = PreferenceStore2.getString(context, connectivityPrefKey, "");
        if (HtmlFormatter.isEmpty(value)) {
            value = emptyValue;
            switch (getNetworkType(context).ordinal()) {
                case 1:
                    value = typeOneValue;
                    break;
                case 2:
                case 3:
                    value = typeTwoThreeValue;
                    break;
                default:
                    value = emptyValue;
                    break;
            }
        } else if (com.netflix.mediaclient.Log.enabled) {
            String message = new StringBuilder(logMessagePrefix).append(value).toString();
            com.netflix.mediaclient.Log.logDebug(logTag, message);
        }
        stringBuilder.append(value);
        if (path != null) {
            stringBuilder.append(path);
        }
        return stringBuilder.toString();
    }

    public static ZenvaDexLoader getNetworkType(Context ctx) {
        ZenvaDexLoader networkType = ZenvaDexLoader.DEFAULT;
        int networkTypeCode = PreferenceStore2.getInt(-1, ctx, typePrefKey);
        if (networkTypeCode >= 0) {
            ZenvaDexLoader[] networkTypes = ZenvaDexLoader.values();
            int length = networkTypes.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    networkType = ZenvaDexLoader.DEFAULT;
                    break;
                }
                networkType = networkTypes[i];
                if (networkType.code == networkTypeCode) {
                    break;
                }
                i++;
            }
        }
        Object[] args = new Object[]{networkType};
        Log.logDebugFormat(typeLogTag, typeLogFormat, args);
        return networkType;
    }

    @Override
    public final URL getUrl() {
        URL url;
        if (cachedUrl != null) {
            return cachedUrl;
        }
        StringBuilder stringBuilder = new StringBuilder(baseUrlPrefix);
        String connectivityType = defaultSuffix;
        // the free-form host preference that buildPath honours overrides the host here too
        String hostOverride = PreferenceStore2.getString(context, connectivityPrefKey, "");
        if (!HtmlFormatter.isEmpty(hostOverride)) connectivityType = hostOverride;
        else switch (getNetworkType(context).ordinal()) {
            case 1:
                connectivityType = alternateSuffix;
                break;
            case 2:
            case 3:
                connectivityType = altSuffix;
                break;
            default:
                connectivityType = defaultSuffix;
                break;
        }
        stringBuilder.append(connectivityType).append(urlTail);
        try {
            url = new URL(stringBuilder.toString());
        } catch (MalformedURLException e) {
            throw new IllegalStateException(malformedUrlMessage, e);
        }

        cachedUrl = url;
        return url;
    }

    static {
        NullableAdapterE.decodeState = 5819;
        initUrlStrings(false);
    }
}
