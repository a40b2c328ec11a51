/*
 * Moves a stored user session onto a newly built client context. migrateEsn needs three things:
 * the most recent master token, a value saved in Android preferences under storeKey, and the user
 * ID token matching that value. It then builds two factory maps and an MslClientContext, and
 * passes them to the subclass's sendRequest. Subclasses supply the crypto context, the header
 * scheme, the key-exchange factory and the request itself. Only when a send attempt returns
 * normally does the new token store replace the context's user auth state.
 */
package app.msl.session;

import app.tokens.Chunk;
import app.tokens.EntityAuthData;

import com.netflix.mediaclient.util.PreferenceStore2;
import com.netflix.msl.EsnMigrationFailedException;
import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslErrorException;
import com.netflix.msl.MslException;

import app.crypto2.EnvelopeCryptoFactory;
import app.entityauth.AuthCryptoContext;
import app.entityauth.AuthFactory;
import app.entityauth.AuthScheme;
import app.entityauth.EntityAuthContext;
import app.entityauth.MasterTokenAuthFactory;
import app.entityauth.RsaAuthFactory;
import app.entityauth.TokenAuthScheme;
import app.keyexchange.KeyExchangeScheme;
import app.license.AppConfig;
import app.license.ClientProvider;
import app.manifest.MslTokenStore;
import app.manifest.RsaKeyStore;
import app.msl.ServiceAuthVerifier;
import app.msl.StringUtils;
import app.request.AbstractMslClient;
import app.request.MslClientBuilder;
import app.request.MslClientContext;

import java.io.IOException;
import java.util.HashMap;

public abstract class MigrationHandler
{
    /**
     * Preference key looked up in migrateEsn; assigned by initStrings when the class loads.
     */
    static String storeKey;
    /**
     * Message of the IllegalArgumentException thrown when the client identity is blank.
     */
    static String errorMessage;
    public final AbstractMslClient context;
    
    static {
        initStrings(false);
    }
    
    public MigrationHandler(final AbstractMslClient context) {
        this.context = context;
    }
    
    /**
     * With repeat true, the nested call with false does the same assignments first, so both fields
     * are assigned twice with the same result.
     */
    public static void initStrings(final boolean repeat) {
        if (repeat) {
            initStrings(false);
        }
        MigrationHandler.storeKey = DefaultKeySet.decrypt("");
        MigrationHandler.errorMessage = DefaultKeySet.decrypt("");
    }
    
    public final void migrateEsn() throws EsnMigrationFailedException, MslCryptoException {
        // Each of the three early exits below clears the caches and returns without throwing and
        // without calling setUserAuthState.
        final EntityAuthData mRMT = this.context.userAuthState.getMostRecentMasterToken();
        if (mRMT == null) {
            this.context.clearCaches();
            return;
        }
        final String storedValue = PreferenceStore2.getString(((AppConfig)this.context.sessionTransport).androidContext, MigrationHandler.storeKey, null);
        if (storedValue == null) {
            this.context.clearCaches();
            return;
        }
        final Chunk userIdToken = this.context.userAuthState.getUserIdToken(storedValue);
        if (userIdToken == null) {
            this.context.clearCaches();
            return;
        }
        final AuthCryptoContext cryptoContext = this.getCryptoContext();
        final EntityAuthContext entityAuth = new EntityAuthContext(this.context.messageSession, mRMT, cryptoContext);
        final MslTokenStore tokenStore = new MslTokenStore(this.context.appContext, this.context.sessionTransport, this.context.cryptoContext);
        // The identity is checked only after the entity auth context and token store are created.
        // A blank identity throws IllegalArgumentException, not EsnMigrationFailedException.
        final String identity = ((ClientProvider)this.context.context).getIdentity();
        final RsaKeyStore userStore = this.context.userStore;
        final HashMap hashMap = new HashMap();
        if (StringUtils.isBlank(identity)) {
            throw new IllegalArgumentException(MigrationHandler.errorMessage);
        }
        hashMap.put(AuthScheme.RSA, new RsaAuthFactory(userStore, new ServiceAuthVerifier()));
        hashMap.put(TokenAuthScheme.MASTER_TOKEN, new MasterTokenAuthFactory(mRMT));
        // Key and value come from the subclass; if getHeaderKey returns RSA or MASTER_TOKEN,
        // HashMap.put replaces the entry added just above.
        hashMap.put(this.getHeaderKey(), this.getKeyExchangeFactory());
        final HashMap hashMap2 = new HashMap();
        hashMap2.put(KeyExchangeScheme.ENVELOPE, new EnvelopeCryptoFactory(this.context.sessionTransport));
        // The DefaultKeySet passed here holds only EncoderFormat.DEFAULT.
        final MslClientContext build = new MslClientBuilder().withEntityAuth(entityAuth).withTokenFactory(tokenStore).withKeyExchangeFactories(hashMap).withEntityAuthFactories(hashMap2).withRandom(this.context.cryptoContext).withKeyExchangeTypes(new DefaultKeySet(this)).build();
        try {
            this.sendRequest(userIdToken, build, storedValue);
        }
        catch (IOException ex) {
            // an I/O failure gets one retry
            try {
                // The retry reuses the same token, context and stored value; any failure in it,
                // checked or unchecked, becomes EsnMigrationFailedException.
                this.sendRequest(userIdToken, build, storedValue);
            }
            catch (Throwable t) {
                throw new EsnMigrationFailedException();
            }
        }
        catch (MslException | MslErrorException ex2) {
            // MSL failures on the first attempt are not retried, unlike I/O failures.
            throw new EsnMigrationFailedException();
        }
        // The token store built above becomes the user auth state only after a send attempt
        // succeeds.
        this.context.setUserAuthState(tokenStore);
    }
    
    public abstract AuthCryptoContext getCryptoContext() throws MslCryptoException;
    
    public abstract AuthFactory getKeyExchangeFactory();
    
    public abstract AuthScheme getHeaderKey();
    
    /**
     * Receives the user ID token, the built client context and the stored preference value, in
     * that order.
     */
    public abstract void sendRequest(final Chunk p0, final MslClientContext p1, final String p2) throws IOException, MslException, MslErrorException;
}
