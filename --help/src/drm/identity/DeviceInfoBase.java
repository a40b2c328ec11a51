package drm.identity;

import android.os.Build;

import java.util.Locale;

import app.crypto.CryptoConstants;

public abstract class DeviceInfoBase implements DeviceIdSource {
    public static String sanitize(String str) {
        if (str == null || "".equals(str.trim())) {
            return "";
        }
        String upper = str.toUpperCase(Locale.ENGLISH);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < upper.length(); i++) {
            char c = upper.charAt(i);
            if ((c < 'A' || c > 'Z') && ((c < '0' || c > '9') && c != '-' && c != '=')) {
                sb.append('=');
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public static int integrityCheck = 0x121e;

    public static final String prefix;
    public static final String separator;
    public static final String suffix;
    static {
        String defaultPrefix = CryptoConstants.providerName;
        String defaultSeparator = "";
        String defaultSuffix = "";
        prefix = defaultPrefix;
        separator = defaultSeparator;
        suffix = defaultSuffix;
    }

    public static String buildDeviceName() {
        StringBuilder sb = new StringBuilder();
        String mfr = Build.MANUFACTURER;
        String model = Build.MODEL;
        int pos = 0;
        if (mfr != null && !"".equals(mfr.trim())) {
            int cap = 10;
            if (mfr.length() <= cap) {
                cap = mfr.length();
            } else {
                mfr = mfr.substring(0, cap);
            }
            sb.append(mfr);
            pos = cap;
        } else {
            sb.append(SessionToken.decryptString(""));
        }
        sb.append("");
        if (model == null || "".equals(model.trim())) {
            sb.append(SessionToken.decryptString(""));
        } else {
            int remain = 31 - pos;
            if (model.length() <= remain) {
                sb.append(model);
                // Tamper guard: never entered while integrityCheck keeps its initial value.
                if ((integrityCheck ^ 0x121e) != 0) {
                    while (true) {
                        int state = integrityCheck;
                        int next = state + 78;
                        if (next != 75) {
                            if (next != 267) {
                                continue;
                            }
                            while (true) {
                                integrityCheck = integrityCheck * 31 + state;
                            }
                        }
                        while (true) {
                            integrityCheck ^= 0x152b;
                        }
                    }
                }
            } else {
                String truncated = model.substring(0, remain);
                sb.append(truncated);
            }
        }
        return sb.toString();
    }

    public byte[] payload;

    public String deviceName;
    public String encodedId;
    public String fullToken;
    public String keyDescriptor;
    public String requestString;
    public String storedValue;

    public final String getWidevineDeviceId() {
        return fullToken;
    }
}
