/*
 * Rebuilds an in-memory token store from a JSON string saved in preferences, and serves as the
 * shared decoder for the token documents inside it. encodeToString reads that string and walks its
 * arrays in a fixed order: master tokens with their crypto contexts, then user ID tokens, sequence
 * numbers, unbound service tokens, master-bound and user-bound service tokens. Each token string
 * goes through decodeDocument, which decodes it from base64, gunzips it when needed and passes the
 * bytes to the inherited documentDecoder. Later arrays look up earlier entries through
 * findSegmentById and the userIdTokens map, so that order must be kept. If any step of the full
 * restore throws, a smaller fallback tries to rebuild only a Challenge from the newest master
 * token.
 */
package app.manifest;

import android.content.Context;

import app.crypto.CryptoProvider;
import app.crypto2.Challenge;
import app.crypto2.EnvelopeCryptoContext;
import app.envelope.CiphertextEnvelope;
import app.envelope.JsonArrayWrapper;
import json.JsonArray;
import json.JsonObject2;
import app.json.JsonTokenReader;
import app.license.AppConfig;
import app.msl.Base64Codec;
import app.msl.Log2;
import app.msl.MslUtils;
import app.request.MslClientContext;
import app.token.Chunk;
import app.token.EntityAuthData;
import app.token.ServiceToken;

import com.netflix.android.org.json.JSONException;
import com.netflix.mediaclient.util.PreferenceStore2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.zip.GZIPInputStream;

/**
 * Inherits from ConfigHelper the maps it fills (cryptoContexts, userIdTokens, sequenceNumbers,
 * serviceTokens, masterBoundServiceTokens, userBoundServiceTokens) as well as mslContext,
 * documentDecoder and challenge.
 */
public final class ManifestParser extends ConfigHelper {

    public static int controlState = 8844;

    /**
     * Set by encodeToString before any parsing begins, then passed to every EntityAuthData, Chunk
     * and ServiceToken built here, so decoding depends on it being assigned first.
     */
    public CryptoProvider cryptoProvider;

    public ManifestParser(Context context, AppConfig config,
            JsonArrayWrapper arrayWrapper) {
        super(context, config, arrayWrapper);
    }

    /**
     * Scans the keys of cryptoContexts one by one and returns the first EntityAuthData whose
     * serialNumber equals id, or null if none does. It casts cryptoContexts to AbstractMap, so
     * that field must hold a map of that kind.
     */
    public final EntityAuthData findSegmentById(long id) {
        for (Object key : ((AbstractMap<?, ?>) cryptoContexts).keySet()) {
            EntityAuthData entityAuthData = (EntityAuthData) key;
            if (entityAuthData != null && entityAuthData.serialNumber == id) {
                entityAuthData.toString();
                return entityAuthData;
            }
        }
        return null;
    }

