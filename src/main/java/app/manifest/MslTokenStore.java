/*
 * Keeps a device's MSL token state in memory and mirrors it into preferences as JSON. Master token
 * entries map entity auth data to crypto contexts. User ID tokens are keyed by user ID, and
 * sequence numbers by master serial number. Service tokens sit in three places: an unbound set,
 * sets keyed by master serial, and sets keyed by user ID token serial. Adding methods check that
 * each token is bound to a stored token before storing it, and most changes end by calling
 * persist, which rewrites the whole JSON snapshot. Removing a master entry releases its DRM keys
 * and then removes the user ID tokens and service tokens bound to it.
 */
package app.manifest;

import android.content.Context;

import tokens.Chunk;
import tokens.EntityAuthData;
import tokens.ServiceToken;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.HashUtils;
import com.netflix.mediaclient.util.PreferenceStore2;
import com.netflix.msl.MslException;
import com.netflix.msl.MslInternalException;
import com.netflix.msl.io.MslEncoderException;

import app.crypto2.Challenge;
import app.crypto2.Envelope;
import app.crypto2.EnvelopeCryptoContext;
import app.crypto2.ErrorCodeBase;

import json.JsonArray;
import json.JsonObject2;

import store.TokenStore;

import drm.AbstractMediaDrm;

import app.drm.DrmSessionBase;
import app.license.AppConfig;
import app.license.CryptoEngine;
import app.msl.Base64Codec;
import app.msl.Log2;

import keybinding.MslContext;

import crypto.CryptoContext;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import encoding.Encodable;
import encoding.EncoderFactory;
import app.msl.encoding.EncoderFormat;

/**
 * Public entry points are synchronized on the instance. removeServiceTokens, removeUserIdToken and
 * the tail of purgeMasterEntry run without their own lock, so they rely on being called from
 * synchronized callers.
 */
public class MslTokenStore implements TokenStore {

    /**
     * getMostRecentMasterToken compares this public mutable field with its initial value, so any
     * outside write that changes it also changes how that method behaves.
     */
    public static int scratchCounter = 0x11c3;

    static {
        // Runs once at class load so every message and key string is assigned before a constructor
        // or persist can use one.
        initStrings(false);
    }

    /**
     * Set only by purgeMasterEntry and cleared by clearCurrentUser. It lives only in memory,
     * because persist never writes it.
     */
    public Challenge currentUser;
    /**
     * Used by encodeToString to serialize tokens. The constructor does not check it, so a null
     * here fails only when the first token is encoded.
     */
    public final EncoderFactory encoderFactory;

    /**
     * Cast to AppConfig to reach storage, the user agent and error reporting. A context of another
     * type throws ClassCastException in those methods, and inside persist that exception is
     * swallowed.
     */
    public final MslContext mslContext;
    /** token maps */
    public final ConcurrentHashMap masterEntries = new ConcurrentHashMap();
    /**
     * One user ID token per user ID string. addUserIdToken replaces any earlier token for the same
     * user.
     */
    public final ConcurrentHashMap userIdTokens = new ConcurrentHashMap();
    /**
     * Keyed by the master token serial number (Long), not by the token object, so master tokens
     * with the same serial share one counter.
     */
    public final ConcurrentHashMap sequenceNumbers = new ConcurrentHashMap();

    /** service tokens */
    public final HashSet serviceTokens = newServiceTokenSet();
    /**
     * Master serial number to the set of service tokens bound to that master token, including
     * tokens that are also bound to a user ID token.
     */
    public final ConcurrentHashMap masterBoundServiceTokens = new ConcurrentHashMap();
    /**
     * User ID token serial number to the set of service tokens bound to that user ID token. A
     * token bound to both kinds is also held in masterBoundServiceTokens.
     */
    public final ConcurrentHashMap userBoundServiceTokens = new ConcurrentHashMap();
    /** Strings set up by initStrings */
    static String storeLogPrefix;
    /**
     * encodeToString uses this charset to turn Base64 bytes into a String. If the charset is
     * unsupported, it falls back to the platform default.
     */
    static String charsetName;
    static String mismatchSuffix;
    static String releaseLogMessage;
    static String keyPresentMessage;
    static String noKeyMessage;
    static String logoutAction;
    static String releaseFailureMessage;
    static String masterRemovalErrorMessage;
    static String userIdTokenRemovalErrorMessage;
    static String unexpectedEntryMessage;
    static String unboundTokenMessage;
    static String missingMasterTokenMessage;
    static String userMismatchMessage;
    /**
     * JSON key of the master token array that persist writes.
     */
    static String rootElementName;
    static String serviceTokensKey;
    static String serviceTokenKey;
    static String masterServiceTokensKey;
    static String masterTokenKey;
    static String userIdTokensKey;
    static String userIdTokenKey;
    static String userIdKey;
    static String sequenceNumbersKey;
    static String sequenceValueKey;
    /**
     * persist reuses this key for master serials in master-bound entries, for entity serials in
     * sequence entries, and for user ID token master serials.
     */
    static String serialNumberKey;
    /**
     * In persist this key holds user ID token serial numbers, both in user-bound entries and in
     * master-bound tokens that are also user-bound.
     */
    static String masterSerialKey;
    static String formatMessage;
    static String negativeLengthMessage;
    static String masterEntryKey;
    static String userBoundTokensKey;
    static String masterBoundTokensKey;
    static String sequenceOverflowMessage;
    static String nullContextMessage;
    static String nullCryptoMessage;
    static String sequenceOverflowSuffix;
    /**
     * Preference key under which persist stores the whole JSON snapshot.
     */
    static String storageKey;

