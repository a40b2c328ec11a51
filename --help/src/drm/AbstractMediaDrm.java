package drm;

import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;

import drmapi.DrmEventListener;
import drmapi.DrmProvisionRequest;
import drmapi.MediaDrmApi;

import java.util.HashMap;
import java.util.UUID;

public class AbstractMediaDrm implements MediaDrmApi {
    public final MediaDrm mediaDrm;
    static java.lang.String nullUuidMessage;
    static java.lang.String cryptoAlgorithm;
    static java.lang.String securityLevel;
    static java.lang.String propertyName;
    static java.lang.String propertyValue;
    static java.lang.String keyRequestMime;

    public static void initStaticStrings(boolean initCheck) {
        if(initCheck){
            initStaticStrings(false);
        }
        cryptoAlgorithm = WidevineMediaDrm.decryptString("");
        propertyName = WidevineMediaDrm.decryptString("");
        securityLevel = WidevineMediaDrm.decryptString("");
        propertyValue = WidevineMediaDrm.decryptString("");
        nullUuidMessage= WidevineMediaDrm.decryptString("");
        keyRequestMime = WidevineMediaDrm.decryptString("");
    }

    public final void closeSession(byte[] sessionId) {
        try {
            mediaDrm.closeSession(sessionId);
        } catch (IllegalStateException ex) {
        }
    }

    public final CryptoSessionWrapper getCryptoSession(byte[] sessionId) {
        return new CryptoSessionWrapper(this, mediaDrm.getCryptoSession(sessionId, cryptoAlgorithm, securityLevel));
    }


    public final void removeKeys(byte[] keysToRemove) {
        mediaDrm.removeKeys(keysToRemove);
    }


    public final KeyRequestWrapper getKeyRequest(byte[] scope, byte[] psshData, HashMap optionalParameters) {
        try {
            return new KeyRequestWrapper(mediaDrm.getKeyRequest(scope, psshData, keyRequestMime, 2, optionalParameters));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final String getPropertyString(String propertyName) {
        return mediaDrm.getPropertyString(propertyName);
    }

    public final void applyPropertyDefaults() {
        mediaDrm.setPropertyString(propertyName, propertyValue);
    }

    public final byte[] getPropertyByteArray(String propertyName) {
        return mediaDrm.getPropertyByteArray(propertyName);
    }

    public final byte[] openSession() {
        try {
            return mediaDrm.openSession();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final DrmProvisionRequest getProvisionRequest() {
        return new ProvisionRequestWrapper(this, mediaDrm.getProvisionRequest());
    }

    public final byte[] provideKeyResponse(byte[] scope, byte[] response) {
        try {
            return mediaDrm.provideKeyResponse(scope, response);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void close() {
        mediaDrm.release();
    }

    public final void setOnEventListener(DrmEventListener listener) {
        mediaDrm.setOnEventListener((listener == null) ? null : new EventListenerAdapter(this, listener));
    }

    public AbstractMediaDrm(UUID drmSchemeId) throws UnsupportedSchemeException {
        if (drmSchemeId == null) {
            throw new IllegalStateException(nullUuidMessage);
        }
        mediaDrm = new MediaDrm(drmSchemeId);
    }

    static {
        initStaticStrings(false);
    }

    // Rethrows checked MediaDrm exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
