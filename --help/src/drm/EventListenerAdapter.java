package drm;

import android.media.MediaDrm;
import drmapi.DrmEventListener;

/** Hands the engine's events on to the app's listener. */
public final class EventListenerAdapter implements MediaDrm.OnEventListener {
    public final AbstractMediaDrm drm;
    public final DrmEventListener listener;

    public EventListenerAdapter(AbstractMediaDrm drm, DrmEventListener listener) {
        this.drm = drm;
        this.listener = listener;
    }

    @Override
    public void onEvent(MediaDrm md, byte[] sessionId, int event, int extra, byte[] data) {
        listener.onEvent(drm, sessionId, event, extra, data);
    }
}
