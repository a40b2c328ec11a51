package app.background;

import android.os.Handler;
import android.os.HandlerThread;

import app.metrics.MetricsTicker;

/**
 * The collectors' own thread, under the name that {@code app.metrics.ThreadGuard} expects of
 * the thread that records.
 */
public final class BackgroundHandler implements MetricContext {
    private final Handler handler;

    public BackgroundHandler() {
        HandlerThread thread = new HandlerThread(MetricsTicker.Companion.decodeText(""));
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public Handler getHandler() {
        return handler;
    }
}
