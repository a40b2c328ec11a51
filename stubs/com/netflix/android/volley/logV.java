// Stand-in for the repackaged Volley's network dispatcher (not served): a thread of the given name
// that takes requests off the queue and hands each to com.android.volley.NetworkDispatcher, which
// performs it on the network (the network holds the HTTP stack), caches the answer and delivers it
// on the main thread.
package com.netflix.android.volley;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.BlockingQueue;

public class logV extends getLogTag {
    private final com.android.volley.NetworkDispatcher dispatcher;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public logV(BlockingQueue<? extends Request> queue, logVx http, JSONException cache, logDx network, String name) {
        super(name);
        dispatcher = new com.android.volley.NetworkDispatcher((BlockingQueue) queue, network, cache,
                new com.android.volley.ExecutorDelivery(new Handler(Looper.getMainLooper())));
    }

    @Override
    public void run() {
        dispatcher.run();
    }

    @Override
    public void interrupt() {
        dispatcher.quit();
        super.interrupt();
    }
}
