package app.manifest;

import com.netflix.mediaclient.util.PreferenceStore2;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;

import app.request.RsaKeyStoreApi;

import keybinding.ProfileSource;
import keybinding.MslContext;

import app.msl.StringUtils;

import app.license.ClientProvider;
import app.license.AppConfig;

/**
 * Holds a set of named RSA public keys and persists the encoded keys
 * whose name differs from the active key binding's name.
 */
public final class RsaKeyStore implements RsaKeyStoreApi {

    ////////////////// field and constant definition ///////////////////

    /**
     * Encoded string constants, decoded by {@link #decode(String)} and
     * initialized by {@link #initStrings(boolean)} in the static initializer.
     */
    static String algorithmName;     // algorithm passed to KeyFactory.getInstance

    static String algorithmError;    // message thrown when the algorithm is not available

    static String storageKey;        // preference key of the persisted blob

    static String invalidKeyMessage; // message thrown when the X509 blob cannot be decoded

    static String notRsaKeyMessage;  // message thrown when the decoded key is not an RSA public key

    static String listKey;           // envelope key for the persisted array

    static String nameKey;           // per-entry name field

    static String valueKey;          // per-entry value field

    public static char[] decodeTable; // lazily-built XOR table used by decode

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
     * Registers a public key under the given name and persists it.
     */
    public final synchronized void addKey(String name, String keyData) {
        addKeyChecked(name, keyData, true);
    }

    /**
     * Shared registration path. Decodes the X509 payload into an RSA public key
     * and stores it by name; when {@code persist} is set, the name/value are
     * non-blank and the name is not that of the active key binding, the entry is
     * added to {@link #pendingSources} and written to the preference store.
     */
    public final void addKeyChecked(String name, String keyData, boolean persist) {
        byte[] der = ((encoding.DefaultDecoder) encoding.Decoder.INSTANCE).decode(keyData);
        X509EncodedKeySpec spec = new X509EncodedKeySpec(der);
        PublicKey publicKey;
        try {
            publicKey = keyFactory.generatePublic(spec);
        }
        catch (InvalidKeySpecException e) {
            throw new IllegalArgumentException(invalidKeyMessage, e);
        }
        if (!(publicKey instanceof RSAPublicKey)) {
            throw new IllegalArgumentException(notRsaKeyMessage);
        }
        publicKeys.put(name, publicKey);

        if (persist && !StringUtils.isBlank(name) && !StringUtils.isBlank(keyData)) {
            final keybinding.KeyBinding binding = ((ClientProvider) profile).bindingStore.getRef().bindingFor(keybinding.KeyKind.RSA);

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
                final String name = entry.optString(nameKey, "");
                final String keyData = entry.optString(valueKey, "");
                addKeyChecked(name, keyData, false);
                pendingSources.put(name, keyData);
            }
        }
        catch (Throwable ignored) {
            // leave the in-memory map in whatever partial state it reached
        }
    }

    /**
     * Creates the key factory and restores the persisted entries.
     */
    public RsaKeyStore(final ProfileSource profileSource, final MslContext mslContext) {
        this.publicKeys = new HashMap();
        this.pendingSources = new HashMap();
        this.privateKeys = new HashMap();
        this.profile = profileSource;
        this.context = mslContext;
        try {
            this.keyFactory = KeyFactory.getInstance(RsaKeyStore.algorithmName);
        }
        catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(algorithmError, e);
        }
        restore();
    }

    /**
     * Decodes an inline literal by XOR with a position-keyed table built on
     * first use; inputs may be up to 32767 chars long.
     */
    public static String decode(String encoded) {
        if (decodeTable == null) {
            decodeTable = new char[32767];
            int i = 3;
            for (int j = 0; j < 32767; ++j) {
                i = (i + (i ^ j) + 105) % 63;
                decodeTable[j] = (char) i;
            }
        }
        final char[] out = new char[encoded.length()];
        final char[] in = encoded.toCharArray();
        for (int i = 0; i < encoded.length(); ++i) {
            out[i] = (char) (out[i] + (in[i] ^ decodeTable[i]));
        }
        return new String(out);
    }

    // decodes the string constants; called from the static initializer
    public static void initStrings(boolean obfuscated) {
        if (obfuscated) {
            initStrings(false);
        }
        algorithmName = decode("");
        algorithmError = decode("");
        storageKey = decode("");
        invalidKeyMessage = decode("");
        notRsaKeyMessage = decode("");
        listKey = decode("");
        nameKey = decode("");
        valueKey = decode("");
    }
}
