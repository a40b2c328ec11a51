package app.drm;

import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;
import android.os.SystemClock;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.service.deviceauth.esn.WidevineNotSupportedException;
import com.netflix.mediaclient.service.deviceauth.esn.WidevinePluginBadStateException;
import com.netflix.mediaclient.util.DeviceInfo;
import com.netflix.mediaclient.util.HtmlFormatter;

import drm.DrmSchemes;
import drm.AbstractMediaDrm;
import drm.WidevineMediaDrm;

/**
 * Device property probing for Widevine.
 */
public final class WidevineDeviceInfo {
    static String errCryptoCheck;
    static String errEmptyDeviceId;
    static String errEmptySecurityLevel;
    static String errNotSupported;
    static String errSecurityLevel;
    static String logTag;
    static String logDeviceIdRead;
    static String logOpening;
    static String logElapsed;
    static String logTagDevice;
    static String securityLevelKey, deviceIdKey;
    static String logSecurityLevel;
    static String unsupportedLevel;
    static {
        WidevineDeviceInfo.initStrings(false);
    }

    public byte[] deviceUniqueId;
    public String securityLevel;

    public static void initStrings(final boolean b) {
        if (b) {
            initStrings(false);
        }
        WidevineDeviceInfo.errEmptyDeviceId = RetryThrottle
                .decode("");
        WidevineDeviceInfo.logTag = RetryThrottle
                .decode("");
        WidevineDeviceInfo.errSecurityLevel = RetryThrottle
                .decode("");
        WidevineDeviceInfo.errEmptySecurityLevel = RetryThrottle
                .decode("");
        WidevineDeviceInfo.errNotSupported = RetryThrottle
                .decode("");
        WidevineDeviceInfo.errCryptoCheck = RetryThrottle
                .decode("");
        WidevineDeviceInfo.securityLevelKey = RetryThrottle
                .decode("");
        WidevineDeviceInfo.deviceIdKey = RetryThrottle
                .decode("");
        WidevineDeviceInfo.logSecurityLevel = RetryThrottle.decode("");
        WidevineDeviceInfo.logTagDevice = RetryThrottle.decode("");
        WidevineDeviceInfo.logElapsed = RetryThrottle.decode("");
        WidevineDeviceInfo.logDeviceIdRead = RetryThrottle.decode("");
        WidevineDeviceInfo.unsupportedLevel = RetryThrottle
                .decode("");
        WidevineDeviceInfo.logOpening = RetryThrottle.decode("");
    }

    public final void queryDeviceProperties() throws UnsupportedSchemeException,
            WidevineNotSupportedException, WidevinePluginBadStateException {
        try {
            if (!MediaDrm.isCryptoSchemeSupported(DrmSchemes.WIDEVINE)) {
                throw new WidevineNotSupportedException(WidevineDeviceInfo.errNotSupported);
            }
        }
        catch (Exception ex) {
            throw new WidevineNotSupportedException(WidevineDeviceInfo.errCryptoCheck);
        }
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        final AbstractMediaDrm drmHelper = DeviceInfo.getSdkInt() < 28 /* android P */ ? new AbstractMediaDrm(DrmSchemes.WIDEVINE)
                : new WidevineMediaDrm(DrmSchemes.WIDEVINE);
        Log.logDebugFormat(WidevineDeviceInfo.logTag, WidevineDeviceInfo.logOpening);
        drmHelper.applyPropertyDefaults();
        String securityLevel;
        try {
            final long elapsedRealtime2 = SystemClock.elapsedRealtime();
            securityLevel = drmHelper.mediaDrm.getPropertyString(WidevineDeviceInfo.securityLevelKey);
            Log.logDebugFormat(WidevineDeviceInfo.logTagDevice, WidevineDeviceInfo.logSecurityLevel, securityLevel,
                    SystemClock.elapsedRealtime() - elapsedRealtime2);
        }
        catch (Throwable cause) {
            throw new IllegalStateException(cause);
        }
        this.securityLevel = securityLevel;

        byte[] deviceUniqueId;
        try {
            final long elapsedRealtime3 = SystemClock.elapsedRealtime();
            deviceUniqueId = drmHelper.mediaDrm.getPropertyByteArray(WidevineDeviceInfo.deviceIdKey);
            Log.logDebugFormat(WidevineDeviceInfo.logTagDevice, WidevineDeviceInfo.logDeviceIdRead,
                    SystemClock.elapsedRealtime() - elapsedRealtime3);
        }
        catch (Throwable cause2) {
            throw new IllegalStateException(cause2);
        }
        this.deviceUniqueId = deviceUniqueId;
        drmHelper.close();
        Log.logDebugFormat(WidevineDeviceInfo.logTagDevice, WidevineDeviceInfo.logElapsed,
                SystemClock.elapsedRealtime() - elapsedRealtime);
        if (HtmlFormatter.isEmpty(this.securityLevel)) {
            throw new WidevinePluginBadStateException(WidevineDeviceInfo.errEmptySecurityLevel);
        }
        if (this.deviceUniqueId.length <= 0) {
            throw new WidevinePluginBadStateException(WidevineDeviceInfo.errEmptyDeviceId);
        }
        if (WidevineDeviceInfo.unsupportedLevel.equals(this.securityLevel)) {
            throw new WidevinePluginBadStateException(WidevineDeviceInfo.errSecurityLevel);
        }
    }
}
