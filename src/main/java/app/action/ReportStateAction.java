/*
 * Reports client key state as an event. execute takes the most recent master token from the token
 * store and checks whether a crypto context is cached for it. It then logs an event whose
 * parameters carry the session flag, the cache flag and the current MSL clock time, all as
 * strings.
 */
package app.action;

import java.util.HashMap;
import java.util.Map;

import app.auth.EntityAuthData;
import app.crypto.CryptoContext;
import app.header.HeaderData;
import app.license.AppConfig;
import app.manifest.MslTokenStore;
import app.msl.MslClock;
import app.request.AbstractMslClient;

public final class ReportStateAction extends BaseAction {

    static String timestampKey;

    static String eventName;
    static String cacheHitKey;
    static String sessionPresentKey;
    static {
        initStrings54(false);
    }
    public static void initStrings54(boolean force) {
        if (force) initStrings54(false);
        timestampKey = ReportErrorAction.decryptString("");
        cacheHitKey = ReportErrorAction.decryptString("");
        eventName = ReportErrorAction.decryptString("");
        sessionPresentKey = ReportErrorAction.decryptString("");
    }

    @Override
    public final int getActionId() {
        // Must match the header data's action ID, or the BaseAction constructor rejects the
        // request with IllegalArgumentException.
        return 204055;
    }

    @Override
    public final void execute() {
        // A null token means no session, so the cache lookup is skipped and cacheHit stays false.
        final EntityAuthData currentEntityAuthData = session.userAuthState.getMostRecentMasterToken();
        final boolean sessionPresent = currentEntityAuthData != null;
        boolean cacheHit = false;
        if (sessionPresent) {
            // Look up the crypto context cached for the current master token.
            final MslTokenStore tokenStore = session.userAuthState;
            final CryptoContext cryptoContext;
            // The cryptoContexts map is read while holding the token store's own monitor.
            synchronized (tokenStore) {
                cryptoContext = (CryptoContext) tokenStore.cryptoContexts.get(currentEntityAuthData);
            }
            // Only a context actually cached under this exact token counts as a hit.
            cacheHit = cryptoContext != null;
        }
        final long timestamp = MslClock.getCurrentTime();

        final Map<String, String> params = new HashMap<>();
        // Example: a present session with no cached context gives sessionPresent "true" and
        // cacheHit "false", alongside the timestamp as a decimal string.
        params.put(sessionPresentKey, String.valueOf(sessionPresent));
        params.put(cacheHitKey, String.valueOf(cacheHit));
        params.put(timestampKey, String.valueOf(timestamp));

        ((AppConfig) session.sessionTransport).logEvent(eventName, null, params);
    }

    /**
     * Create a new report state action with the specified request data and
     * client.
     *
     * @param headerData request data.
     */
    public ReportStateAction(final HeaderData headerData, final AbstractMslClient session) {
        super(headerData, session);
    }
}
