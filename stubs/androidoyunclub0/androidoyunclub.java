// Stand-in for the engine's native-method loader, which registers each engine class's native
// bodies from its native library. That library is not here: on the JVM nothing is registered,
// the classes still load, and their native methods stay unrun.
package androidoyunclub0;

public final class androidoyunclub {
    private androidoyunclub() {
    }

    public static void registerNativesForClass(int classId, Class<?> type) {
    }
}