    // constructors
    public MslTokenStore(Context context, MslContext mslContext, EncoderFactory encoderFactory) {
        // The Android context is only checked for null and is never stored. Storage is reached
        // later through mslContext.
        if ( context == null ) {
            throw new IllegalArgumentException(nullContextMessage);
        } else if (mslContext == null) {
            throw new IllegalArgumentException(nullCryptoMessage);
        }


        this.mslContext = mslContext;
        this.encoderFactory = encoderFactory;

    }

    /**
     * Works in two passes. First it checks every token's bindings, so an exception leaves the
     * store unchanged. Then it inserts the tokens.
     */
    @Override
    public final synchronized void addServiceTokens(HashSet set) throws MslException {
        // An empty set returns without touching the maps or persisting. A null set throws
        // NullPointerException.
        if (!(set.size() > 0 )) {
            return; // nothing to do
        } else {
            Iterator tokenIter = set.iterator();
            while (tokenIter.hasNext()) {
                ServiceToken token = (ServiceToken) tokenIter.next();

                // A master-bound token must be bound to one of the master tokens currently held as
                // keys in masterEntries.
                if (token.isMasterTokenBound()) {
                    boolean foundMaster = false;
                    Set mySet = masterEntries.keySet();

                    for (Iterator keySetIter = mySet.iterator(); keySetIter.hasNext();) {
                        if (token.isBoundTo((EntityAuthData) keySetIter.next())) {
                            foundMaster = true;
                            break;
                        }
                    }

                    if (!foundMaster) {
                        // The message carries the token's master serial number, which helps to
                        // find the missing master token.
                        throw new MslException(ErrorCodeBase.MASTER_TOKEN_NOT_FOUND, new StringBuilder(missingMasterTokenMessage).append(token.masterTokenSerialNumber).toString());
                    }
                }

                // A user-bound token must match one of the stored user ID tokens, checked by value
                // and not by user ID.
                if (token.isUserIdTokenBound()) {
                    boolean foundUserId = false;
                    for (Iterator mapIter = userIdTokens.values().iterator(); mapIter.hasNext();) {
                        if (token.isUserIdBoundTo((Chunk) mapIter.next())) {
                            foundUserId = true;
                            break;
                        }
                    }
                    if (!foundUserId) {
                        throw new MslException(ErrorCodeBase.USER_ID_TOKEN_NOT_FOUND, new StringBuilder(unboundTokenMessage).append(token.userIdTokenSerialNumber).toString());
                    }
                }
            }

            // Set to true once any token is stored, so persist runs at most once for the whole
            // batch.
            boolean isDirty = false;
            tokenIter = set.iterator();
            while (tokenIter.hasNext()) {
                ServiceToken serviceToken = (ServiceToken) tokenIter.next();
                boolean success = false;
                // A serial of -1 in both fields marks an unbound token, which goes into the shared
                // serviceTokens set.
                if (serviceToken.masterTokenSerialNumber == -1 && serviceToken.userIdTokenSerialNumber == -1) {
                    // HashSet.add does not replace an equal element, so the old equal token is
                    // removed first and the new instance is the one kept.
                    serviceTokens.remove(serviceToken);
                    success = serviceTokens.add(serviceToken);
                } else {
                    // These two checks are independent. A token bound to both a master token and a
                    // user ID token is stored in both maps.
                    if (serviceToken.isMasterTokenBound()) {
                        // The map is keyed by Long, so the primitive serial is boxed before
                        // lookup. A missing bucket is created on first use.
                        Set keySet = (Set) masterBoundServiceTokens.get(new Long(serviceToken.masterTokenSerialNumber));
                        if (keySet == null) {
                            keySet = newServiceTokenSet();
                            masterBoundServiceTokens.put(new Long(serviceToken.masterTokenSerialNumber), keySet);
                        }
                        keySet.remove(serviceToken);
                        success = keySet.add(serviceToken);
                    }
                    if (serviceToken.isUserIdTokenBound()) {
                        Set keySet = (Set) userBoundServiceTokens.get(new Long(serviceToken
                                .userIdTokenSerialNumber));
                        if (keySet == null) {
                            keySet = newServiceTokenSet();
                            userBoundServiceTokens.put(new Long(serviceToken
                                    .userIdTokenSerialNumber), keySet);
                        }
                        keySet.remove(serviceToken);
                        success = keySet.add(serviceToken);
                    }
                }
                // Because the equal token was just removed, add returns true. Every token that
                // reaches a set therefore marks the store dirty.
                if (isDirty || success) {
                    isDirty = true;
                }
            }
            if (isDirty) {
                persist();
            }
        }
    }

    /**
     * Drops master entries, sequence numbers, user ID tokens and bound service tokens without
     * releasing DRM keys. The unbound serviceTokens set and currentUser stay as they are, and
     * persist writes the reduced state.
     */
    public final synchronized void clearAll() {
        masterEntries.clear();
        sequenceNumbers.clear();
        userIdTokens.clear();
        userBoundServiceTokens.clear();
        masterBoundServiceTokens.clear();
        persist();
    }

    public final synchronized void clearCurrentUser() {
        currentUser = null;
    }

    /**
     * removeUserIdToken does not persist, so this method persists once after removing all of them.
     */
    public final synchronized void removeAllUserIdTokens() {
        // iterate over a copy, the removal changes the map
        ArrayList userIdTokenListCopy = new ArrayList(userIdTokens.values());
        Iterator tokenIter = userIdTokenListCopy.iterator();
        while (tokenIter.hasNext()) {
            // Each removal also drops the service tokens bound to that user ID token.
            removeUserIdToken((Chunk) tokenIter.next());
        }

        userIdTokens.size();

        persist();
    }