    static String userIdTokensKey;
    /**
     * Turns one stored token string into a CiphertextEnvelope in three stages: string to bytes,
     * base64 decoding, and optional gzip inflation. Base64 and gzip failures surface as
     * IOException or IllegalArgumentException.
     */
    public final CiphertextEnvelope decodeDocument(String data) throws IOException {
        byte[] bytes;
        try {
            // Encodes the string in the charset named by charsetName. If that charset is
            // unsupported, the platform default charset is used instead.
            bytes = data.getBytes(charsetName);
        } catch (UnsupportedEncodingException ignored) {
            bytes = data.getBytes();
        }
        int length = bytes.length;
        if (length > bytes.length) {
            Object[] formatArgs = {bytes.length, 0, length};
            throw new IllegalArgumentException(String.format(lengthErrorFormat, formatArgs));
        }
        // An empty string skips decoding and yields a zero-length byte array, which still goes to
        // documentDecoder.
        if (length != 0) {
            // Input of one to three bytes is rejected with IllegalArgumentException,
            // shortInputError plus the length; for example, a 3-character string fails here.
            if (length >= 4) {
                byte[] decodabet = Base64Codec.decodabet;
                // The buffer size is an upper bound: 8 input characters allow at most 6 bytes.
                // Skipped characters and padding make the real output shorter.
                byte[] decoded = new byte[((length * 3) / 4)];
                byte[] quantum = new byte[4];
                int position = 0;
                int quantumSize = 0;
                int decodedLength = 0;
                while (position < length) {
                    byte source = bytes[position];
                    byte value = decodabet[source & 255];
                    // Decodabet entries below -5 mark characters that are not allowed, and the
                    // IOException reports the byte value and its position. Entries from -5 to -2
                    // are neither rejected nor stored, so those characters are skipped.
                    if (value < -5) {
                        Object[] formatArgs = {bytes[position] & 255, position};
                        throw new IOException(String.format(invalidCharFormat, formatArgs));
                    }
                    // Only characters whose entry is -1 or higher are gathered into the current
                    // four-character quantum.
                    if (value >= -1) {
                        int nextSize = quantumSize + 1;
                        quantum[quantumSize] = source;
                        // Once four characters are gathered, decodeQuantum writes their bytes at
                        // decodedLength and returns how many it wrote. For example, "QUJD" yields
                        // 3 bytes.
                        if (nextSize > 3) {
                            decodedLength += Base64Codec.decodeQuantum(quantum, decoded, decodedLength, 0);
                            // Byte 61 is '='. If it ends a quantum, decoding stops and anything
                            // after it is ignored. A partial quantum left over at the end is
                            // dropped: for "QUJDR", only the first four characters are decoded.
                            if (bytes[position] == 61) {
                                break;
                            }
                            quantumSize = 0;
                        } else {
                            quantumSize = nextSize;
                        }
                    }
                    position++;
                    if ((controlState ^ 0x228c) != 0) {
                        while (true) {
                            int state = controlState;
                            int next = state + 130;
                            if (next != 83) {
                                if (next == 85) {
                                    controlState = state % 112;
                                    continue;
                                }
                                if (next != 124) {
                                    if (next != 198) {
                                        continue;
                                    }
                                    while (true) {
                                        controlState = controlState ^ 0x525 ^ 0xc7c;
                                    }
                                }
                            } else {
                                controlState = state + state + state;
                            }
                            while (true) {
                                controlState ^= 0xc73;
                            }
                        }
                    }
                }
                // Copies only the bytes actually written, so the over-sized buffer's unused tail
                // is not passed on.
                bytes = new byte[decodedLength];
                System.arraycopy(decoded, 0, bytes, 0, decodedLength);
            } else {
                throw new IllegalArgumentException(shortInputError + length);
            }
        } else {
            bytes = new byte[0];
            if (controlState <= 8843) {
                while (true) {
                    int state = controlState;
                    int next = state + 52;
                    if (next != 46) {
                        if (next != 74) {
                            if (next != 191) {
                                if (next != 205) {
                                    continue;
                                }
                                controlState = (state >> 119) + state >> 65;
                                break;
                            }
                            while (true) {
                                controlState = controlState * 114 % 21 >> 52;
                            }
                        }
                        controlState = (state + state) * 25 + state;
                        break;
                    }
                    while (true) {
                        controlState %= 39;
                    }
                }
            }
        }
        // decompress when the decoded data starts with the gzip magic number
        boolean gzipped = false;
        // GZIP_MAGIC is 0x8b1f, read here low byte first. Input starting 0x1f 0x8b gives 0x1f |
        // 0x8b00 = 0x8b1f. At least 4 bytes are required before the check.
        if (bytes.length >= 4 && GZIPInputStream.GZIP_MAGIC == (((bytes[0] & 255) | ((bytes[1] << 8) & 65280)))) {
            gzipped = true;
        }
        if (gzipped) {
            // Inflates 2048 bytes at a time until read returns a negative count. The result
            // replaces the decoded bytes.
            byte[] buffer = new byte[2048];
            GZIPInputStream gZIPInputStream = null;
            ByteArrayOutputStream byteArrayOutputStream = null;
            ByteArrayInputStream byteArrayInputStream = null;
            try {
                byteArrayOutputStream = new ByteArrayOutputStream();
                byteArrayInputStream = new ByteArrayInputStream(bytes);
                gZIPInputStream = new GZIPInputStream(byteArrayInputStream);
                while (true) {
                    int read = gZIPInputStream.read(buffer);
                    if (read < 0) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                bytes = byteArrayOutputStream.toByteArray();
                try {
                    byteArrayOutputStream.close();
                } catch (Exception ignored) {
                }
                try {
                    gZIPInputStream.close();
                } catch (Exception ignored) {
                }
                try {
                    byteArrayInputStream.close();
                } catch (Exception ignored) {
                }
            } catch (Throwable error) {
                try {
                    byteArrayOutputStream.close();
                } catch (Exception ignored) {
                }
                try {
                    gZIPInputStream.close();
                } catch (Exception ignored) {
                }
                try {
                    byteArrayInputStream.close();
                } catch (Exception ignored) {
                }
                throw error;
            }
        }
        // The inherited documentDecoder turns the final bytes, inflated or not, into the envelope.
        return documentDecoder.decode(bytes);

    }

    /**
     * Builds a user-bound service token from one JSON item and returns an existing equal token
     * from tokens when there is one. This lets the same instance sit in both the master-bound and
     * the user-bound sets.
     */
    public final ServiceToken resolveStream(ArrayList tokens, long serialNumber, JsonObject2 json)
            throws IOException {
        // If idKey is missing or unreadable, the serial stays -1, and findSegmentById then returns
        // null unless some key has that serial.
        long masterTokenSerialNumber = -1L;
        try {
            masterTokenSerialNumber = json.getLong(idKey);
        } catch (Exception ignored) {
        }
        CiphertextEnvelope document = decodeDocument(json.getString(urlKey));
        CryptoProvider cryptoProvider = this.cryptoProvider;
        EntityAuthData masterToken = findSegmentById(masterTokenSerialNumber);
        // Takes the first stored user ID token whose serialNumber matches the caller's serial, or
        // leaves null if none does.
        Iterator it = userIdTokens.values().iterator();
        Chunk userIdToken = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Chunk candidate = (Chunk) it.next();
            if (candidate != null && candidate.serialNumber == serialNumber) {
                candidate.toString();
                userIdToken = candidate;
                break;
            }
        }
        ServiceToken decodeService =
                new ServiceToken(cryptoProvider, document, masterToken, userIdToken, null);
        // Equality is decided by ServiceToken.equals. The first equal match wins; otherwise the
        // freshly built token is returned.
        Iterator it2 = tokens.iterator();
        while (it2.hasNext()) {
            ServiceToken serviceToken = (ServiceToken) it2.next();
            if (serviceToken.equals(decodeService)) {
                return serviceToken;
            }
        }
        return decodeService;
    }


