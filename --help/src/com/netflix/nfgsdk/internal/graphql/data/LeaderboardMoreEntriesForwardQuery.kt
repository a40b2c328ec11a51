package com.netflix.nfgsdk.internal.graphql.data

import android.view.ViewConfiguration
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.netflix.nfgsdk.internal.graphql.data.b.error

class LeaderboardMoreEntriesForwardQuery(
  val leaderboardName:String,
  val first:Int?,
  val after:String?) : Query<LeaderboardMoreEntriesForwardQuery.Data> {
    override fun adapter(): Adapter<Data> {
        @Suppress("UNCHECKED_CAST")
        return (com.netflix.nfgsdk.internal.graphql.data.d.Request.valueOf.JSONException as Adapter<Data>).obj()
    }

    override fun document(): String {
        return "query LeaderboardMoreEntriesForward(\$leaderboardName: ID!, \$first: Int, \$after: String) { ngpLeaderboard(leaderboardName: \$leaderboardName) { __typename ... on NGPLeaderboard { name moreEntries(first: \$first, after: \$after) { __typename ...leaderboardEntries } } } }  fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValue player { __typename ...publicUser } }  fragment leaderboardEntries on NGPLeaderboard_EntriesConnection { pageInfo { __typename ...pageInfo } edges { node { __typename ...leaderboardEntry } } }"
    }

    override fun id(): String {
        return ""
    }

    override fun name(): String {
        return "LeaderboardMoreEntriesForward"
    }

    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            decode(((ViewConfiguration.getTouchSlop() shr 8) + 46033).toChar(), ViewConfiguration.getLongPressTimeout() shr 16, "", "", "").intern(),
            error.type
        ).selections(com.netflix.nfgsdk.internal.graphql.data.c.valueOf.AuthFailureError()).build()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        com.netflix.nfgsdk.internal.graphql.data.d.ServerError.JSONException(writer, customScalarAdapters, this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LeaderboardMoreEntriesForwardQuery) {
            return false
        }
        if (this.leaderboardName != other.leaderboardName) {
            return false
        }
        if (this.first != other.first) {
            return false
        }
        if (this.after != other.after) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = this.leaderboardName.hashCode() * 31
        result += this.first?.hashCode() ?: 0
        result *= 31
        result += this.after?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return "LeaderboardMoreEntriesForwardQuery(leaderboardName=${this.leaderboardName}, first=${this.first}, after=${this.after})"
    }

    companion object {
        private var keyShift = 0
        private var keyChar: Char = '\u0000'
        private var xorKey: Long = 0

        init {
            initKeys()
        }

        private fun initKeys() {
            keyShift = 0
            keyChar = '\u0000'
            xorKey = 4121758443318001815L
        }

        // Decodes an encoded string by mixing the seed and state characters with the data under a shared lock.
        private fun decode(key: Char, offset: Int, seed: String, state: String, data: String): String {
            val input = data.toCharArray()
            val stateChars = state.toCharArray()
            val seedChars = seed.toCharArray()
            synchronized(com.a.c.NoConnectionError.AuthFailureError) {
                val mixed = seedChars.clone()
                val carry = stateChars.clone()
                mixed[0] = (key.code xor mixed[0].code).toChar()
                carry[2] = (carry[2].code + offset).toChar()
                val length = input.size
                val output = CharArray(length)
                com.a.c.NoConnectionError.values = 0
                while (com.a.c.NoConnectionError.values < length) {
                    val nextIndex = (com.a.c.NoConnectionError.values + 2) % 4
                    val targetIndex = (com.a.c.NoConnectionError.values + 3) % 4
                    com.a.c.NoConnectionError.NetworkError = ((mixed[com.a.c.NoConnectionError.values % 4].code * 32718 + carry[nextIndex].code) % 65535).toChar()
                    carry[targetIndex] = ((mixed[targetIndex].code * 32718 + carry[nextIndex].code) / 65535).toChar()
                    mixed[targetIndex] = com.a.c.NoConnectionError.NetworkError
                    val position = com.a.c.NoConnectionError.values
                    val encoded = input[com.a.c.NoConnectionError.values]
                    output[position] = (mixed[targetIndex].code.toLong() xor encoded.code.toLong() xor xorKey xor keyShift.toLong() xor keyChar.code.toLong()).toInt().toChar()
                    com.a.c.NoConnectionError.values++
                }
                return String(output)
            }
        }
    }

    class Data(val ngpLeaderboard: NgpLeaderboard?) : Query.Data {
        override fun equals(other: Any?): Boolean {
            return if (this === other) {
                true
            } else if (other !is Data) {
                false as Boolean
            } else {
                (if (this.ngpLeaderboard != other.ngpLeaderboard) false else true) as Boolean
            }
        }

        override fun hashCode(): Int {
            return this.ngpLeaderboard?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Data(ngpLeaderboard=${this.ngpLeaderboard})"
        }
    }

    class NgpLeaderboard(val __typename: String, val onNGPLeaderboard: OnNGPLeaderboard?) {
        override fun equals(other: Any?): Boolean {
            return if (this === other) {
                true
            } else if (other !is NgpLeaderboard) {
                false as Boolean
            } else if (!(this.__typename == other.__typename)) {
                false as Boolean
            } else {
                (if (this.onNGPLeaderboard != other.onNGPLeaderboard) false else true) as Boolean
            }
        }

        override fun hashCode(): Int {
            return this.__typename.hashCode() * 31 + (this.onNGPLeaderboard?.hashCode() ?: 0)
        }

        override fun toString(): String {
            return "NgpLeaderboard(__typename=${this.__typename}, onNGPLeaderboard=${this.onNGPLeaderboard})"
        }
    }

    class OnNGPLeaderboard(val name: String, val moreEntries: MoreEntries?) {
        override fun equals(other: Any?): Boolean {
            return if (this === other) {
                true
            } else if (other !is OnNGPLeaderboard) {
                false as Boolean
            } else if (!(this.name == other.name)) {
                false as Boolean
            } else {
                (if (this.moreEntries != other.moreEntries) false else true) as Boolean
            }
        }

        override fun hashCode(): Int {
            return this.name.hashCode() * 31 + (this.moreEntries?.hashCode() ?: 0)
        }

        override fun toString(): String {
            return "OnNGPLeaderboard(name=${this.name}, moreEntries=${this.moreEntries})"
        }
    }

    class MoreEntries(val __typename: String, val leaderboardEntries: com.netflix.nfgsdk.internal.graphql.data.fragment.Request) {
        override fun equals(other: Any?): Boolean {
            return if (this === other) {
                true
            } else if (other !is MoreEntries) {
                false as Boolean
            } else if (!(this.__typename == other.__typename)) {
                false as Boolean
            } else {
                (if (this.leaderboardEntries != other.leaderboardEntries) false else true) as Boolean
            }
        }

        override fun hashCode(): Int {
            return this.__typename.hashCode() * 31 + this.leaderboardEntries.hashCode()
        }

        override fun toString(): String {
            return "MoreEntries(__typename=${this.__typename}, leaderboardEntries=${this.leaderboardEntries})"
        }
    }
}
