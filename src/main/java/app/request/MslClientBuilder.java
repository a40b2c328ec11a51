/*
 * Fluent builder that collects the parts of an MslClientContext; each with-method stores or
 * appends a value and returns this. Map arguments are flattened into parallel key and value lists,
 * so repeated calls add up. build() zips each pair of lists back into a read-only map that keeps
 * insertion order, a singleton map for one entry, or an empty map when nothing was added.
 * entityAuthFactory, random, tokenStore and cryptoContext are never assigned here, so they reach
 * the context as null and it substitutes defaults.
 */
package app.request;

import app.codec.TokenStore;
import app.msl.crypto.CryptoContext;
import app.msl.data.CryptoHelper;
import app.msl.encoding.EncoderFactory;
import app.msl.encoding.EncoderFormat;
import app.msl.keyfactory.EntityAuthScheme;
import app.msl.keyfactory.KeyExchangeFactory;
import app.msl.keyx.EntityAuth;
import app.msl.keyx.KeyExchangeFactoryEntry;
import app.msl.keyx.KeyExchangeType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class MslClientBuilder {
    static String entityAuthFactoryLabel;
    static String userAuthLabel;
    static String keyExchangeFactoriesLabel;
    static String entityAuthMapNullMessage;
    static String entityAuthLabel;
    static String tokenFactoryHolderLabel;
    static String keyExchangeFactoryListLabel;
    static String tokenFactoryLabel;
    static String entityAuthFactoriesLabel;
    static String keyExchangeMapNullMessage;
    static String randomLabel;
    static String builderLabel;
    static String keyExchangeFactoryMapLabel;
    static String tokenStoreLabel;
    static String entityAuthFactoryListLabel;
    static String cryptoContextLabel;
    private LoginConfigCallbackAdapter entityAuthFactory;
    private Random random;
    private CryptoContext tokenStore;
    private CryptoHelper cryptoContext;
    private EntityAuth entityAuth;
    /**
     * Keys and values are kept in two lists that always grow together, so index i in one matches
     * index i in the other.
     */
    private ArrayList<KeyExchangeType> keyExchangeFactories;
    private ArrayList<KeyExchangeFactoryEntry> keyExchangeFactoryList;
    private ArrayList<EntityAuthScheme> entityAuthFactories;
    private ArrayList<KeyExchangeFactory> entityAuthFactoryList;
    private TokenStore tokenFactory;
    private ServiceCompanion userAuth;
    private CrashReporterDependency keyExchangeFactoryMap;
    private EncoderFactory tokenFactoryHolder;
    private Set<EncoderFormat> keyExchangeTypes;

    static {
        FindActivityContinuation.flags = 5559;
        initStaticStrings(false);
    }

    /**
     * Each capacity is size + 1 + (size - 3) / 3, capped at Integer.MAX_VALUE from 2^30 entries
     * up, so the map holds every entry without rehashing at the default 0.75 load factor. For 6
     * entries, (6 - 3) / 3 = 1, giving capacity 8, whose threshold 8 × 0.75 = 6 fits them. For 2
     * entries, -1 / 3 truncates to 0, giving 3.
     */
    public MslClientContext build() {
        ArrayList<KeyExchangeType> keyExchangeTypeList = this.keyExchangeFactories;
        int entityIndex = 0;
        int keyExchangeCount;
        if (keyExchangeTypeList == null) {
            keyExchangeCount = 0;
        } else {
            keyExchangeCount = keyExchangeTypeList.size();
        }
        int maxCapacity = Integer.MAX_VALUE;
        Map singletonMap;
        if (keyExchangeCount != 0) {
            if (keyExchangeCount != 1) {
                int capacity;
                if (this.keyExchangeFactories.size() < 1073741824) {
                    int sizePlusOne = this.keyExchangeFactories.size() + 1;
                    capacity = (this.keyExchangeFactories.size() - 3) / 3 + sizePlusOne;
                } else {
                    capacity = Integer.MAX_VALUE;
                }
                Map linkedHashMap = new LinkedHashMap<>(capacity);
                // If the same key was added in two calls, the later value overwrites the earlier
                // one, so the map can end up smaller than the lists.
                for (int i = 0; i < this.keyExchangeFactories.size(); i++) {
                    linkedHashMap.put(this.keyExchangeFactories.get(i), (KeyExchangeFactoryEntry) this.keyExchangeFactoryList.get(i));
                }
                singletonMap = Collections.unmodifiableMap(linkedHashMap);
            } else {
                // A single entry becomes an immutable singleton map, so the context receives
                // read-only maps in every case.
                singletonMap = Collections.singletonMap(this.keyExchangeFactories.get(0), this.keyExchangeFactoryList.get(0));
            }
        } else {
            singletonMap = Collections.emptyMap();
        }
        ArrayList<EntityAuthScheme> entityAuthSchemeList = this.entityAuthFactories;
        int entityAuthCount;
        if (entityAuthSchemeList == null) {
            entityAuthCount = 0;
        } else {
            entityAuthCount = entityAuthSchemeList.size();
        }
        Map singletonMap2;
        if (entityAuthCount != 0) {
            if (entityAuthCount != 1) {
                int capacity = this.entityAuthFactories.size() < 1073741824 ? this.entityAuthFactories.size() + 1 + (this.entityAuthFactories.size() - 3) / 3 : maxCapacity;
                Map linkedHashMap = new LinkedHashMap<>(capacity);
                for (; entityIndex < this.entityAuthFactories.size(); entityIndex++) {
                    linkedHashMap.put(this.entityAuthFactories.get(entityIndex), (KeyExchangeFactory) this.entityAuthFactoryList.get(entityIndex));
                }
                singletonMap2 = Collections.unmodifiableMap(linkedHashMap);
            } else {
                singletonMap2 = Collections.singletonMap(this.entityAuthFactories.get(0), this.entityAuthFactoryList.get(0));
            }
        } else {
            singletonMap2 = Collections.emptyMap();
        }
        // The encoder factory and encoder formats may be null here; the context replaces them with
        // defaults.
        return new MslClientContext(this.entityAuthFactory, this.random, this.tokenStore, this.cryptoContext, this.entityAuth, singletonMap, singletonMap2, this.tokenFactory, this.tokenFactoryHolder, this.keyExchangeTypes);
    }

    public MslClientBuilder withEncoderFormats(Set<EncoderFormat> set) {
        this.keyExchangeTypes = set;
        return this;
    }

    public MslClientBuilder withEntityAuth(EntityAuth entityAuth) {
        this.entityAuth = entityAuth;
        return this;
    }

    /**
     * A null map throws NullPointerException with the stored message. Both lists are created
     * together on first use, so an empty map still yields empty lists and build() then returns an
     * empty map. Entries are appended in the map's iteration order, which becomes the order of the
     * built map.
     */
    public MslClientBuilder withKeyExchangeFactories(Map<? extends KeyExchangeType, ? extends KeyExchangeFactoryEntry> map) {
        if (map == null) {
            throw new NullPointerException(keyExchangeMapNullMessage);
        }
        if (this.keyExchangeFactories == null) {
            this.keyExchangeFactories = new ArrayList<>();
            this.keyExchangeFactoryList = new ArrayList<>();
        }
        for (Map.Entry<? extends KeyExchangeType, ? extends KeyExchangeFactoryEntry> entry : map.entrySet()) {
            this.keyExchangeFactories.add(entry.getKey());
            this.keyExchangeFactoryList.add(entry.getValue());
        }
        return this;
    }

    public MslClientBuilder withEncoderFactory(EncoderFactory encoderFactory) {
        this.tokenFactoryHolder = encoderFactory;
        return this;
    }

    public MslClientBuilder withTokenStore(TokenStore tokenStore) {
        this.tokenFactory = tokenStore;
        return this;
    }

    // Fills the string constants through the string decoder.
    public static void initStaticStrings(boolean z) {
        // With true the assignments run twice. The nested call passes false, so the recursion
        // stops after one level.
        if (z) {
            initStaticStrings(false);
        }
        entityAuthMapNullMessage = FindActivityContinuation.decode("");
        randomLabel = FindActivityContinuation.decode("");
        tokenFactoryLabel = FindActivityContinuation.decode("");
        builderLabel = FindActivityContinuation.decode("");
        keyExchangeFactoriesLabel = FindActivityContinuation.decode("");
        keyExchangeMapNullMessage = FindActivityContinuation.decode("");
        cryptoContextLabel = FindActivityContinuation.decode("");
        keyExchangeFactoryMapLabel = FindActivityContinuation.decode("");
        entityAuthFactoriesLabel = FindActivityContinuation.decode("");
        tokenFactoryHolderLabel = FindActivityContinuation.decode("");
        userAuthLabel = FindActivityContinuation.decode("");
        tokenStoreLabel = FindActivityContinuation.decode("");
        entityAuthFactoryListLabel = FindActivityContinuation.decode("");
        entityAuthFactoryLabel = FindActivityContinuation.decode("");
        keyExchangeFactoryListLabel = FindActivityContinuation.decode("");
        entityAuthLabel = FindActivityContinuation.decode("");
    }

    /**
     * Same rules as withKeyExchangeFactories: throws NullPointerException on null, appends keys
     * and values in lockstep and keeps iteration order.
     */
    public MslClientBuilder withEntityAuthFactories(Map<? extends EntityAuthScheme, ? extends KeyExchangeFactory> map) {
        if (map == null) {
            throw new NullPointerException(entityAuthMapNullMessage);
        }
        if (this.entityAuthFactories == null) {
            this.entityAuthFactories = new ArrayList<>();
            this.entityAuthFactoryList = new ArrayList<>();
        }
        for (Map.Entry<? extends EntityAuthScheme, ? extends KeyExchangeFactory> entry : map.entrySet()) {
            this.entityAuthFactories.add(entry.getKey());
            this.entityAuthFactoryList.add(entry.getValue());
        }
        return this;
    }

    /**
     * Reads the fields directly, so unset ones print as null. That includes userAuth and
     * keyExchangeFactoryMap, which nothing in this class assigns.
     */
    @Override
    public String toString() {
        return new StringBuilder(builderLabel).append(this.entityAuthFactory).append(randomLabel).append(this.random)
                .append(tokenStoreLabel).append(this.tokenStore).append(cryptoContextLabel).append(this.cryptoContext)
                .append(entityAuthLabel).append(this.entityAuth).append(keyExchangeFactoriesLabel).append(this.keyExchangeFactories)
                .append(keyExchangeFactoryListLabel).append(this.keyExchangeFactoryList).append(entityAuthFactoriesLabel)
                .append(this.entityAuthFactories).append(entityAuthFactoryListLabel).append(this.entityAuthFactoryList)
                .append(tokenFactoryLabel).append(this.tokenFactory).append(userAuthLabel).append(this.userAuth)
                .append(keyExchangeFactoryMapLabel).append(this.keyExchangeFactoryMap).append(tokenFactoryHolderLabel)
                .append(this.tokenFactoryHolder).append(entityAuthFactoryLabel).append(this.keyExchangeTypes).append("").toString();
    }
}
