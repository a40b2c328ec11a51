/*
 * Base client that assembles the message-security stack for one provider and context, then builds
 * request descriptors and JSON bodies from it. The constructor creates the session store, the RSA
 * and EC key stores, the request writer and a persistent token store, and builds an
 * MslClientContext through MslClientBuilder. It then registers the provider's key bindings and
 * runs ESN migration. Migration either reloads tokens and restores stored credentials, or records
 * the pending ESN and throws while offline, or wipes every token while online. Subclasses supply
 * the URL, the two factory maps and entity authentication; the constructor calls these before any
 * subclass field initializer has run.
 */
package app.request;

import account.AccountState;
import app.account.state.AccountStateImpl;
import app.msl.Base64Codec;
import app.codec.Codecs;
import app.crypto2.CryptoConfig;
import app.crypto2.StoredCredentials;
import app.drm.DrmManager;
import app.drm.DrmSessionBase;
import app.json.ConverterFactory;
import app.json.ObjectAdapter;
import app.license.ClientMslContext;
import app.license.ClientProvider;
import app.manifest.EcKeyStore;
import app.manifest.MslTokenStore;
import app.manifest.PersistentMslTokenStore;
import app.manifest.RsaKeyStore;
import json.JsonObject2;
import app.msl.MslUtils;
import keybinding.KeyBinding;
import app.msl.context.KeyBindingSet;
import keybinding.KeyKind;
import keybinding.MslContext;
import keybinding.ProfileSource;
import app.msl.data.SessionToken;
import app.msl.data.UserToken;
import app.msl.encoding.EncoderFactory;
import app.msl.encoding.EncoderFormat;
import app.msl.encoding.JsonArrayWrapper;
import app.msl.keyx.EntityAuth;
import app.msl.session.SessionManager;
import app.msl.store.SessionStore;
import app.msl.wire.MessageJsonWriter;
import app.msl.wire.ResponseBody;
import app.msl.wire.TokenBuilder;
import app.msl.wire.WireEncoder;
import app.network.NetworkMonitor;

import android.content.Context;
import android.os.Looper;

import com.netflix.mediaclient.util.NetworkUtil;
import com.netflix.mediaclient.util.PreferenceStore2;
import com.netflix.mediaclient.util.UuidUtils;
import com.netflix.msl.EsnMigrationFailedException;
import com.netflix.msl.EsnMigrationFailedNoNetworkException;
import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.client.error.KeyRequestFailedException;

