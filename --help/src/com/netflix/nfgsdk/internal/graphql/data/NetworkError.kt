package com.netflix.nfgsdk.internal.graphql.data

import android.text.TextUtils
import com.a.c.logVx
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.netflix.nfgsdk.internal.graphql.data.b.error
import com.netflix.nfgsdk.internal.graphql.data.d.NetworkError as LeaderboardNameVariables

class NetworkError(
    val leaderboardName: String
) : Query<NetworkError.Data> {
    override fun id(): String {
        return ""
    }

    override fun name(): String {
        return "LeaderboardInfo"
    }

    override fun document(): String {
        return "query LeaderboardInfo(\$leaderboardName: ID!) { ngpLeaderboard(leaderboardName: \$leaderboardName) { __typename ... on NGPLeaderboard { name totalPlayerEntries } } }"
    }

    override fun rootField(): CompiledField = CompiledField.Builder(
            decryptString("", TextUtils.getCapsMode("", 0, 0) + 18899).intern(),
            error.type
        )
                .selections(com.netflix.nfgsdk.internal.graphql.data.c.JSONException.values())
            .build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        LeaderboardNameVariables.valueOf(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> =
        com.netflix.nfgsdk.internal.graphql.data.d.AuthFailureError.AuthFailureError_2.obj(false)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkError) return false
        if (leaderboardName != other.leaderboardName) return false
        return true
    }

    override fun hashCode(): Int {
        return leaderboardName.hashCode()
    }

    override fun toString(): String = "LeaderboardInfoQuery(leaderboardName=$leaderboardName)"

    class Data(
        val ngpLeaderboard: NgpLeaderboard?
    ) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (ngpLeaderboard != other.ngpLeaderboard) return false
            return true
        }

        override fun hashCode(): Int {
            return ngpLeaderboard?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Data(ngpLeaderboard=$ngpLeaderboard)"
        }
    }

    class NgpLeaderboard(
        val __typename: String,
        val onNGPLeaderboard: OnNGPLeaderboard?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NgpLeaderboard) return false
            if (__typename != other.__typename) return false
            if (onNGPLeaderboard != other.onNGPLeaderboard) return false
            return true
        }

        override fun hashCode(): Int {
            var _h = 0
            _h = 31 * _h + __typename.hashCode()
            _h = 31 * _h + (onNGPLeaderboard?.hashCode() ?: 0)
            return _h
        }

        override fun toString(): String {
            return "NgpLeaderboard(__typename=$__typename, onNGPLeaderboard=$onNGPLeaderboard)"
        }
    }

    class OnNGPLeaderboard(
        val name: String,
        val totalPlayerEntries: Int?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnNGPLeaderboard) return false
            if (name != other.name) return false
            if (totalPlayerEntries != other.totalPlayerEntries) return false
            return true
        }

        override fun hashCode(): Int {
            var _h = 0
            _h = 31 * _h + name.hashCode()
            _h = 31 * _h + (totalPlayerEntries?.hashCode() ?: 0)
            return _h
        }

        override fun toString(): String {
            return "OnNGPLeaderboard(name=$name, totalPlayerEntries=$totalPlayerEntries)"
        }
    }

    companion object {
        private const val STRING_KEY = -8735008462583329337L

        // Decodes an obfuscated string literal; the scratch fields in logVx are shared, so they are used under its lock.
        private fun decryptString(encoded: String, seed: Int): String {
            val chars = encoded.toCharArray()
            synchronized(logVx.NetworkError) {
                logVx.valueOf = seed
                val decoded = CharArray(chars.size)
                logVx.AuthFailureError = 0
                while (logVx.AuthFailureError < chars.size) {
                    decoded[logVx.AuthFailureError] = (chars[logVx.AuthFailureError].code.toLong()
                            xor (logVx.AuthFailureError * logVx.valueOf).toLong() xor STRING_KEY).toInt().toChar()
                    logVx.AuthFailureError++
                }
                return String(decoded)
            }
        }
    }
}
