// Stand-in for the repackaged Volley's BasicNetwork (not served), of which ProgressiveRequest asks
// only a(): whether response streams are read through ControlledInputStream (off unless set).
package com.netflix.android.volley.toolbox;

public class BasicNetwork {
    static volatile boolean controlledStreams;

    public static boolean a() {
        return controlledStreams;
    }
}
