// Stand-in for the repackaged Volley's dispatcher thread type (not served): a named thread that
// works off a request queue.
package com.netflix.android.volley;

public abstract class getLogTag extends Thread {
    protected getLogTag(String name) {
        super(name);
    }
}
