/*
 * Fixed security context built from the builder's output and exposed through the CryptoProvider
 * lookups. The constructor substitutes defaults for null inputs and keeps the entity auth, both
 * factory maps and the token store exactly as passed. Name lookups use the static byName
 * registries of each type; factory lookups use the two maps. Some answers are constant: secure
 * mode is off and no account state factory exists.
 */
package app.request;

import app.account.state.AccountStateFactory;
import app.account.state.AccountStateType;
import app.codec.CryptoProvider;
import app.codec.KeyProviderRequest;
import app.codec.TokenStore;
import app.crypto2.CipherSuites;
import app.json.SecurityConfig;
import app.msl.crypto.CryptoContext;
import app.msl.crypto.DefaultCryptoContext;
import app.msl.data.CryptoHelper;
import app.msl.data.DefaultCryptoHelper;
import app.msl.encoding.EncoderFactory;
import app.msl.encoding.EncoderFormat;
import app.msl.encoding.JsonArrayWrapper;
import app.msl.keyfactory.EntityAuthScheme;
import app.msl.keyfactory.KeyExchangeFactory;
import app.msl.keyx.EntityAuth;
import app.msl.keyx.KeyExchangeFactoryEntry;
import app.msl.keyx.KeyExchangeType;

import java.security.SecureRandom;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

public final class MslClientContext extends CryptoProvider {
    public final LoginConfigCallbackAdapter entityAuthFactory;
    public final EntityAuth entityAuth;
    public final Map<KeyExchangeType, KeyExchangeFactoryEntry> keyExchangeFactories;
    public final Map<EntityAuthScheme, KeyExchangeFactory> entityAuthFactories;
    public final TokenStore tokenFactory;
    public final EncoderFactory tokenFactoryHolder;
    public final Random random;
    public final CryptoContext tokenStore;
    public final CryptoHelper cryptoContext;
    public final Set<EncoderFormat> keyExchangeTypes;

    /**
     * z and z2 record whether the encoder factory and the format set were null. Example: passing a
     * null set gives formats {JSON}, and a null factory gives a new JsonArrayWrapper. A null
     * callback adapter falls back to LoginCallbackAdapter, and a null random to SecureRandom.
     */
    public MslClientContext(LoginConfigCallbackAdapter loginConfigCallbackAdapter, Random random, CryptoContext cryptoContext, CryptoHelper cryptoHelper, EntityAuth entityAuth, Map<KeyExchangeType, KeyExchangeFactoryEntry> map, Map<EntityAuthScheme, KeyExchangeFactory> map2, TokenStore tokenStore, EncoderFactory encoderFactory, Set<EncoderFormat> set) {
        boolean z = true;
        boolean z2 = false;
        this.entityAuthFactory = loginConfigCallbackAdapter != null ? loginConfigCallbackAdapter : new LoginCallbackAdapter();
        this.random = random != null ? random : new SecureRandom();
        this.tokenStore = cryptoContext != null ? cryptoContext : new DefaultCryptoContext();
        this.cryptoContext = cryptoHelper != null ? cryptoHelper : new DefaultCryptoHelper();
        this.entityAuth = entityAuth;
        this.keyExchangeFactories = map;
        this.entityAuthFactories = map2;
        this.tokenFactory = tokenStore;
        if (encoderFactory != null) {
            z = false;
        }
        this.tokenFactoryHolder = !z ? encoderFactory : new JsonArrayWrapper();
        Set<EncoderFormat> defaultFormats = new HashSet<>();
        defaultFormats.add(EncoderFormat.JSON);
        if (set == null) {
            z2 = true;
        }
        this.keyExchangeTypes = !z2 ? set : defaultFormats;
    }

    @Override
    public final SecurityConfig getSortedEntityAuthFactories() {
        Set hashSet = new HashSet();
        hashSet.add(CipherSuites.PRIMARY);
        hashSet.add(CipherSuites.SECONDARY);
        return new SecurityConfig(hashSet, null, this.keyExchangeTypes, -1);
    }

    @Override
    public final boolean isSecureMode() {
        return false;
    }

    @Override
    public final KeyExchangeType getKeyExchangeByName(String str) {
        // Returns null for a name not in the registry.
        return (KeyExchangeType) KeyExchangeType.byName.get(str);
    }

    @Override
    public final EntityAuthScheme getEntityAuthByName(String str) {
        return (EntityAuthScheme) EntityAuthScheme.byName.get(str);
    }

    @Override
    public final long getCurrentTime() {
        // Time always comes from the callback adapter, which is LoginCallbackAdapter unless one
        // was supplied.
        return this.entityAuthFactory.getTime();
    }

    @Override
    public final Random getRandom() {
        return this.random;
    }

    @Override
    public final EntityAuth getEntityAuth(KeyProviderRequest keyProviderRequest) {
        // Ignores the request and returns the single entity auth given at construction.
        return this.entityAuth;
    }

    @Override
    public final AccountStateType getKeyExchangeFactoryByName(String str) {
        return (AccountStateType) AccountStateType.byName.get(str);
    }

    @Override
    public final KeyExchangeFactory getEntityAuthFactory(EntityAuthScheme entityAuthScheme) {
        // Returns null when the scheme has no factory.
        return (KeyExchangeFactory) this.entityAuthFactories.get(entityAuthScheme);
    }

    @Override
    public final SortedSet getSortedEntityAuthFactoriesSet() {
        // Builds a new TreeSet on each call. The factories must be mutually comparable, and any
        // that compare equal collapse into one element.
        return new TreeSet<>(this.entityAuthFactories.values());
    }

    @Override
    public final AccountStateFactory getAccountStateFactory(AccountStateType accountStateType) {
        // Returns null for every account state type.
        return null;
    }

    @Override
    public final KeyExchangeFactoryEntry getKeyExchangeFactory(KeyExchangeType keyExchangeType) {
        return (KeyExchangeFactoryEntry) this.keyExchangeFactories.get(keyExchangeType);
    }

    @Override
    public final CryptoHelper getCryptoContext() {
        return this.cryptoContext;
    }

    @Override
    public final CryptoContext getTokenStore() {
        return this.tokenStore;
    }

    @Override
    public final EncoderFactory getTokenFactoryHolder() {
        return this.tokenFactoryHolder;
    }

    @Override
    public final TokenStore getTokenFactory() {
        return this.tokenFactory;
    }
}
