// Stand-in for the engine loader's static initialisers, one per engine class, which set up the
// class from the native library. That library is not here: on the JVM each one does nothing.
package androidoyunclub0.hidden;

/**
 * Every method ignores its class argument and returns at once. Nothing is recorded or thrown, so
 * these calls may run in any order or repeatedly.
 */
public final class Hidden0 {
    private Hidden0() {
    }

    public static void special_clinit_18_130(Class<?> type) {
    }

    public static void special_clinit_92_20(Class<?> type) {
    }

    public static void special_clinit_93_20(Class<?> type) {
    }

    public static void special_clinit_94_20(Class<?> type) {
    }

    public static void special_clinit_95_20(Class<?> type) {
    }

    public static void special_clinit_96_170(Class<?> type) {
    }

    public static void special_clinit_101_30(Class<?> type) {
    }

    public static void special_clinit_102_20(Class<?> type) {
    }

    public static void special_clinit_103_20(Class<?> type) {
    }

    public static void special_clinit_104_30(Class<?> type) {
    }

    public static void special_clinit_105_20(Class<?> type) {
    }

    public static void special_clinit_106_20(Class<?> type) {
    }

    public static void special_clinit_107_170(Class<?> type) {
    }

    public static void special_clinit_108_30(Class<?> type) {
    }

    public static void special_clinit_109_30(Class<?> type) {
    }

    public static void special_clinit_110_50(Class<?> type) {
    }

    public static void special_clinit_111_30(Class<?> type) {
    }

    public static void special_clinit_112_50(Class<?> type) {
    }

    public static void special_clinit_113_20(Class<?> type) {
    }

    public static void special_clinit_114_20(Class<?> type) {
    }

    public static void special_clinit_116_160(Class<?> type) {
    }

    public static void special_clinit_117_10(Class<?> type) {
    }

    public static void special_clinit_118_20(Class<?> type) {
    }

    public static void special_clinit_119_80(Class<?> type) {
    }

    public static void special_clinit_120_30(Class<?> type) {
    }

    public static void special_clinit_121_20(Class<?> type) {
    }
}
