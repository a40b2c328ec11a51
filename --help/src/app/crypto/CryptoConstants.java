package app.crypto;

import com.netflix.mediaclient.util.DeviceTypeUtil;

public abstract class CryptoConstants {
    static {
        // Reading the field makes sure DeviceTypeUtil is initialized first
        int tabletState = DeviceTypeUtil.cachedTabletState;
        providerName = NullableAdapterE.decodeString("");
    }
    public static final String providerName;
}
