package drm;

import android.media.MediaDrm;
import drmapi.DrmProvisionRequest;

/** The engine's provisioning request. */
public final class ProvisionRequestWrapper implements DrmProvisionRequest {
    public final AbstractMediaDrm drm;
    public final MediaDrm.ProvisionRequest request;

    public ProvisionRequestWrapper(AbstractMediaDrm drm, MediaDrm.ProvisionRequest request) {
        this.drm = drm;
        this.request = request;
    }
}
