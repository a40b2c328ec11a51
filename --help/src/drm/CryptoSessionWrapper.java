package drm;

import android.media.MediaDrm;

/** A crypto session opened on a DRM session of the engine. */
public final class CryptoSessionWrapper {
    public final AbstractMediaDrm drm;
    public final MediaDrm.CryptoSession session;

    public CryptoSessionWrapper(AbstractMediaDrm drm, MediaDrm.CryptoSession session) {
        this.drm = drm;
        this.session = session;
    }
}
