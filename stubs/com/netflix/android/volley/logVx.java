// Stand-in for the repackaged Volley's HTTP stack interface (not served), as
// com.android.volley.toolbox.HttpStack.
package com.netflix.android.volley;

public interface logVx extends com.android.volley.toolbox.HttpStack {
}
