package drm.identity;

import java.util.regex.Pattern;

abstract class IdentityFormatter {
    private static String separator = "";
    private static String flagName = "isWidevine";
    private static String systemIdName = "systemId";
    private static String deviceIdName = "deviceId";

    private static final Pattern identityPattern;
    static {
        StringBuilder sb = new StringBuilder(flagName).append(SessionToken.decryptString(""));
        sb.append(separator).append(systemIdName).append(SessionToken.decryptString(""));
        sb.append(separator).append(deviceIdName).append(SessionToken.decryptString(""));

        StringBuilder patternSb = new StringBuilder("");
        patternSb.append(sb.toString());
        String patternStr = patternSb.toString();

        identityPattern = Pattern.compile(patternStr);
    }

    public static String formatIdentity(DeviceIdentity identity) {
        StringBuilder sb = new StringBuilder();
        sb.append(flagName);
        sb.append("").append(SessionToken.decryptString(""));
        sb.append(separator);
        sb.append(systemIdName).append("").append(identity.sessionId).append(separator);
        sb.append(deviceIdName).append("").append(identity.hashValue);
        String result = sb.toString();
        return result;
    }
}
