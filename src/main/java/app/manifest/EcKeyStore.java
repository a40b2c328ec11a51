package app.manifest;

import com.netflix.mediaclient.util.PreferenceStore2;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;

import app.request.EcKeyStoreApi;

import keybinding.ProfileSource;
import keybinding.MslContext;

import app.msl.StringUtils;

import app.license.ClientProvider;
import app.license.AppConfig;

/**
 * Holds a set of named EC public keys and persists the encoded keys
 * whose name differs from the active key binding's name.
 */
public final class EcKeyStore implements EcKeyStoreApi {

    ////////////////// field and constant definition ///////////////////

    /**
     * Encoded string constants, initialized by {@link #initStrings(boolean)}
     * in the static initializer.
     */
    static String algorithmName;     // algorithm passed to KeyFactory.getInstance

    static String listKey;           // envelope key for the persisted JSON array

    static String nameKey;           // per-entry name field

    static String valueKey;          // per-entry value field

    static String storageKey;        // preference key of the persisted blob

    static String invalidKeyMessage; // {@link InvalidKeySpecException} wrap message

    static String notEcKeyMessage;   // {@link IllegalArgumentException} message when factory yields a non-EC key

    static String algorithmError;    // {@link IllegalStateException} message when the algorithm is not available

    /** Source of the active {@link keybinding.KeyBinding}. */
    public final ProfileSource profile;

    /** Context providing the persistence handle. */
    public final MslContext context;

    /** Public keys, keyed by name. */
    public final HashMap publicKeys;

    /**
     * Entries to persist, by name. Only names other than the active
     * key binding's name are kept here.
     */
    public final HashMap pendingSources;

    /** Private keys, keyed by name; never persisted. */
    public final HashMap privateKeys;

    /** Factory used to decode the X509-encoded public keys. */
    public final KeyFactory keyFactory;

    static {
        initStrings(false);
    }

    /**
     * Registers a public key (supplied as an encoded X509 body) under the given name.
     *
     * <p>If persistence is enabled and the name/value are non-blank, the entry is
     * added to the pending map and written to the preference store, unless the
     * name is that of the active key binding.
     */
    public final void addKey(String name, String keyData, boolean persist) {
        byte[] der = ((encoding.DefaultDecoder) encoding.Decoder.INSTANCE).decode(keyData);
        X509EncodedKeySpec spec = new X509EncodedKeySpec(der);
        PublicKey publicKey;
        try {
            publicKey = keyFactory.generatePublic(spec);
        }
        catch (InvalidKeySpecException e) {
            throw new IllegalArgumentException(invalidKeyMessage, e);
        }
        // the factory may yield a key that is not an EC key
        if (!(publicKey instanceof ECPublicKey)) {
            throw new IllegalArgumentException(notEcKeyMessage);
        }
        publicKeys.put(name, publicKey);

        if (persist && !StringUtils.isBlank(name) && !StringUtils.isBlank(keyData)) {
            final keybinding.KeyBinding binding = ((ClientProvider) profile).bindingStore.getRef().bindingFor(keybinding.KeyKind.EC);

            if (binding == null || !binding.ecStore.name().equals(name)) {
                pendingSources.put(name, keyData);
                try {
                    persist();
                }
                catch (Throwable ignored) {
                    // best-effort; the in-memory map is still authoritative
                }
            }
        }
    }

    /**
     * Serializes {@link #pendingSources} and writes it to the preference
     * store under a single key.
     */
    public final synchronized void persist() {
        final json.JsonObject2 root = new json.JsonObject2();
        final json.JsonArray arr = new json.JsonArray();
        for (Object name : pendingSources.keySet()) {
            final Object keyData = pendingSources.get(name);
            final json.JsonObject2 entry = new json.JsonObject2();
            entry.put(name,    nameKey);
            entry.put(keyData, valueKey);
            arr.values.add(entry);
        }
        root.put(arr, listKey);
        final String serialized = root.toString();
        PreferenceStore2.putString(((AppConfig) context).platform.appContext, storageKey, serialized);
    }

    /**
     * Returns the registered private key for the given name, or {@code null}.
     */
    public final synchronized PrivateKey getPrivateKey(String name) {
        return (PrivateKey) privateKeys.get(name);
    }

    /**
     * Reads the persisted entries back from the preference store and registers
     * them without persisting again. Any failure (corrupt JSON, undecodable key)
     * is silently discarded.
     */
    public final void restore() {
        try {
            final String serialized = PreferenceStore2.getString(((AppConfig) context).platform.appContext, storageKey, null);
            if (StringUtils.isBlank(serialized)) {
                return;
            }
            final json.JsonObject2 root = new json.JsonObject2(new json.JsonTokener(serialized));
            final json.JsonArray arr = root.optJsonArray(listKey);
            if (arr == null) {
                return;
            }
            for (int i = 0; i < arr.values.size(); ++i) {
                final json.JsonObject2 entry = arr.getJsonObject(i);
                addKey(entry.optString(nameKey, ""), entry.optString(valueKey, ""), false);
            }
        }
        catch (Throwable ignored) {
            // leave the in-memory map in whatever partial state it reached
        }
    }

    /**
     * Creates the key factory and restores the persisted entries.
     */
    public EcKeyStore(final ProfileSource profileSource, final MslContext mslContext) {
        this.publicKeys = new HashMap();
        this.pendingSources = new HashMap();
        this.privateKeys = new HashMap();
        this.profile = profileSource;
        this.context = mslContext;
        try {
            this.keyFactory = KeyFactory.getInstance(EcKeyStore.algorithmName);
        }
        catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(algorithmError, e);
        }
        restore();
    }

    // decodes the string constants; called from the static initializer
    public static void initStrings(boolean obfuscated) {
        if (obfuscated) {
            initStrings(false);
        }
        algorithmName = RsaKeyStore.decode("");
        listKey = RsaKeyStore.decode("");
        nameKey = RsaKeyStore.decode("");
        valueKey = RsaKeyStore.decode("");
        storageKey = RsaKeyStore.decode("");
        invalidKeyMessage = RsaKeyStore.decode("");
        notEcKeyMessage = RsaKeyStore.decode("");
        algorithmError = RsaKeyStore.decode("");
    }
}