    /**
     * Builds a fresh JSON object with six arrays, one for each kind of token data, and stores its
     * text under storageKey. Any Throwable is caught and dropped, so the caller cannot tell a
     * failed write, and the stored copy stays at its last successful state.
     */
    public final synchronized void persist() {
        try {
            JsonObject2 persistTokens = new JsonObject2();

            // store master tokens in our persistent json object
            JsonArray masterTokensJSONArray = new JsonArray();
            // JsonObject2.put takes the value first and the key second. The array is attached
            // before it is filled.
            persistTokens.put( masterTokensJSONArray, rootElementName);
            for (Iterator masterTokensIter = masterEntries.keySet().iterator(); masterTokensIter.hasNext();) {
                EntityAuthData nextAuthData = (EntityAuthData) masterTokensIter.next();

                // create new json object within the array
                JsonObject2 masterTokenEntry = new JsonObject2();

                // Tokens are stored as Base64 text of their encoded bytes. An encoding failure
                // ends the whole persist and is swallowed.
                String masterTokenString = encodeToString( nextAuthData );
                masterTokenEntry.put((Object) masterTokenString, masterTokenKey);

                EnvelopeCryptoContext cryptoContext = (EnvelopeCryptoContext)masterEntries.get(nextAuthData);
                if (null != cryptoContext) {
                    // The master entry's crypto context is saved as the headers it builds, under
                    // masterEntryKey, next to the encoded master token.
                    masterTokenEntry.put(cryptoContext.buildHeaders(), masterEntryKey);
                }
                // done adding to json object
                masterTokensJSONArray.items.add(masterTokenEntry);

            }
            // done storing master tokens

            // store user tokens next
            JsonArray userTokensJSONArray = new JsonArray();
            persistTokens.put(userTokensJSONArray, userIdTokensKey);
            for (Iterator userTokensIter = userIdTokens.keySet().iterator(); userTokensIter.hasNext();) {
                String nextUsername = (String) userTokensIter.next();
                JsonObject2 userTokenEntry = new JsonObject2();
                Chunk userIdToken = (Chunk) userIdTokens.get(nextUsername);

                // store username
                userTokenEntry.put((Object) nextUsername, userIdKey);

                if (null != userIdToken) {
                    // encode user token into json object
                    String userIdString = encodeToString( userIdToken );
                    userTokenEntry.put((Object) userIdString, userIdTokenKey);

                    long masterTokenSerial = userIdToken.masterSerialNumber;
                    // The master serial is stored beside the user ID token, so the binding is
                    // recorded in the JSON entry itself.
                    userTokenEntry.put(new Long(masterTokenSerial), serialNumberKey);

                }
                userTokensJSONArray.items.add(userTokenEntry);
            }
            // done storing user tokens

            // store sequence numbers next
            JsonArray sequenceNumbersJSONArray = new JsonArray();
            persistTokens.put(sequenceNumbersJSONArray, sequenceNumbersKey);
            for (Iterator sequenceIter = sequenceNumbers.keySet().iterator(); sequenceIter.hasNext();) {
                Long entityId = (Long) sequenceIter.next();
                JsonObject2 sequenceJSONEntry = new JsonObject2();
                sequenceJSONEntry.put( entityId, serialNumberKey );
                // Each entry pairs an entity serial number with its last issued sequence number.
                sequenceJSONEntry.put( sequenceNumbers.get(entityId), sequenceValueKey );
                sequenceNumbersJSONArray.items.add(sequenceJSONEntry);
            }

            // store service tokens next
            JsonArray serviceTokensJSONArray = new JsonArray();
            persistTokens.put(serviceTokensJSONArray, serviceTokensKey);
            for (Iterator serviceIter = serviceTokens.iterator(); serviceIter.hasNext();) {
                ServiceToken serviceToken = (ServiceToken) serviceIter.next();
                String serviceTokenString = encodeToString( serviceToken );
                // Unbound tokens are written as bare strings, not as objects, because they have no
                // serial numbers to record.
                serviceTokensJSONArray.items.add(serviceTokenString);
            }
            // done storing service tokens

            // store master bound service tokens
            JsonArray masterBoundTokensJSONArray = new JsonArray();
            persistTokens.put(masterBoundTokensJSONArray, masterBoundTokensKey);

            Set masterBoundKeySet = masterBoundServiceTokens.keySet();
            for (Iterator masterBoundIter = masterBoundKeySet.iterator(); masterBoundIter.hasNext();) {
                Long masterSerial = (Long) masterBoundIter.next();
                JsonObject2 masterBoundJSONEntry = new JsonObject2();
                masterBoundTokensJSONArray.items.add(masterBoundJSONEntry);
                // Each entry holds the master serial and an array of that master token's service
                // tokens.
                masterBoundJSONEntry.put( masterSerial, serialNumberKey );

                JsonArray boundServiceTokens = new JsonArray();
                masterBoundJSONEntry.put( boundServiceTokens, masterServiceTokensKey);

                Set tmpKeySet = (Set)masterBoundServiceTokens.get(masterSerial);
                if (null != tmpKeySet) {
                    for (Iterator tmpIter = tmpKeySet.iterator(); tmpIter.hasNext();) {
                        ServiceToken tmpToken = (ServiceToken) tmpIter.next();
                        JsonObject2 tmpTokenEntry = new JsonObject2();
                        boundServiceTokens.items.add(tmpTokenEntry);

                        // For tokens also bound to a user ID token, the user serial is recorded in
                        // the token's entry.
                        if (tmpToken.isUserIdTokenBound()) {
                            long userSerialNumber = tmpToken.userIdTokenSerialNumber;
                            tmpTokenEntry.put( new Long(userSerialNumber), masterSerialKey );
                        }
                        String serviceTokenString = encodeToString( tmpToken );
                        tmpTokenEntry.put( (Object) serviceTokenString, serviceTokenKey );
                    }
                }
            }
            // done storing master bound tokens

            // store user bound tokens
            JsonArray userBoundTokensJSONArray = new JsonArray();
            persistTokens.put(userBoundTokensJSONArray, userBoundTokensKey);
            Set userBoundKeySet = userBoundServiceTokens.keySet();
            for (Iterator userBoundIter = userBoundKeySet.iterator(); userBoundIter.hasNext();) {
                Long userSerialKey = (Long) userBoundIter.next();
                JsonObject2 userBoundJSONEntry = new JsonObject2();
                userBoundTokensJSONArray.items.add(userBoundJSONEntry);
                // Each entry holds the user ID token serial and an array of its service tokens.
                userBoundJSONEntry.put( userSerialKey, masterSerialKey);

                JsonArray userBoundServiceTokensJSONArray = new JsonArray();
                userBoundJSONEntry.put( userBoundServiceTokensJSONArray, masterServiceTokensKey);

                Set userBoundTokensKeySet = (Set)userBoundServiceTokens.get(userSerialKey);
                if (null != userBoundTokensKeySet) {
                    for (Iterator tokenIter = userBoundTokensKeySet.iterator(); tokenIter.hasNext();) {
                        ServiceToken nextToken = (ServiceToken) tokenIter.next();
                        JsonObject2 userTokenJSONEntry = new JsonObject2();
                        userBoundServiceTokensJSONArray.items.add(userTokenJSONEntry);

                        // For tokens also bound to a master token, the master serial is recorded
                        // in the token's entry.
                        if (nextToken.isMasterTokenBound()) {
                            long masterTokenSerialNumber = nextToken.masterTokenSerialNumber;
                            userTokenJSONEntry.put( new Long(masterTokenSerialNumber), serialNumberKey );
                        }

                        String userServiceTokenString = encodeToString( nextToken );
                        userTokenJSONEntry.put( (Object) userServiceTokenString, serviceTokenKey );
                    }
                }
            }
            // done storing user bound service tokens

            // the stored tokens and keys are not written to the log
            Log2.debug(storeLogPrefix);

            // Replaces the previous snapshot in full. Nothing is merged with what was stored
            // before.
            PreferenceStore2.putString( ((AppConfig)mslContext).storage.context, storageKey, persistTokens.toString());


        } catch (Throwable e) {
            // persisting is best effort, failures are ignored
        }
    }

