package drm;

import java.util.UUID;

/** The DRM schemes the device is asked about. */
public final class DrmSchemes {
    /** The Widevine scheme's system id. */
    public static final UUID WIDEVINE = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);
}
