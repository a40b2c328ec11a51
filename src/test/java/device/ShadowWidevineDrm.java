// Test stand-in for the device's Widevine DRM (Robolectric has no MediaDrm): a device that supports
// the scheme, answers its security level (L3) and its one unique device id for the properties asked
// (their names are hidden strings) and opens numbered sessions.
// Tests name it with @Config(shadows = ShadowWidevineDrm.class). See README.md, "Starting it".
package device;

import android.media.MediaDrm;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

@Implements(MediaDrm.class)
public class ShadowWidevineDrm {
    private static final byte[] DEVICE_ID = "robolectric-device".getBytes(StandardCharsets.UTF_8);
    private int sessions;

    @Implementation
    protected void __constructor__(UUID scheme) {
    }

    @Implementation
    protected static boolean isCryptoSchemeSupported(UUID scheme) {
        return true;
    }

    @Implementation
    protected String getPropertyString(String name) {
        return "L3";
    }

    @Implementation
    protected void setPropertyString(String name, String value) {
    }

    @Implementation
    protected byte[] getPropertyByteArray(String name) {
        return DEVICE_ID.clone();
    }

    @Implementation
    protected byte[] openSession() {
        return new byte[] {(byte) ++sessions};
    }

    @Implementation
    protected void closeSession(byte[] sessionId) {
    }

    @Implementation
    protected void close() {
    }

    @Implementation
    protected void release() {
    }
}