    /**
     * Restores the store from the string saved under storePrefKey. It is synchronized so two
     * restores cannot fill the shared maps at once. A null context throws IllegalArgumentException
     * before any state changes. A blank stored value leaves the maps and challenge untouched.
     */
    public final synchronized void encodeToString(MslClientContext cryptoProvider) {
        if (cryptoProvider == null) throw new IllegalArgumentException(nullContextError);
        this.cryptoProvider = cryptoProvider;
        String logPrefix = ManifestParser.storeLogPrefix;
        String stored = PreferenceStore2.getString(((AppConfig) mslContext).owner.context, storePrefKey,
                (String) null);
        if (!MslUtils.isBlank(stored)) {
            try {
                // Only the stored string's length is logged, not its content.
                Log2.log(logPrefix + stored.length());
                int jsonState = JsonObject2.controlState;
                Object readerMarker = JsonTokenReader.controlMarker;
                StringReader reader = new StringReader(stored);
                JsonTokenReader tokenReader = new JsonTokenReader(reader);
                JsonObject2 jsonObject2 = new JsonObject2(tokenReader);

                // Each master token is decoded and stored as a key of cryptoContexts, paired with
                // the crypto context built from the same item. This loop must run before the
                // others because they find master tokens by serial through that map.
                JsonArray masterTokens = jsonObject2.optArray(masterTokensKey);
                if (masterTokens != null) {
                    masterTokens.values.size();
                    for (int i = 0; i < masterTokens.values.size(); i++) {
                        JsonObject2 item = masterTokens.getObject(i);
                        EntityAuthData entityAuthData =
                                new EntityAuthData(this.cryptoProvider, decodeDocument(item.getString(masterTokenKey)));
                        EnvelopeCryptoContext cryptoContext = new EnvelopeCryptoContext(mslContext,
                                this.cryptoProvider, item.getObject(cryptoContextKey));
                        cryptoContexts.put(entityAuthData, cryptoContext);
                        entityAuthData.toString();
                        cryptoContext.toString();

                    }
                }
                // User ID tokens are keyed by the optional user ID, so an item without one is
                // stored under a null key. An entry with the same ID replaces the earlier one. If
                // no master token has the item's serial, the Chunk gets null.
                JsonArray userIdTokenArray = jsonObject2.optArray(userIdTokensKey);
                if (userIdTokenArray != null) {
                    userIdTokenArray.values.size();
                    for (int i = 0; i < userIdTokenArray.values.size(); i++) {
                        JsonObject2 item = userIdTokenArray.getObject(i);
                        String userId = item.optString(userIdKey, (String) null);
                        CiphertextEnvelope document = decodeDocument(item.getString(userIdTokenKey));
                        long masterSerialNumber = item.getLong(idKey);
                        int chunkState = Chunk.controlState;
                        CryptoProvider provider = this.cryptoProvider;
                        EntityAuthData masterToken = findSegmentById(masterSerialNumber);
                        Chunk userIdToken = new Chunk(document, masterToken, provider);
                        userIdToken.toString();
                        userIdTokens.put(userId, userIdToken);
                    }
                }
                // Maps each master token serial to its sequence number; a repeated serial keeps
                // the last value.
                JsonArray sequenceNumberArray = jsonObject2.optArray(sequenceNumbersKey);
                if (sequenceNumberArray != null) {
                    sequenceNumberArray.values.size();
                    for (int i = 0; i < sequenceNumberArray.values.size(); i++) {
                        JsonObject2 item = sequenceNumberArray.getObject(i);
                        Long masterSerialNumber = item.getLong(idKey);
                        Long sequenceNumber = item.getLong(sequenceNumberKey);
                        sequenceNumbers.put(masterSerialNumber, sequenceNumber);
                    }
                }
                // Every element of this array must be a string. Anything else throws JSONException
                // naming the index, which sends control to the fallback below.
                JsonArray serviceTokenArray = jsonObject2.optArray(serviceTokensKey);
                if (serviceTokenArray != null) {
                    serviceTokenArray.values.size();
                    for (int i = 0; i < serviceTokenArray.values.size(); i++) {
                        Object obj = serviceTokenArray.get(i);
                        if (obj instanceof String) {
                            CiphertextEnvelope document = decodeDocument((String) obj);
                            CryptoProvider provider = this.cryptoProvider;
                            ServiceToken serviceToken =
                                    new ServiceToken(provider, document, null,
                                            null, null);
                            serviceTokens.add(serviceToken);
                            serviceToken.toString();
                        } else {
                            throw new JSONException(notStringErrorPrefix + i + indexErrorSuffix);
                        }
                    }
                }
                // Collects service tokens bound to both a master token and a user ID token, so the
                // user-bound section can reuse the same instances through resolveStream.
                JsonArray masterBoundArray = jsonObject2.optArray(masterBoundServiceTokensKey);
                ArrayList arrayList = new ArrayList();
                if (masterBoundArray != null) {
                    masterBoundArray.values.size();
                    for (int i = 0; i < masterBoundArray.values.size(); i++) {
                        JsonObject2 item = masterBoundArray.getObject(i);
                        Long masterSerialNumber = item.getLong(idKey);
                        JsonArray tokenArray = item.optArray(tokensKey);
                        int size = tokenArray.values.size();
                        HashSet hashSet =
                                new HashSet<>(size);
                        // The set is placed in the map first and then filled, so the map sees
                        // every token added below.
                        masterBoundServiceTokens.put(masterSerialNumber, hashSet);
                        for (int k = 0; k < tokenArray.values.size(); k++) {
                            JsonObject2 tokenItem = tokenArray.getObject(k);
                            CiphertextEnvelope document = decodeDocument(tokenItem.getString(urlKey));
                            String userIdTokenSerialNumberKey = ManifestParser.userIdTokenSerialNumberKey;
                            // If the user ID token serial is missing or unreadable, it stays -1;
                            // the search below then matches only a token with that serial.
                            long userSerialNumber = -1L;

                            try {
                                userSerialNumber = tokenItem.getLong(userIdTokenSerialNumberKey);
                            } catch (Exception ignored) {
                            }

                            CryptoProvider provider = this.cryptoProvider;
                            EntityAuthData masterToken = findSegmentById(masterSerialNumber.longValue());
                            Chunk userIdToken = null;
                            Iterator userIdTokensI = userIdTokens.values().iterator();
                            while (true) {
                                if (!userIdTokensI.hasNext()) {
                                    break;
                                }
                                Chunk candidate = (Chunk) userIdTokensI.next();
                                if (candidate != null && candidate.serialNumber == userSerialNumber) {
                                    candidate.toString();
                                    userIdToken = candidate;
                                    break;
                                }
                            }
                            ServiceToken serviceToken =
                                    new ServiceToken(provider, document, masterToken,
                                            userIdToken, null);
                            hashSet.add(serviceToken);
                            // Only tokens that report both bindings go into arrayList; tokens
                            // bound to the master token alone stay only in hashSet.
                            if (serviceToken.isMasterTokenBound() && serviceToken.isUserIdTokenBound()) {
                                arrayList.add(serviceToken);
                            }
                        }
                    }
                }

                // User-bound sets are keyed by user ID token serial. Each token is resolved
                // against arrayList, so a token already read in the master-bound section is shared
                // rather than duplicated.
                JsonArray userBoundArray = jsonObject2.optArray(userBoundServiceTokensKey);
                if (userBoundArray != null) {
                    userBoundArray.values.size();
                    for (int i = 0; i < userBoundArray.values.size(); i++) {
                        JsonObject2 item = userBoundArray.getObject(i);
                        Long userSerialNumber =
                                item.getLong(ManifestParser.userIdTokenSerialNumberKey);
                        JsonArray tokenArray = item.optArray(tokensKey);
                        int size = tokenArray.values.size();
                        HashSet hashSet =
                                new HashSet<>(size);
                        userBoundServiceTokens.put(userSerialNumber, hashSet);
                        for (int k = 0; k < tokenArray.values.size(); k++) {
                            JsonObject2 tokenItem = tokenArray.getObject(k);
                            ServiceToken resolveStream =
                                    resolveStream(arrayList, userSerialNumber.longValue(), tokenItem);
                            hashSet.add(resolveStream);
                            resolveStream.toString();
                        }
                    }
                }
                // When a user ID is saved, the inherited findDefaultEntityAuth and findUserIdToken
                // pick tokens from the restored maps. A Challenge is built only if both are found.
                String userId = PreferenceStore2.getString(((AppConfig) mslContext).context,
                        userIdPrefKey, null);
                if (!MslUtils.isBlank(userId)) {
                    EntityAuthData entityAuthData = findDefaultEntityAuth();
                    Chunk userIdToken =
                            findUserIdToken(userId);
                    if (entityAuthData != null && userIdToken != null) {
                        challenge =
                                new Challenge(userId, entityAuthData, userIdToken);

                    }
                }
            } catch (Throwable error) {
                Context context = ((AppConfig) mslContext).context;
                String prefKey = userIdPrefKey;
                Chunk userIdToken = null;
                String userId = PreferenceStore2.getString(context, prefKey, null);
                if (MslUtils.isBlank(userId)) {
                    if ((controlState ^ 0x228c) != 0) {
                        while (true) {
                            int state = controlState;
                            int next = state + 39;
                            if (next == 86) {
                                break;
                            }
                            if (next != 202) {
                                if (next != 314) {
                                    continue;
                                }
                                while (true) {
                                    controlState = controlState + state ^ 0x5b8;
                                }
                            }
                            controlState = state ^ 0x1438;
                            break;
                        }
                        controlState = controlState % 76 % 67;
                        return;
                    }
                } else {
                    try {
                        int jsonState = JsonObject2.controlState;
                        Object readerMarker = JsonTokenReader.controlMarker;
                        StringReader reader = new StringReader(stored);
                        JsonTokenReader tokenReader = new JsonTokenReader(reader);
                        JsonObject2 jsonObject2 = new JsonObject2(tokenReader);
                        JsonArray masterTokens = jsonObject2.optArray(masterTokensKey);
                        if (masterTokens != null) {
                            masterTokens.values.size();
                            // Keeps the master token that isNewerThan ranks highest. The first
                            // token seeds the choice, and each later one replaces it only if it is
                            // newer.
                            EntityAuthData newest = null;
                            for (int i = 0; i < masterTokens.values.size(); i++) {
                                CiphertextEnvelope document = decodeDocument(masterTokens.getObject(i).getString(masterTokenKey));
                                CryptoProvider provider = this.cryptoProvider;
                                EntityAuthData entityAuthData = new EntityAuthData(provider, document);
                                if (newest == null || entityAuthData.isNewerThan(newest)) {
                                    newest = entityAuthData;
                                }
                            }
                            if (newest != null) {
                                JsonArray userIdTokenArray = jsonObject2.optArray(userIdTokensKey);
                                if (userIdTokenArray != null) {
                                    userIdTokenArray.values.size();
                                    for (int i = 0; i < userIdTokenArray.values.size(); i++) {
                                        JsonObject2 item = userIdTokenArray.getObject(i);
                                        String itemUserId = item.getString(userIdKey);
                                        CiphertextEnvelope document = decodeDocument(item.getString(userIdTokenKey));
                                        long masterSerialNumber = item.getLong(idKey);
                                        // Accepts the first user ID token tied to the newest
                                        // master token's serial whose user ID equals the saved
                                        // one.
                                        if (newest.serialNumber == masterSerialNumber && userId.equals(itemUserId)) {
                                            int chunkState = Chunk.controlState;
                                            CryptoProvider provider = this.cryptoProvider;
                                            userIdToken = new Chunk(document, newest,
                                                    provider);
                                            break;
                                        }
                                    }
                                    // The method returns here whether or not a match was found;
                                    // challenge is assigned only when a matching user ID token
                                    // exists.
                                    if (userIdToken != null) {
                                        challenge =
                                                new Challenge(userId, newest, userIdToken);
                                    }
                                    return;
                                }
                            }
                        }
                    } catch (Throwable ignored) {
                    }

                }
            }
        }
    }