    /**
     * Removes service tokens matching a filter and returns whether any were removed. It never
     * persists, so callers that need the change stored call persist. userId is compared with each
     * token's name. Exactly one of three branches runs: name only, master token with an optional
     * name, or user ID token with optional name and master filters. With all three arguments null,
     * nothing is removed and the result is false.
     */
    public final boolean removeServiceTokens(String userId, EntityAuthData authData, Chunk userIdToken) throws MslException {
        Objects.toString(authData);
        Objects.toString(userIdToken);
        // A user ID token and a master token passed together must belong to each other. If they do
        // not, nothing is removed.
        if (null != userIdToken && null != authData && !userIdToken.isBoundTo(authData)) {
            throw new MslException(ErrorCodeBase.USER_ID_TOKEN_MASTER_TOKEN_MISMATCH, new StringBuilder(userMismatchMessage)
                    .append(userIdToken.masterSerialNumber).append(mismatchSuffix)
                    .append(authData.serialNumber).toString());
        }
        boolean removeToken = false;

        // With only a name, every token with that name is removed from all three collections.
        if (null != userId && null == authData && null == userIdToken) {
            /* remove all tokens matching this userId. */
            Iterator generalServiceIter = serviceTokens.iterator();
            while (generalServiceIter.hasNext()) {
                ServiceToken tmpToken = (ServiceToken) generalServiceIter.next();
                if (tmpToken.name.equals(userId)) {
                    generalServiceIter.remove();
                    removeToken = true;
                }
            }

            // The iterators over the ConcurrentHashMap are weakly consistent, so calling put or
            // remove on the map during the loop does not throw ConcurrentModificationException.
            for (Iterator masterBoundIter = masterBoundServiceTokens.entrySet().iterator(); masterBoundIter.hasNext();) {
                Map.Entry masterBoundEntry = (Map.Entry) masterBoundIter.next();
                Long masterSerialNumber = (Long) masterBoundEntry.getKey();
                Set masterBoundSet1 = (Set) masterBoundEntry.getValue();
                Iterator masterBoundTokenIter = masterBoundSet1.iterator();
                while (masterBoundTokenIter.hasNext()) {
                    ServiceToken masterBoundToken = (ServiceToken) masterBoundTokenIter.next();
                    if (masterBoundToken.name.equals(userId)) {
                        masterBoundTokenIter.remove();
                        removeToken = true;
                    }
                }
                // A bucket that has become empty is dropped, so no empty set is left for later
                // lookups or for persist to write.
                if (masterBoundSet1.size() > 0) {
                    masterBoundServiceTokens.put(masterSerialNumber, masterBoundSet1);
                } else {
                    masterBoundServiceTokens.remove(masterSerialNumber);
                }
            }

            for (Iterator userBoundIter = userBoundServiceTokens.entrySet().iterator(); userBoundIter.hasNext();) {
                Map.Entry userBoundEntry = (Map.Entry) userBoundIter.next();
                Long userSerialNumber = (Long) userBoundEntry.getKey();
                Set userBoundSet1 = (Set) userBoundEntry.getValue();
                Iterator userBoundTokenIter = userBoundSet1.iterator();
                while (userBoundTokenIter.hasNext()) {
                    ServiceToken userBoundToken = (ServiceToken) userBoundTokenIter.next();
                    if (userBoundToken.name.equals(userId)) {
                        userBoundTokenIter.remove();
                        removeToken = true;
                    }
                }
                if (userBoundSet1.size() > 0) {
                    userBoundServiceTokens.put(userSerialNumber, userBoundSet1);
                } else {
                    userBoundServiceTokens.remove(userSerialNumber);
                }
            }
            return removeToken;
        }

        // With a master token and no user ID token, the branch removes that master token's bucket
        // contents and any user-bound tokens also bound to it.
        if (null != authData && null == userIdToken) {
            /* remove all tokens bound to this master token. */
            Set boundTokens = (Set) masterBoundServiceTokens.get(authData.serialNumber);
            if (null != boundTokens) {
                Iterator tokenIter = boundTokens.iterator();
                while (tokenIter.hasNext()) {
                    ServiceToken nextToken = (ServiceToken) tokenIter.next();
                    if (null != userId && !nextToken.name.equals(userId)) {
                        continue;
                    }
                    tokenIter.remove();
                    removeToken = true;
                }
            }

            /* remove all user bound tokens that are also bound to this master token. */
            for (Iterator userBoundIter = userBoundServiceTokens.entrySet().iterator(); userBoundIter.hasNext();) {
                Map.Entry entry = (Map.Entry) userBoundIter.next();
                Long userIdTokenKey = (Long) entry.getKey();
                Set userBoundSet1 = (Set) entry.getValue();
                Iterator userBoundSetIter = userBoundSet1.iterator();
                while (userBoundSetIter.hasNext()) {
                    ServiceToken tmpUserBoundToken = (ServiceToken) userBoundSetIter.next();
                    // && binds tighter than ||, so a token is kept if a name was given and it
                    // differs, or if it is not bound to authData.
                    if (null != userId && !tmpUserBoundToken.name.equals(userId) || !tmpUserBoundToken.isBoundTo(authData)) {
                        continue;
                    }
                    userBoundSetIter.remove();
                    removeToken = true;
                }
                if (userBoundSet1.size() > 0) {
                    userBoundServiceTokens.put(userIdTokenKey, userBoundSet1);
                } else {
                    userBoundServiceTokens.remove(userIdTokenKey);
                }
            }
            return removeToken;
        }

        // With a user ID token, this branch filters by the optional name and the optional master
        // token.
        if (null != userIdToken) {
            /* remove all tokens bound to this userId token. */
            Set userBoundSet1 = (Set)userBoundServiceTokens.get(userIdToken.serialNumber);
            if (null != userBoundSet1) {
                Iterator tmpUserBoundIter = userBoundSet1.iterator();
                while (tmpUserBoundIter.hasNext()) {
                    ServiceToken nextToken = (ServiceToken) tmpUserBoundIter.next();
                    // A token is kept if the name filter or the master filter, when given, does
                    // not match.
                    if (null != userId && !nextToken.name.equals(userId) || null != authData && !nextToken.isBoundTo(authData)) {
                        continue;
                    }
                    tmpUserBoundIter.remove();
                    removeToken = true;
                }
                if (userBoundSet1.size() > 0) {
                    userBoundServiceTokens.put(userIdToken.serialNumber, userBoundSet1);
                } else {
                    userBoundServiceTokens.remove(Long.valueOf(userIdToken.serialNumber));
                }
            }

            /* remove all tokens bound to its master token and to this userId token. */
            Set masterBoundSet = (Set)masterBoundServiceTokens.get(userIdToken.masterSerialNumber);
            if (null != masterBoundSet) {
                Iterator masterBoundIter = masterBoundSet.iterator();
                while (masterBoundIter.hasNext()) {
                    ServiceToken masterToken = (ServiceToken) masterBoundIter.next();
                    if (null != userId && !masterToken.name.equals(userId) || null != authData && !masterToken.isBoundTo(authData) || !masterToken.isUserIdBoundTo(userIdToken)) {
                        continue;
                    }
                    masterBoundIter.remove();
                    removeToken = true;
                }
                if (masterBoundSet.size() > 0) {
                    masterBoundServiceTokens.put(userIdToken.masterSerialNumber, masterBoundSet);
                } else {
                    masterBoundServiceTokens.remove(Long.valueOf(userIdToken.masterSerialNumber));
                }
            }
        }
        // we're done
        return removeToken;
    }

