// Stand-in for the repackaged Volley's network interface (not served), as com.android.volley.Network.
package com.netflix.android.volley;

public interface logDx extends com.android.volley.Network {
}
