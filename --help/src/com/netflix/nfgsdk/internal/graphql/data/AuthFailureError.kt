package com.netflix.nfgsdk.internal.graphql.data

import android.text.TextUtils
import com.apollographql.apollo3.api.obj
import com.netflix.nfgsdk.internal.graphql.data.b.error

class AuthFailureError(leaderboardName: String) : com.apollographql.apollo3.api.Query<AuthFailureError.Data> {
    
    
      val leaderboardName: String = leaderboardName

    class Data(val ngpLeaderboard: NgpLeaderboard?) : com.apollographql.apollo3.api.Query.Data {
        
            override fun equals(other: Any?): kotlin.Boolean { if (this === other) return true
            if (other !is Data) return false
            val that = other as Data
            if (ngpLeaderboard != that.ngpLeaderboard) return false
            return true
        }
        override fun hashCode(): kotlin.Int { var result = 0
            result = 31 * result + (ngpLeaderboard?.hashCode() ?: 0)
            return result
        }
        override fun toString(): String { return "Data(ngpLeaderboard=$ngpLeaderboard)"
         }
    }

    class NgpLeaderboard(val __typename: String, val onNGPLeaderboard: OnNGPLeaderboard?) {
        
            override fun equals(other: Any?): kotlin.Boolean { if (this === other) return true
            if (other !is NgpLeaderboard) return false
            val that = other as NgpLeaderboard
            if (__typename != that.__typename) return false
            if (onNGPLeaderboard != that.onNGPLeaderboard) return false
            return true
        }
        override fun hashCode(): kotlin.Int { var result = 0
            result = 31 * result + __typename.hashCode()
            result = 31 * result + (onNGPLeaderboard?.hashCode() ?: 0)
            return result
        }
        override fun toString(): String { return "NgpLeaderboard(__typename=$__typename, onNGPLeaderboard=$onNGPLeaderboard)"
         }
    }

    class OnNGPLeaderboard(val name: String, val currentPlayerEntry: CurrentPlayerEntry?) {
        
            override fun equals(other: Any?): kotlin.Boolean { if (this === other) return true
            if (other !is OnNGPLeaderboard) return false
            val that = other as OnNGPLeaderboard
            if (name != that.name) return false
            if (currentPlayerEntry != that.currentPlayerEntry) return false
            return true
        }
        override fun hashCode(): kotlin.Int { var result = 0
            result = 31 * result + name.hashCode()
            result = 31 * result + (currentPlayerEntry?.hashCode() ?: 0)
            return result
        }
        override fun toString(): String { return "OnNGPLeaderboard(name=$name, currentPlayerEntry=$currentPlayerEntry)"
         }
    }

    class CurrentPlayerEntry(val __typename: String, val leaderboardEntry: com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntry?) {
        
            override fun equals(other: Any?): kotlin.Boolean { if (this === other) return true
            if (other !is CurrentPlayerEntry) return false
            val that = other as CurrentPlayerEntry
            if (__typename != that.__typename) return false
            if (leaderboardEntry != that.leaderboardEntry) return false
            return true
        }
        override fun hashCode(): kotlin.Int { var result = 0
            result = 31 * result + __typename.hashCode()
            result = 31 * result + (leaderboardEntry?.hashCode() ?: 0)
            return result
        }
        override fun toString(): String { return "CurrentPlayerEntry(__typename=$__typename, leaderboardEntry=$leaderboardEntry)"
         }
    }

    override fun id(): kotlin.String { return "" }
    override fun name(): kotlin.String { return "LeaderboardCurrentPlayerEntry" }

    override fun rootField(): com.apollographql.apollo3.api.CompiledField { return com.apollographql.apollo3.api.CompiledField.Builder(
    decode(4 - (android.os.Process.myTid() shr 22), TextUtils.lastIndexOf("", '0', 0, 0) + 5,
        236 - TextUtils.indexOf("", ""), false, "").intern(),
    error.type).selections(com.netflix.nfgsdk.internal.graphql.data.c.NetworkError.NetworkError()).build()
     }

    override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> { return com.netflix.nfgsdk.internal.graphql.data.d.NetworkResponse.DataAdapter.obj()
     }

    override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) { 
        com.netflix.nfgsdk.internal.graphql.data.d.NetworkError.valueOf(writer, customScalarAdapters, this)
     }

    override fun document(): kotlin.String { return "query LeaderboardCurrentPlayerEntry(${'$'}leaderboardName: ID!) { ngpLeaderboard(leaderboardName: ${'$'}leaderboardName) { __typename ... on NGPLeaderboard { name currentPlayerEntry { __typename ...leaderboardEntry } } } }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValue player { __typename ...publicUser } }" }

    
        override fun equals(other: Any?): kotlin.Boolean { if (this === other) return true
        if (other !is AuthFailureError) return false
        val that = other as AuthFailureError
        if (leaderboardName != that.leaderboardName) return false
        return true
    }
    override fun hashCode(): kotlin.Int { var result = 0
        result = 31 * result + leaderboardName.hashCode()
        return result
    }
    override fun toString(): String { return "LeaderboardCurrentPlayerEntryQuery(leaderboardName=$leaderboardName)"
     }

    companion object {
        private const val DECODE_SHIFT = 134

        // Restores an obfuscated string: shifts every char, rotates left by [rotation] and optionally reverses it.
        private fun decode(length: Int, rotation: Int, offset: Int, reverse: Boolean, encoded: String?): String {
            val source = encoded?.toCharArray()
            return synchronized(com.a.c.ParseError.NetworkError) {
                var chars = CharArray(length)
                com.a.c.ParseError.values = 0
                while (com.a.c.ParseError.values < length) {
                    com.a.c.ParseError.JSONException = source!![com.a.c.ParseError.values]
                    chars[com.a.c.ParseError.values] = com.a.c.ParseError.JSONException + offset
                    chars[com.a.c.ParseError.values] = chars[com.a.c.ParseError.values] - DECODE_SHIFT
                    com.a.c.ParseError.values++
                }
                if (rotation > 0) {
                    com.a.c.ParseError.valueOf = rotation
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(copy, 0, chars, length - com.a.c.ParseError.valueOf, com.a.c.ParseError.valueOf)
                    System.arraycopy(copy, com.a.c.ParseError.valueOf, chars, 0, length - com.a.c.ParseError.valueOf)
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    com.a.c.ParseError.values = 0
                    while (com.a.c.ParseError.values < length) {
                        reversed[com.a.c.ParseError.values] = chars[length - com.a.c.ParseError.values - 1]
                        com.a.c.ParseError.values++
                    }
                    chars = reversed
                }
                String(chars)
            }
        }
    }
    
}
