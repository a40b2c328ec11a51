package com.netflix.games.progression.achievements.uiInfra.api.models;

import app.graphql.support.IntFormatter;

public final class AchievementCount {

    static String labelPrefix;

    static String suffix;
    public static char[] keyTable;
    public final int earned;
    public final int total;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(AchievementCount.labelPrefix)
                .append(this.earned)
                .append(AchievementCount.suffix);
        return IntFormatter.appendAndClose(sb, this.total, ')');
    }

    public AchievementCount(int earned, int total) {
        this.earned = earned;
        this.total = total;
    }

    public static void initDecodedStrings(boolean j) {
        if (j) {
            initDecodedStrings(false);
        }
        AchievementCount.suffix = AchievementCount.decodeString("");
        AchievementCount.labelPrefix = AchievementCount.decodeString("");
    }

    // Decodes an obfuscated string by XOR with a lazily generated key table.
    public static String decodeString(String input) {
        if (AchievementCount.keyTable == null) {
            AchievementCount.keyTable = new char[32767];
            int seed = 3;
            for (int index = 0; index < 32767; index++) {
                seed = (seed + (seed ^ index) + 19) % 63;
                AchievementCount.keyTable[index] = (char) seed;
            }
        }
        char[] decoded = new char[input.length()];
        char[] chars = input.toCharArray();
        int index = 0;
        while (index < input.length()) {
            decoded[index] += (char) (chars[index] ^ AchievementCount.keyTable[index]);
            index++;
        }
        return new String(decoded);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AchievementCount)) {
            return false;
        }
        AchievementCount castedOther = (AchievementCount) other;
        if (this.earned != castedOther.earned) {
            return false;
        }
        return this.total == castedOther.total;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.total) + (Integer.hashCode(this.earned) * 31);
    }

    static {
        AchievementCount.initDecodedStrings(false);
    }
}