    /**
     * Returns the next sequence number for the entity's serial and stores it. The stored value
     * must lie between 0 and 2^53 inclusive. For example, no entry gives 1, stored 5 gives 6, and
     * stored 2^53 wraps to 0. Every call persists the whole store.
     */
    @Override
    public final synchronized long nextSequenceNumber(EntityAuthData entityAuthData) {
        long entityId = entityAuthData.serialNumber;
        Long sequenceLong = (Long) sequenceNumbers.get(entityId);
        long sequenceNumber;
        if (null != sequenceLong) {
            sequenceNumber = sequenceLong.longValue();
        } else {
            sequenceNumber = 0;
        }
        // A value outside 0 to 2^53 means the stored state is corrupt, so this throws an unchecked
        // exception instead of issuing a number.
        if (sequenceNumber < 0 || sequenceNumber > 9007199254740992L) {
            throw new MslInternalException(new StringBuilder(sequenceOverflowMessage)
                    .append(sequenceNumber)
                    .append(sequenceOverflowSuffix).toString());
        }
        if (sequenceNumber != 9007199254740992L) {
            sequenceNumber += 1;
        } else {
            sequenceNumber = 0;
        }
        // The map is updated before persist, so the number returned is also the one written out.
        sequenceNumbers.put(entityId, sequenceNumber);
        persist();

        return sequenceNumber;
    }

