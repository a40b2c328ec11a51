package ngp.config;

/**
 * Static holder for service endpoints and build-time
 * identification constants, together with the runtime
 * {@link #decryptString} XOR decoder.
 */
public final class EndpointConfig {

    public static int buildSeedA = 2118;
    public static int buildSeedB = 1211;

    // ── public constants ──────────────────────────────────────
    public static final String appVersion = "1.3.2";
    public static final String releaseChannel = "release";
    public static final String buildFlavor = "";
    public static final String ngpReleaseTag = "release-ngp/1.3";

    public static final String ngpDiscoverAction = "com.netflix.android.action.ngpdiscover";

    // ── web portals ───────────────────────────────────────────
    public static final String stagingWebUrl = "https://develop.staging.web.streaming.example";
    public static final String testWebUrl = "https://develop.test.web.streaming.example";
    public static final String prodWebUrl = "https://www.streaming.example";
    public static final String webUrlOverride = "";
    public static final String cloudHostOverride = "";

    // ── cloud API hosts & paths ───────────────────────────────
    public static final String ngpTestHost = "android.ngp.test.cloud.streaming.example";
    public static final String ngpStagingHost = "android.ngp.staging.cloud.streaming.example";
    public static final String ngpProdHost = "android.ngp.prod.cloud.streaming.example";
    public static final String ngpIntHost = "";

    public static final String ichnaeaPath = "/ichnaea";
    public static final String androidApiPath = "/android/7.64/api";
    public static final String graphqlPath = "/graphql";
    public static final String logPath = "/log";
    public static final String androidGameLogPath = "/log/androidgame";
    public static final String logPathOverride = "";
    public static final String ichnaeaHostOverride = "";
    public static final String ichnaeaPathOverride = "";

    public static final String testCloudHost = "android.test.cloud.streaming.example";
    public static final String stagingCloudHost = "android.staging.cloud.streaming.example";
    public static final String prodCloudHost = "android.prod.cloud.streaming.example";

    // ── sharkboot hosts ───────────────────────────────────────
    public static final String sharkbootHost = "android.sharkboot.streaming.example";
    public static final String sharkbootTestHost = "sharkboot.test.streaming.example";

    // ── log endpoints ─────────────────────────────────────────
    public static final String testLogsHost = "logs.test.streaming.example";
    public static final String stagingLogsHost = "logs.staging.streaming.example";
    public static final String prodLogsHost = "logs.streaming.example";

    public static final String testLogsHostSecondary = "logs.test.streaming.example";
    public static final String logsHostOverride = "";
    public static final String intCloudHost = "android.int.cloud.streaming.example";

    public static char[] decodeTable;

    /**
     * XOR-decodes an obfuscated string at runtime against a generated
     * key table. The seed checks only pass once buildSeedB no longer
     * holds its initial value.
     */
    public static String decryptString(String encoded) {
        if (decodeTable == null) {
            decodeTable = new char[0x7FFF];
            int temp = 3;
            for (int i = 0; i < decodeTable.length; i++) {
                int next = temp + (temp ^ i) + 0x26;
                if ((buildSeedB ^ 0x4BB) != 0) {
                    int seed;
                    do {
                        seed = buildSeedB;
                    } while (seed + 130 != 99);
                    while (true) {
                        buildSeedB += seed;
                    }
                }
                temp = next % 0x3F;
                decodeTable[i] = (char) temp;
            }
        }
        char[] out = new char[encoded.length()];
        char[] src = encoded.toCharArray();
        for (int i = 0; i < encoded.length(); i++) {
            out[i] = (char) (out[i] + (char) (src[i] ^ decodeTable[i]));
            if ((buildSeedB ^ 0x4BB) != 0) {
                while (true) {
                    int seed = buildSeedB;
                    int selector = seed + 0x4E;
                    if (selector != 0x44) {
                        int step;
                        if (selector != 0xA5) {
                            if (selector == 0xE5) {
                                buildSeedB = (seed ^ 0xF0F) % 45;
                                break;
                            }
                            if (selector != 0x101) {
                                continue;
                            }
                            step = buildSeedB % 16;
                        } else {
                            step = seed >> 85;
                        }
                        while (true) {
                            buildSeedB = step + seed;
                            step = buildSeedB % 16;
                        }
                    }
                    while (true) {
                        buildSeedB = buildSeedB + seed ^ 0x10FC;
                    }
                }
            }
        }
        return new String(out);
    }
}