    static {
        // Fills the static key strings once when the class loads, before any parsing can use them.
        initKeys(false);
    }

    /**
     * Assigns every static key and message string from RsaKeyStore.decode. Passing true runs a
     * full pass first and then repeats it, and each assignment simply overwrites the previous one.
     */
    public static void initKeys(boolean repeat) {
        if (repeat) {
            initKeys(false);
        }
        indexErrorSuffix = RsaKeyStore.decode("");
        masterBoundServiceTokensKey = RsaKeyStore.decode("");
        charsetName = RsaKeyStore.decode("");
        idKey = RsaKeyStore.decode("");
        sequenceNumberKey = RsaKeyStore.decode("");
        urlKey = RsaKeyStore.decode("");
        tokensKey = RsaKeyStore.decode("");
        userIdTokenSerialNumberKey = RsaKeyStore.decode("");
        sequenceNumbersKey = RsaKeyStore.decode("");
        shortInputError = RsaKeyStore.decode("");
        cryptoContextKey = RsaKeyStore.decode("");
        lengthErrorFormat = RsaKeyStore.decode("");
        nullContextError = RsaKeyStore.decode("");
        userBoundServiceTokensKey = RsaKeyStore.decode("");
        invalidCharFormat = RsaKeyStore.decode("");
        userIdPrefKey = RsaKeyStore.decode("");
        notStringErrorPrefix = RsaKeyStore.decode("");
        userIdTokensKey = RsaKeyStore.decode("");
        userIdTokenKey = RsaKeyStore.decode("");
        storePrefKey = RsaKeyStore.decode("");
        masterTokenKey = RsaKeyStore.decode("");
        storeLogPrefix = RsaKeyStore.decode("");
        serviceTokensKey = RsaKeyStore.decode("");
        userIdKey = RsaKeyStore.decode("");
        masterTokensKey = RsaKeyStore.decode("");
    }

    /**
     * These strings, together with userIdTokensKey, are set only by initKeys. They name the JSON
     * fields, preference keys, charset and message formats that the parsing code uses.
     */
    static String storeLogPrefix;
    static String idKey;
    static String userIdTokenSerialNumberKey;
    static String sequenceNumbersKey;
    static String userIdPrefKey;
    static String userBoundServiceTokensKey;
    static String notStringErrorPrefix;
    static String charsetName;
    static String lengthErrorFormat;
    static String nullContextError;
    static String shortInputError;
    static String invalidCharFormat;
    static String masterBoundServiceTokensKey;
    static String indexErrorSuffix;
    static String cryptoContextKey;
    static String masterTokenKey;
    static String storePrefKey;
    static String userIdTokenKey;
    static String serviceTokensKey;
    static String userIdKey;
    static String masterTokensKey;
    static String sequenceNumberKey;
    static String urlKey;
    static String tokensKey;

}
