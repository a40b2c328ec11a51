package drmapi;

/** Receives the DRM engine's events (key required, key expired, ...) for a session. */
public interface DrmEventListener {
    void onEvent(MediaDrmApi drm, byte[] sessionId, int event, int extra, byte[] data);
}
