package drm;

import android.media.MediaDrm;

/** A key request of the DRM engine. */
public final class KeyRequestWrapper {
    public final MediaDrm.KeyRequest request;

    public KeyRequestWrapper(MediaDrm.KeyRequest request) {
        this.request = request;
    }
}