import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AbstractMslClient implements MslClientApi, AgentRegistry {
    static String storedIdPrefKey;
    static String requestLogFormat;
    static String mainThreadMessage;
    static String dataObjectKey;
    static String migrationResetEvent;
    static String encodedDataKey;
    static String errorCodeKey;
    static String keyModeKey;
    static String pendingEsnPrefKey;
    static String migrationSuccessEvent;
    static String secondaryObjectKey;
    static String errorSourceKey;
    public static int flags = 7467;
    static String versionKey;
    static String primaryObjectKey;
    static String migrationNoNetworkEvent;
    static String errorEvent;
    static String errorSourceValue;
    static String missingKeysMessage;
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final ProfileSource context;
    public final Context appContext;
    public final MslContext mslContext;
    public final SessionStore tokenStore;
    public final JsonArrayWrapper cryptoContext;
    public final ObjectAdapter tokenFactory;
    public final RsaKeyStore rsaKeyStore;
    public final EcKeyStore ecKeyStore;
    public final MessageJsonWriter mslRequestFactory;
    /**
     * Not final because setUserAuthState swaps in another store and rebuilds userIdToken against
     * it.
     */
    public MslTokenStore mslTokenStore;
    public final EncoderFormat encoderFormat;
    /**
     * Client context built from the current mslTokenStore; it is rebuilt whenever that store is
     * replaced.
     */
    public MslClientContext userIdToken;

    static {
        FindActivityContinuation.flags = 5559;
        // Runs at class initialization, so every string constant is set before any instance or
        // static method can read it.
        initStaticStrings(false);
    }

    /**
     * Empties the persistent store of every token kind. clearAll and removeAllUserIdTokens run
     * first. Under the store's own monitor, so no other synchronized writer can interleave, the
     * session, user and service entry maps are then emptied and the empty state is saved.
     */
    public final void resetTokenStore() {
        this.mslTokenStore.clearAll();
        this.mslTokenStore.removeAllUserIdTokens();
        MslTokenStore store = this.mslTokenStore;
        synchronized (store) {
            store.sessionEntries.clear();
            store.userEntries.clear();
            store.serviceEntries.clear();
            store.save();
        }
        this.mslContext.getClass();
    }

    /**
     * Reads the DrmManager singleton while holding the DrmManager class lock, the same monitor a
     * static synchronized method of that class would use, and returns its crypto config. If no
     * instance has been set, session is null and the call throws NullPointerException.
     */
    public final CryptoConfig getCurrentStore() {
        ((ClientMslContext) this.mslContext).getClass();
        DrmSessionBase session;
        synchronized (DrmManager.class) {
            session = DrmManager.instance;
        }
        return session.getCryptoConfig();
    }

    /**
     * Does nothing unless the provider reports that the ESN has migrated. On success it returns
     * from inside the try block. An EsnMigrationFailedException or MslCryptoException jumps out of
     * the labelled block to the network check below.
     */
    public final void migrateEsnIfNeeded() throws EsnMigrationFailedNoNetworkException {
        if (((ClientProvider) this.context).esnProvider.hasEsnMigrated()) {
            migration: {
                Exception error;
                try {
                    // Lets the checked exceptions below be caught.
                    if (false) {
                        throw (MslEntityAuthException) null;
                    }
                    if (false) {
                        throw (KeyRequestFailedException) null;
                    }
                    // Reloads stored tokens before resetting the session manager, so the reset
                    // works on current data.
                    this.mslTokenStore.reload();
                    SessionManager.getInstance(this).reset();
                    MslTokenStore store = this.mslTokenStore;
                    String storedId = PreferenceStore2.getString(((ClientMslContext) store.mslContext).context, storedIdPrefKey, null);
                    // Credentials are restored only when a stored id exists and both its session
                    // token and user token are found. In every other case storedCredentials keeps
                    // its previous value.
                    if (!MslUtils.isEmpty(storedId)) {
                        SessionToken sessionToken = store.getSessionToken();
                        UserToken userToken = store.getUserToken(storedId);
                        if (sessionToken != null && userToken != null) {
                            store.storedCredentials = new StoredCredentials(storedId, sessionToken, userToken);
                        }
                    }
                    MslContext currentContext = this.mslContext;
                    String successEvent = AbstractMslClient.migrationSuccessEvent;
                    ((ClientMslContext) currentContext).logEvent(successEvent, null, null);
                    return;
                } catch (EsnMigrationFailedException e) {
                    error = e;
                    break migration;
                } catch (MslEntityAuthException e) {
                    if ((AbstractMslClient.flags ^ 0x1d2b) == 0) {
                        break migration;
                    }
                } catch (MslCryptoException e) {
                    error = e;
                    break migration;
                } catch (KeyRequestFailedException e) {
                    if ((AbstractMslClient.flags ^ 0x1d2b) == 0) {
                        break migration;
                    }
                }
                while (true) {
                    int current = AbstractMslClient.flags;
                    int sum = current + 65;
                    if (sum != 72) {
                        if (sum != 118) {
                            continue;
                        }
                        while (true) {
                            AbstractMslClient.flags = AbstractMslClient.flags % 106 >> 41;
                        }
                    }
                    while (true) {
                        AbstractMslClient.flags = (AbstractMslClient.flags ^ 0xceb) + current >> 69;
                    }
                }
            }
            // Offline path: stores the current ESN under the pending key, logs the no-network
            // event and throws, leaving every token in place.
            if (!NetworkUtil.isNetworkConnectingOrConnected(((NetworkMonitor) ((ClientMslContext) this.mslContext).networkHolder.monitor).connectivity.getLastTransportType())) {
                MslContext currentContext = this.mslContext;
                String esn = ((ClientProvider) this.context).esnProvider.getCurrentEsn().esn;
                Context prefContext = ((ClientMslContext) currentContext).context;
                UUID uuid = UuidUtils.uuid;
                PreferenceStore2.putString(prefContext, pendingEsnPrefKey, esn);
                ((ClientMslContext) this.mslContext).logEvent(migrationNoNetworkEvent, null, null);
                throw new EsnMigrationFailedNoNetworkException();
            }
            // Online path after a failure: discards every token and logs the reset.
            resetTokenStore();
            ((ClientMslContext) this.mslContext).logEvent(migrationResetEvent, null, null);
        }
    }

    /**
     * Registers the provider's EC key under the EC store's lock, and its RSA key, each under its
     * binding type's name. If neither binding exists it throws IllegalArgumentException before
     * touching the store. Otherwise it hands userIdToken to the token store, which must be a
     * PersistentMslTokenStore or the cast fails. The constructor calls this after userIdToken is
     * built so the store never receives null.
     */
    public final void restoreUserState() {
        ((ClientProvider) this.context).esnProvider.hasEsnMigrated();
        KeyBindingSet keyBindings = ((ClientProvider) this.context).keyBindingProvider.getKeyBindings();
        KeyBinding ecBinding = keyBindings.get(KeyKind.EC);
        if (ecBinding != null) {
            ecBinding.type.name();
            EcKeyStore ecStore = this.ecKeyStore;
            String keyName = ecBinding.type.name();
            String key = ecBinding.key;
            synchronized (ecStore) {
                ecStore.addKey(keyName, key, true);
            }
        }
        KeyBinding rsaBinding = keyBindings.get(KeyKind.RSA);
        if (rsaBinding != null) {
            rsaBinding.type.name();
            this.rsaKeyStore.addKey(rsaBinding.type.name(), rsaBinding.key);
        }
        if (ecBinding == null && rsaBinding == null) {
            throw new IllegalArgumentException(missingKeysMessage);
        }
        ((PersistentMslTokenStore) this.mslTokenStore).setClientContext(this.userIdToken);
    }

    public static SessionStore createSessionStore(ClientProvider clientProvider) {
        return new SessionStore(clientProvider);
    }

    /**
     * Builds a request descriptor for payload bArr sent to target str. Account auth (z2) is true
     * when accountState is an AccountStateImpl or z is true. For example, a plain AccountState
     * with z false gives accountAuth false.
     */
    public final ResponseBody createRequest(byte[] bArr, String str, AccountState accountState, Boolean bool, boolean z) {
        boolean isAccountStateImpl = accountState instanceof AccountStateImpl;
        boolean z2;
        if (!isAccountStateImpl && !z) {
            if ((AbstractMslClient.flags ^ 0x1d2b) != 0) {
                while (true) {
                    int current = AbstractMslClient.flags;
                    int sum = current + 39;
                    if (sum != 39) {
                        if (sum != 226) {
                            continue;
                        }
                        AbstractMslClient.flags = (current >> 57 >> 6) % 6;
                        break;
                    }
                    AbstractMslClient.flags = current + current >> 87;
                }
            }
            z2 = false;
        } else {
            z2 = true;
        }
        String format = requestLogFormat;
        Object[] objArr = {z2, z, isAccountStateImpl, str};
        String.format(Locale.US, format, objArr);
        // The request is marked unencrypted but integrity-protected, renewable and persistent, and
        // it uses the shared session store and request writer.
        TokenBuilder builder = new TokenBuilder().accountState(accountState).client(this).payload(bArr).target(str).forced(bool).writer(this.mslRequestFactory).accountAuth(z2).encrypted(Boolean.FALSE);
        Boolean enabled = Boolean.TRUE;
        TokenBuilder storeBuilder = builder.integrityProtected(enabled).renewable(enabled).sessionStore(this.tokenStore);
        this.context.getClass();
        TokenBuilder persistentBuilder = storeBuilder.persistent(enabled);
        this.context.getClass();
        // 60000 ms gives each request a 60-second timeout.
        return persistentBuilder.timeoutMillis(60000).build();
    }

    /**
     * The two maps go to the builder as the key-exchange and entity-auth factory maps. Either map
     * being null makes the builder throw NullPointerException.
     */
    public static MslClientContext createClientContext(EntityAuth entityAuth, MslTokenStore mslTokenStore, Map map, Map map1, EncoderFactory encoderFactory, HashSet set) {
        return new MslClientBuilder().withEntityAuth(entityAuth).withTokenStore(mslTokenStore).withKeyExchangeFactories(map).withEntityAuthFactories(map1).withEncoderFactory(encoderFactory).withEncoderFormats(set).build();
    }

    /**
     * Error reports are dropped while the network is neither connecting nor connected. Otherwise
     * the event carries the error source, the mode name of the primary key binding and the error
     * code i as a decimal string.
     */
    public final void reportError(int i, Throwable th) {
        if (!NetworkUtil.isNetworkConnectingOrConnected(((NetworkMonitor) ((ClientMslContext) this.mslContext).networkHolder.monitor).connectivity.getLastTransportType())) {
            return;
        }
        KeyBinding keyBinding = ((ClientProvider) this.context).keyBindingProvider.getKeyBindings().primary;
        ((ClientProvider) this.context).keyBindingProvider.getKeyBindings();
        String str = errorSourceValue;
        String key = errorSourceKey;
        Map hashMap = new HashMap<>();
        hashMap.put(key, str);
        hashMap.put(keyModeKey, keyBinding.mode.name());
        hashMap.put(errorCodeKey, String.valueOf(i));
        ((ClientMslContext) this.mslContext).logEvent(errorEvent, th, hashMap);
    }

    /**
     * JsonObject2.put takes the value first and the key second. The envelope always holds two
     * empty objects and version 1. When bArr is non-null it adds a nested object holding the
     * Base64 text of bArr; a null bArr leaves that object out.
     */
    public final JsonObject2 buildRequestBody(byte[] bArr) {
        JsonObject2 jsonObject2 = new JsonObject2();
        jsonObject2.put(new JsonObject2(), primaryObjectKey);
        jsonObject2.put(new JsonObject2(), secondaryObjectKey);
        String version = versionKey;
        jsonObject2.put(new Integer(1), version);
        if (bArr != null) {
            JsonObject2 jsonObject22 = new JsonObject2();
            String dataKey = encodedDataKey;
            jsonObject22.put((Object) ((Base64Codec) Codecs.base64).encode(bArr), dataKey);
            jsonObject2.put(jsonObject22, dataObjectKey);
        }
        return jsonObject2;
    }

    /**
     * Assigns the store before building, because createClientContext reads this.mslTokenStore. If
     * createMslEntityAuth throws, the new store stays assigned while userIdToken still refers to
     * the old context. Unlike the constructor, this path passes a NullableAdapterE as the encoder
     * formats.
     */
    public final void setUserAuthState(MslTokenStore mslTokenStore) throws MslCryptoException {
        this.mslTokenStore = mslTokenStore;
        this.userIdToken = createClientContext(createMslEntityAuth(), this.mslTokenStore, createHeaderData(), createUserAuth(), this.cryptoContext, new NullableAdapterE(this));
    }

    /**
     * Sleeps one second whenever i is positive, whatever its size, and returns at once for zero or
     * negative i. It throws IllegalStateException on the main looper so the UI thread never
     * blocks. An interrupt ends the sleep early and re-sets the thread's interrupt flag for the
     * caller.
     */
    public final void waitForRetry(int i) {
        if (i > 0) {
            ((ClientProvider) this.context).keyBindingProvider.getClass();
            this.context.getClass();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw new IllegalStateException(mainThreadMessage);
            }
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Order matters here. The provider is prepared before the key stores are created from it. The
     * crypto context exists before the writer and token store that share it. userIdToken must
     * exist before restoreUserState passes it on. Migration runs last, so its exception surfaces
     * only after every field is set.
     */
    public AbstractMslClient(ClientProvider clientProvider, ClientMslContext clientMslContext) throws EsnMigrationFailedNoNetworkException, MslCryptoException {
        this.context = clientProvider;
        this.appContext = clientProvider.getContext();
        this.mslContext = clientMslContext;
        this.tokenStore = createSessionStore(clientProvider);
        // Installs the Base64 codec globally through Codecs. Each new client replaces the codec
        // that buildRequestBody later uses.
        Codecs.setBase64(new Base64Codec());
        this.cryptoContext = new JsonArrayWrapper();
        this.tokenFactory = new ObjectAdapter(new ConverterFactory(), new WireEncoder());
        clientProvider.prepare();
        this.rsaKeyStore = new RsaKeyStore(getSessionTransport(), getContext());
        this.ecKeyStore = new EcKeyStore(getSessionTransport(), getContext());
        this.mslRequestFactory = new MessageJsonWriter(this.cryptoContext);
        this.mslTokenStore = new PersistentMslTokenStore(this.appContext, clientMslContext, this.cryptoContext);
        this.encoderFormat = MslUtils.getEncoderFormat(clientProvider);
        this.userIdToken = createClientContext(createMslEntityAuth(), this.mslTokenStore, createHeaderData(), createUserAuth(), this.cryptoContext, new ClientEncoderFormats(this));
        restoreUserState();
        migrateEsnIfNeeded();
    }

    // Fills the string constants through the string decoder.
    public static void initStaticStrings(boolean z) {
        // With true the assignments run twice. The nested call passes false, so the recursion
        // stops after one level.
        if (z) {
            initStaticStrings(false);
        }
        errorCodeKey = FindActivityContinuation.decode("");
        mainThreadMessage = FindActivityContinuation.decode("");
        migrationSuccessEvent = FindActivityContinuation.decode("");
        keyModeKey = FindActivityContinuation.decode("");
        primaryObjectKey = FindActivityContinuation.decode("");
        storedIdPrefKey = FindActivityContinuation.decode("");
        errorSourceValue = FindActivityContinuation.decode("");
        versionKey = FindActivityContinuation.decode("");
        secondaryObjectKey = FindActivityContinuation.decode("");
        errorSourceKey = FindActivityContinuation.decode("");
        pendingEsnPrefKey = FindActivityContinuation.decode("");
        errorEvent = FindActivityContinuation.decode("");
        encodedDataKey = FindActivityContinuation.decode("");
        missingKeysMessage = FindActivityContinuation.decode("");
        migrationNoNetworkEvent = FindActivityContinuation.decode("");
        dataObjectKey = FindActivityContinuation.decode("");
        requestLogFormat = FindActivityContinuation.decode("");
        migrationResetEvent = FindActivityContinuation.decode("");
    }

    public abstract URL buildUrl(Object obj, String str);

    /**
     * Returns the provider itself; the key stores take it as their first argument.
     */
    public final ProfileSource getSessionTransport() {
        return this.context;
    }

    /**
     * The result becomes the key-exchange factory map of the client context and must not be null.
     */
    public abstract HashMap createHeaderData();

    public abstract EntityAuth createMslEntityAuth() throws MslCryptoException;

    /**
     * The result becomes the entity-auth factory map of the client context and must not be null.
     */
    public abstract HashMap createUserAuth();

    public final MslContext getContext() {
        return this.mslContext;
    }
}
