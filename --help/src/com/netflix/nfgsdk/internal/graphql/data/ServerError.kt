package com.netflix.nfgsdk.internal.graphql.data

import android.view.ViewConfiguration
import com.a.c.AuthFailureError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.netflix.nfgsdk.internal.graphql.data.b.error
import com.netflix.nfgsdk.internal.graphql.data.d.VolleyError
import com.netflix.nfgsdk.internal.graphql.data.d.logVx
import com.netflix.nfgsdk.internal.graphql.data.fragment.Request
import kotlin.jvm.internal.Intrinsics

/**
 * Query with two required variables. Equality and hashing cover both, so two instances with the
 * same leaderboard name and entry limit compare equal.
 */
class ServerError(val leaderboardName: String, val maxEntries: Int) : Query<ServerError.Data> {

    /**
     * Root of the response. A null ngpLeaderboard hashes to 0.
     */
    class Data(val ngpLeaderboard: NgpLeaderboard?) : Query.Data {

        public override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is Data) {
                return false
            }
            if (!Intrinsics.areEqual(ngpLeaderboard, obj.ngpLeaderboard)) {
                return false
            }
            return true
        }

        public override fun hashCode(): Int {
            val leaderboard = ngpLeaderboard
            return if (leaderboard == null) 0 else leaderboard.hashCode()
        }

        public override fun toString(): String = "Data(ngpLeaderboard=" + ngpLeaderboard + ')'
    }

    class NgpLeaderboard(
        val __typename: String,
        val onNGPLeaderboard: OnNGPLeaderboard?
    ) {

        public override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is NgpLeaderboard) {
                return false
            }
            if (!Intrinsics.areEqual(__typename, obj.__typename)) {
                return false
            }
            if (!Intrinsics.areEqual(onNGPLeaderboard, obj.onNGPLeaderboard)) {
                return false
            }
            return true
        }

        public override fun hashCode(): Int {
            // The 0 * 31 term is zero, so this is 31 * typename hash plus the fragment's hash, or
            // plus 0 when the fragment is null.
            val i = ((0 * 31) + __typename.hashCode()) * 31
            val leaderboard = onNGPLeaderboard
            return i + (if (leaderboard == null) 0 else leaderboard.hashCode())
        }

        public override fun toString(): String = "NgpLeaderboard(__typename=" + __typename + ", onNGPLeaderboard=" + onNGPLeaderboard + ')'
    }

    class PlayerCentricEntries(
        val __typename: String,
        val leaderboardEntries: Request?
    ) {

        public override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is PlayerCentricEntries) {
                return false
            }
            if (!Intrinsics.areEqual(__typename, obj.__typename)) {
                return false
            }
            if (!Intrinsics.areEqual(leaderboardEntries, obj.leaderboardEntries)) {
                return false
            }
            return true
        }

        public override fun hashCode(): Int {
            val i = ((0 * 31) + __typename.hashCode()) * 31
            val entries = leaderboardEntries
            return i + (if (entries == null) 0 else entries.hashCode())
        }

        public override fun toString(): String = "PlayerCentricEntries(__typename=" + __typename + ", leaderboardEntries=" + leaderboardEntries + ')'
    }

    class OnNGPLeaderboard(
        val name: String,
        val playerCentricEntries: PlayerCentricEntries?
    ) {

        public override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is OnNGPLeaderboard) {
                return false
            }
            if (!Intrinsics.areEqual(name, obj.name)) {
                return false
            }
            if (!Intrinsics.areEqual(playerCentricEntries, obj.playerCentricEntries)) {
                return false
            }
            return true
        }

        public override fun hashCode(): Int {
            val i = ((0 * 31) + name.hashCode()) * 31
            val entries = playerCentricEntries
            return i + (if (entries == null) 0 else entries.hashCode())
        }

        public override fun toString(): String = "OnNGPLeaderboard(name=" + name + ", playerCentricEntries=" + playerCentricEntries + ')'
    }

    /**
     * The id below is a 64-hex-digit hash tied to this exact text, so edit the document and the id
     * together.
     */
    public override fun document(): String = "query LeaderboardPlayerCenteredEntries(\$leaderboardName: ID!, \$maxEntries: Int!) { ngpLeaderboard(leaderboardName: \$leaderboardName) { __typename ... on NGPLeaderboard { name playerCentricEntries(maxEntries: \$maxEntries) { __typename ...leaderboardEntries } } } }  fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValue player { __typename ...publicUser } }  fragment leaderboardEntries on NGPLeaderboard_EntriesConnection { pageInfo { __typename ...pageInfo } edges { node { __typename ...leaderboardEntry } } }"

    public override fun name(): String = "LeaderboardPlayerCenteredEntries"

    public override fun id(): String = "59a8d27de73b62243ee00b325c96174e2b603eb4168dba1b35bdd906c6703d1a"

    public override fun adapter(): Adapter<Data> = VolleyError.JSONException.obj()

    /**
     * The root field name is decoded at runtime. intern() returns the shared canonical String for
     * that name.
     */
    public override fun rootField(): CompiledField =
        CompiledField.Builder(decrypt(intArrayOf(1861493850, -1662734835), 4 - (ViewConfiguration.getPressedStateDuration() shr 16)).intern(), error.type).selections(com.netflix.nfgsdk.internal.graphql.data.c.ServerError.AuthFailureError()).build()

    public override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is ServerError) {
            return false
        }
        if (!Intrinsics.areEqual(leaderboardName, obj.leaderboardName)) {
            return false
        }
        if (maxEntries != obj.maxEntries) {
            return false
        }
        return true
    }

    /**
     * maxEntries.hashCode() is the int itself, so name "x" with 10 entries gives 31 *
     * "x".hashCode() + 10.
     */
    public override fun hashCode(): Int = (leaderboardName.hashCode() * 31) + maxEntries.hashCode()

    public override fun toString(): String = "LeaderboardPlayerCenteredEntriesQuery(leaderboardName=" + leaderboardName + ", maxEntries=" + maxEntries + ')'

    public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        logVx.toJson(writer, customScalarAdapters, this)
    }

    companion object {
        /**
         * Filled by init on first use of the companion, so it is set before decrypt reads it.
         */
        private var encodedKeys = IntArray(0)

        init {
            initKeys()
        }

        private fun initKeys() {
            // Eighteen keys. Indexes 0 to 15 serve the rounds, and 16 and 17 serve the final step.
            encodedKeys = intArrayOf(989502937, 522950617, -1989478657, 882138944, 893430755, -255491696, -879655013, -1289430946, -381462237, -1148278245,
                    -625382862, -1495918032, 423914168, -470359130, -640526770, 980837286, -387426058, -2014250044)
        }

        // Decodes an obfuscated string with the key table, two ints per four chars.
        private fun decrypt(encrypted: IntArray, length: Int): String = synchronized(AuthFailureError.valueOf) {
            // One block is four 16-bit chars taken from two ints.
            val block = CharArray(4)
            // Two chars per input int, so two ints give four chars. An odd size makes encrypted[i
            // + 1] read past the end and throw.
            val output = CharArray(encrypted.size shl 1)
            // Calls that receive keys get this copy and never touch encodedKeys.
            val keys = encodedKeys.copyOf()
            // The counter and both halves are shared static fields on AuthFailureError. The lock
            // around the whole body keeps concurrent decodes from overwriting each other.
            AuthFailureError.values_3 = 0
            while (AuthFailureError.values_3 < encrypted.size) {
                block[0] = encrypted.get(AuthFailureError.values_3).ushr(16).toChar()
                block[1] = encrypted.get(AuthFailureError.values_3).toChar()
                block[2] = encrypted.get(AuthFailureError.values_3 + 1).ushr(16).toChar()
                block[3] = encrypted.get(AuthFailureError.values_3 + 1).toChar()
                AuthFailureError.AuthFailureError = block[0].toInt().shl(16) + block[1].toInt()
                AuthFailureError.JSONException = block[2].toInt().shl(16) + block[3].toInt()
                AuthFailureError.values(keys)
                // Sixteen rounds. Each round XORs the left half with a round key, mixes it into
                // the right half through AuthFailureError.AuthFailureError, then swaps the halves.
                for (round in 0..15) {
                    AuthFailureError.AuthFailureError = AuthFailureError.AuthFailureError xor keys[round]
                    AuthFailureError.JSONException = AuthFailureError.AuthFailureError(AuthFailureError.AuthFailureError) xor AuthFailureError.JSONException
                    val swap = AuthFailureError.AuthFailureError
                    AuthFailureError.AuthFailureError = AuthFailureError.JSONException
                    AuthFailureError.JSONException = swap
                }
                // This reverses the last round's swap, then applies keys 16 and 17.
                val swap = AuthFailureError.AuthFailureError
                AuthFailureError.AuthFailureError = AuthFailureError.JSONException
                AuthFailureError.JSONException = swap xor keys[16]
                AuthFailureError.AuthFailureError = AuthFailureError.AuthFailureError xor keys[17]
                val left = AuthFailureError.AuthFailureError
                val right = AuthFailureError.JSONException
                block[0] = AuthFailureError.AuthFailureError.ushr(16).toChar()
                block[1] = AuthFailureError.AuthFailureError.toChar()
                block[2] = AuthFailureError.JSONException.ushr(16).toChar()
                block[3] = AuthFailureError.JSONException.toChar()
                AuthFailureError.values(keys)
                // The block starting at int index i fills chars 2i to 2i + 3, so i = 2 writes
                // chars 4 to 7.
                output[AuthFailureError.values_3 shl 1] = block[0]
                output[(AuthFailureError.values_3 shl 1) + 1] = block[1]
                output[(AuthFailureError.values_3 shl 1) + 2] = block[2]
                output[(AuthFailureError.values_3 shl 1) + 3] = block[3]
                AuthFailureError.values_3 += 2
            }
            // length trims the padded output. A length above output.size makes this constructor
            // throw.
            String(output, 0, length)
        }
    }
}
