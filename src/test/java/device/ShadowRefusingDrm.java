// Test stand-in for a device whose DRM refuses: it does not support the Widevine scheme.
// Tests name it with @Config(shadows = ShadowRefusingDrm.class).
package device;

import android.media.MediaDrm;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.UUID;

@Implements(MediaDrm.class)
public class ShadowRefusingDrm extends ShadowWidevineDrm {
    @Implementation
    protected static boolean isCryptoSchemeSupported(UUID scheme) {
        return false;
    }
}
