package app.crypto;

import android.content.Context;

import com.netflix.mediaclient.util.ArgumentValidator;

import drm.identity.DeviceIdSource;

import org.json.JSONException;

/**
 * Abstract base class for components built from a context and a device id source.
 */
public abstract class AbstractCryptoComponent {
    static String contextParamName;

    public final DeviceIdSource config;
    public final Context context;
    static String configParamName;
    static {
        initStrings(false);
    }
    /**
     * Initialize the crypto component.
     * Called from the constructor once both fields are set.
     */
    public abstract void initialize() throws JSONException;

    /**
     * Create a new AbstractCryptoComponent with the given context and config.
     *
     * @param context The Android context
     * @param config The source used to configure the component
     */
    public AbstractCryptoComponent(Context context, DeviceIdSource config) throws JSONException {
        ArgumentValidator.requireNonNull(context, contextParamName);
        ArgumentValidator.requireNonNull(config, configParamName);
        this.config = config;
        this.context = context;
        initialize();
    }

    public static void initStrings(boolean repeat) {
        if (repeat) {
            AbstractCryptoComponent.initStrings(false);
            return;
        }
        AbstractCryptoComponent.contextParamName = NullableAdapterE.decodeString("");
        AbstractCryptoComponent.configParamName = NullableAdapterE.decodeString("");
    }
}