    /**
     * Purge master token entry, cleaning up all related user id tokens and service tokens.
     */
    public final void purgeMasterEntry(EntityAuthData authData) {
        Objects.toString(authData);
        synchronized (this) {
            // Before the entry is removed, currentUser is rebuilt from the registry's stored user
            // ID and its user ID token.
            String mslCurrProfileGuid = ((AppConfig) mslContext).userAgent.getCurrentProfileGuid();
            String currentUserIdStored = ((AppConfig) mslContext).userAgent.getMSLUserCredentialRegistry().getUserId();
            if (mslCurrProfileGuid != null) { mslCurrProfileGuid.equals(currentUserIdStored); }
            Chunk currentUserIdToken = getUserIdToken(currentUserIdStored);
            if (null != currentUserIdToken) {
                // getMostRecentMasterToken runs while authData is still in masterEntries, so the
                // Challenge may refer to the master token being purged.
                currentUser = new Challenge(currentUserIdStored, getMostRecentMasterToken(), currentUserIdToken);
            } else {
                // A logout is requested only when the stored user has no user ID token and no
                // earlier currentUser is held.
                if (null == currentUser) {
                    ((AppConfig) mslContext).userAgent.requestMslLogout();
                }
            }
            Objects.toString(currentUser);
        }

        // The entry is removed before it is checked. A context of the wrong type is therefore
        // already gone when the exception below is thrown.
        CryptoContext cryptoContext = (CryptoContext) masterEntries.remove(authData);

        if (null != cryptoContext) {

            if (!(cryptoContext instanceof EnvelopeCryptoContext)) {
                throw new IllegalStateException(new StringBuilder(unexpectedEntryMessage).append(cryptoContext).toString());
            }

            EnvelopeCryptoContext castContext = (EnvelopeCryptoContext) cryptoContext;
            CryptoEngine cryptoEngine = castContext.cryptoEngine;
            Envelope envelope = castContext.envelope;
            DrmSessionBase session = (DrmSessionBase) cryptoEngine.session;
            // Keys are removed only when there is an envelope, a MediaDrm, a key set ID and key
            // data. Any missing piece just skips removal.
            if (envelope != null && session.mediaDrm != null) {
                byte[] keySetId = envelope.keySetId;
                if (keySetId != null) {
                    if (Log.debugEnabled) {
                        // Only a hash of the key set ID is logged, and only when debug logging is
                        // on.
                        Log.logDebugFormat(DrmSessionBase.TAG, releaseLogMessage, new Object[]{HashUtils.hash(keySetId)});
                    }
                    if (envelope.keyData == null) {
                        Log.debug(DrmSessionBase.TAG, noKeyMessage);
                    } else {
                        Log.debug(DrmSessionBase.TAG, keyPresentMessage);
                        try {
                            AbstractMediaDrm mediaDrm = session.mediaDrm;
                            if (mediaDrm != null) {
                                mediaDrm.removeKeys(envelope.keySetId);
                            }
                        } catch (Exception e) {
                            // A failure to remove keys is logged and swallowed, so the purge still
                            // releases the session and cleans up.
                            Log.error(DrmSessionBase.TAG, releaseFailureMessage, e);
                        }
                    }
                }
            }
            // The session is released for every envelope context found, whether or not keys were
            // removed.
            session.release(envelope);
            long entityId = authData.serialNumber;
            Set masterKeySet = masterEntries.keySet();
            for (Iterator masterKeysIter = masterKeySet.iterator(); masterKeysIter.hasNext();) {
                if (((EntityAuthData) masterKeysIter.next()).serialNumber == entityId) {
                    // another master token with this serial number is still stored
                    return;
                }
            }
            sequenceNumbers.remove(Long.valueOf(entityId));
            // no other master token with this serial number remains, so clean up the user and service tokens
            Collection userIdTokensCollection = userIdTokens.values();
            // Iterating values() while removeUserIdToken removes entries is allowed, because
            // ConcurrentHashMap iterators do not fail on concurrent changes.
            for (Iterator tokens = userIdTokensCollection.iterator(); tokens.hasNext();) {
                Chunk token = (Chunk) tokens.next();
                if (token.isBoundTo(authData)) {
                    removeUserIdToken(token);
                }
            }
            try {
                // With only a master token given, removes its master-bound tokens and the
                // user-bound tokens bound to it. MslException is a checked exception, so it is
                // wrapped as unchecked here.
                removeServiceTokens(null, authData, null);
            } catch (MslException msle) {
                throw new MslInternalException(masterRemovalErrorMessage, msle);
            }
        } else {
            Objects.toString(authData);
            ((AppConfig) mslContext).reportError( logoutAction, null, null );
        }
    }

    @Override
    public final synchronized void addUserIdToken(String userId, Chunk token) throws MslException {
        Set masterKeySet = masterEntries.keySet();
        for (Iterator masterKeysIter = masterKeySet.iterator(); masterKeysIter.hasNext();) {
            EntityAuthData authData = (EntityAuthData) masterKeysIter.next();
            if (token.isBoundTo(authData)) {
                Chunk oldToken = (Chunk) userIdTokens.get(userId);
                Objects.toString(oldToken);
                Objects.toString(token);
                userIdTokens.put(userId, token);
                /**
                 * If we added a different token for the user then persist the token store.
                 */
                if (null == oldToken || !oldToken.equals(token)) {
                    persist();
                }
                return;
            }

        }
        // No stored master token accepted this token, so nothing was changed.
        throw new MslException(ErrorCodeBase.USER_ID_TOKEN_MASTER_TOKEN_NOT_FOUND, new StringBuilder(userMismatchMessage).append(token.masterSerialNumber).toString());
    }

