// Stand-in for the repackaged Volley's HttpClientStack (not served), of which the toolbox classes
// call only the string decoder nP. The package has no other decoder to join it to, so it returns
// its argument unchanged.
package com.netflix.android.volley.toolbox;

public class HttpClientStack {
    public static String nP(String s) {
        return s;
    }
}