    @Override
    public final synchronized CryptoContext getMasterEntry(EntityAuthData entityAuthData) {
        return (CryptoContext)masterEntries.get(entityAuthData);
    }

    public final synchronized Challenge getCurrentUser() {
        return currentUser;
    }

    @Override
    public final synchronized EntityAuthData getMostRecentMasterToken() {
        EntityAuthData mostRecentMasterToken = null;
        for (Iterator masterIter = masterEntries.keySet().iterator(); masterIter.hasNext();) {
            EntityAuthData nextToken = (EntityAuthData) masterIter.next();
            if (mostRecentMasterToken != null && !nextToken.isNewerThan(mostRecentMasterToken)) {
                continue;
            }

            // never entered while scratchCounter keeps its initial value
            if ((scratchCounter ^ 0x11c3) != 0) {
                while (true) {
                    int counter = scratchCounter;
                    int shifted = counter + 39;
                    if (shifted != 1) {
                        if (shifted != 11) {
                            if (shifted != 62) {
                                if (shifted != 159) {
                                    continue;
                                }
                                scratchCounter = counter ^ 0x919;
                            }
                            while (true) {
                                scratchCounter = scratchCounter * 28 * 46;
                            }
                        }
                        while (true) {
                            scratchCounter = (scratchCounter ^ 0x6e5) + counter;
                        }
                    }
                    while (true) {
                        scratchCounter >>= 41;
                    }
                }
            }
            mostRecentMasterToken = nextToken;
        }
        return mostRecentMasterToken;
    }

    @Override
    public final synchronized Set getServiceTokens(EntityAuthData masterToken, Chunk userIdToken) {
        try {
            Set returnSet;
            // The only rejected combination is a user ID token with no master token. That case
            // goes to the else branch.
            if (userIdToken == null || masterToken != null) {
                // Service tokens are not returned for a user ID token that belongs to a different
                // master token.
                if (null != userIdToken && !userIdToken.isBoundTo(masterToken))
                    throw new MslException(ErrorCodeBase.USER_ID_TOKEN_MASTER_TOKEN_MISMATCH, new StringBuilder(userMismatchMessage)
                            .append(userIdToken.masterSerialNumber)
                            .append(mismatchSuffix)
                            .append(masterToken.serialNumber).toString());

                returnSet = newServiceTokenSet();

                returnSet.addAll(serviceTokens);

                if (null != masterToken) {
                    Set comparisonSet = (Set) masterBoundServiceTokens.get(new Long(masterToken.serialNumber));
                    Iterator masterBoundTokenIter;
                    if (null != comparisonSet) {
                        masterBoundTokenIter = comparisonSet.iterator();
                        while (masterBoundTokenIter.hasNext()) {
                            ServiceToken serviceToken = (ServiceToken) masterBoundTokenIter.next();
                            if (!serviceToken.isUserIdTokenBound()) {
                                returnSet.add(serviceToken);
                            }
                        }
                    }
                }
                if (null != userIdToken) {
                    Set comparisonSet = (Set)userBoundServiceTokens.get(new Long( userIdToken.serialNumber));
                    if (null != comparisonSet) {
                        Iterator userBoundTokenIter = comparisonSet.iterator();
                        while (userBoundTokenIter.hasNext()) {
                            ServiceToken userBoundServiceToken = (ServiceToken)userBoundTokenIter.next();
                            if (userBoundServiceToken.isBoundTo(masterToken)) {
                                returnSet.add(userBoundServiceToken);
                            }
                        }
                    }
                }
            } else { // else if userIdToken != null and masterToken == null
                throw new MslException(ErrorCodeBase.MASTER_TOKEN_REQUIRED);
            }

            return returnSet;
        } catch (Throwable t) {
            // The interface method declares no checked exceptions, so MslException is rethrown
            // unchanged without being wrapped.
            throw rethrowUnchecked(t);
        }
    }

    @Override
    public final Chunk getUserIdToken(String currentProfileGuid) {
        if (null != currentProfileGuid) {
            return (Chunk) userIdTokens.get(currentProfileGuid);
        } else {
            return null;
        }
    }

    /**
     * All service token sets come from here, so membership and replacement depend on
     * ServiceToken's equals and hashCode.
     */
    public static HashSet newServiceTokenSet() {
        return new HashSet();
    }

    /**
     * Removes the first stored entry equal to the token, together with that token's bound service
     * tokens. It neither locks nor persists. A token that is not stored changes nothing, and its
     * service tokens are kept.
     */
    public final void removeUserIdToken(Chunk token) {
        Objects.toString(token);
        Set masterSet = masterEntries.keySet();
        EntityAuthData authData = null;
        for (Iterator masterFilterIter = masterSet .iterator(); masterFilterIter.hasNext();) {
            EntityAuthData tmpData = (EntityAuthData) masterFilterIter.next();
            // The first master token the user ID token is bound to is passed on as a filter. If
            // none is found, authData stays null and service tokens are removed without a master
            // filter.
            if (token.isBoundTo(tmpData)) {
                authData = tmpData;
                break;
            }
        }
        Set userIdSet = userIdTokens.entrySet();
        for (Iterator userIdIter = userIdSet.iterator(); userIdIter.hasNext();) {
            Map.Entry entry = (Map.Entry) userIdIter.next();
            if (((Chunk) entry.getValue()).equals(token)) {
                String userId = (String) entry.getKey();
                userIdTokens.remove(userId);
                try {
                    removeServiceTokens(null, authData, token);
                } catch (MslException msle) {
                    throw new MslInternalException(userIdTokenRemovalErrorMessage, msle);
                }
                break;
            }
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler needs no throws clause
     * while the original throwable propagates. The return type lets callers write throw
     * rethrowUnchecked(t).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T { throw (T)t; }

    @Override
    public final synchronized void removeMasterToken(EntityAuthData token) {
        // purgeMasterEntry does not persist on its own, so persist runs here afterwards, even when
        // no entry was found.
        purgeMasterEntry(token);
        persist();
    }

    @Override
    public final synchronized void removeUserIdTokenAndPersist(Chunk token) {
        removeUserIdToken(token);
        persist();
    }

    @Override
    public final synchronized void removeServiceTokensAndPersist(String id, EntityAuthData authData, Chunk chunk) throws MslException {
        // persist runs only when something was actually removed.
        if (removeServiceTokens(id, authData, chunk)) {
            persist();
        }
    }

    @Override
    public final synchronized void putMasterEntry(EntityAuthData authData, CryptoContext cc) {
        if ( cc == null ) {
            Objects.toString(authData);
            removeMasterToken(authData);
        } else {
            cc.toString();
            Objects.toString(authData);
            // Putting a key that is already stored replaces its context.
            masterEntries.put(authData, cc);
            persist();
        }
    }

    // Encodes the object and returns its bytes as Base64 text.
    public final String encodeToString( Encodable enc ) throws MslEncoderException {
        // The output is standard Base64 length, four characters for every started three-byte
        // group. For example, 10 bytes give 4*3 + 4 = 16 characters.
        byte[] encoded = enc.toByteArray(encoderFactory, EncoderFormat.DEFAULT);
        int length = encoded.length;
        if (length < 0) {
            throw new IllegalArgumentException(new StringBuilder(negativeLengthMessage).append(length).toString());
        } else if (length <= encoded.length) {
            int fullGroups = 4 * (length / 3);
            int remainder = length % 3;
            int outputLength = fullGroups + (remainder > 0 ? 4 : 0);
            byte[] output = new byte[outputLength];
            int inputPos = 0;
            int outputPos = 0;
            int lastGroupStart = length - 2;

            // Whole three-byte groups are encoded while at least three bytes remain. For 10 bytes,
            // groups start at 0, 3 and 6, and the loop stops at 9 because 9 < 8 is false.
            while (inputPos < lastGroupStart) {
                Base64Codec.encodeGroup(encoded, inputPos, 3, output, outputPos, 0);
                inputPos += 3;
                outputPos += 4;
            }

            // One or two leftover bytes become a final four-character group. For 10 bytes, one
            // byte remains and outputPos ends at 16.
            if (inputPos < length) {
                int tail = length - inputPos;
                Base64Codec.encodeGroup(encoded, inputPos, tail, output, outputPos, 0);
                outputPos += 4;
            }

            if (output.length - outputPos >= 1) {
                byte[] trimmed = new byte[outputPos];
                System.arraycopy(output, 0, trimmed, 0, outputPos);
                output = trimmed;
            }

            String result;
            try {
                result = new String(output, charsetName);
            } catch (UnsupportedEncodingException e) {
                result = new String(output);
            }

            return result;
        } else {
            throw new IllegalArgumentException(String.format(formatMessage,
                    new Object[]{Integer.valueOf(0), Integer.valueOf(length), Integer.valueOf(encoded.length)}));
        }
    }

    /**
     * Assigns every static string with RsaKeyStore.decode. These strings supply exception and log
     * messages and the JSON keys used by persist, so changing one changes the stored layout.
     * Passing true runs the whole assignment twice.
     */
    public static void initStrings(boolean b) {
        if (b) { initStrings(false); }
        releaseLogMessage = RsaKeyStore.decode("");
        userMismatchMessage = RsaKeyStore.decode("");
        serviceTokenKey = RsaKeyStore.decode("");
        unboundTokenMessage = RsaKeyStore.decode("");
        formatMessage = RsaKeyStore.decode("");
        unexpectedEntryMessage = RsaKeyStore.decode("");
        userIdTokenRemovalErrorMessage = RsaKeyStore.decode("");
        serialNumberKey = RsaKeyStore.decode("");
        userIdKey = RsaKeyStore.decode("");
        serviceTokensKey = RsaKeyStore.decode("");
        masterBoundTokensKey = RsaKeyStore.decode("");
        masterSerialKey = RsaKeyStore.decode("");
        userBoundTokensKey = RsaKeyStore.decode("");
        userIdTokenKey = RsaKeyStore.decode("");
        keyPresentMessage = RsaKeyStore.decode("");
        masterEntryKey = RsaKeyStore.decode("");
        sequenceNumbersKey = RsaKeyStore.decode("");
        missingMasterTokenMessage = RsaKeyStore.decode("");
        logoutAction = RsaKeyStore.decode("");
        negativeLengthMessage = RsaKeyStore.decode("");
        masterTokenKey = RsaKeyStore.decode("");
        nullContextMessage = RsaKeyStore.decode("");
        sequenceOverflowMessage = RsaKeyStore.decode("");
        releaseFailureMessage = RsaKeyStore.decode("");
        sequenceValueKey = RsaKeyStore.decode("");
        userIdTokensKey = RsaKeyStore.decode("");
        nullCryptoMessage = RsaKeyStore.decode("");
        charsetName = RsaKeyStore.decode("");
        storageKey = RsaKeyStore.decode("");
        mismatchSuffix = RsaKeyStore.decode("");
        storeLogPrefix = RsaKeyStore.decode("");
        masterRemovalErrorMessage = RsaKeyStore.decode("");
        noKeyMessage = RsaKeyStore.decode("");
        masterServiceTokensKey = RsaKeyStore.decode("");
        sequenceOverflowSuffix = RsaKeyStore.decode("");
        rootElementName = RsaKeyStore.decode("");
    }

}
