package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesForwardQuery as Forward
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardAdapters

/** The response adapters of the LeaderboardMoreEntriesForward query. */
object Request {
    object valueOf {
        /** Reads the object that holds the nullable "ngpLeaderboard" field. */
        object JSONException : Adapter<Forward.Data> {
            private val RESPONSE_NAMES = listOf("ngpLeaderboard")

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Forward.Data {
                var leaderboard: Forward.NgpLeaderboard? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> leaderboard = LeaderboardAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                return Forward.Data(leaderboard)
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Forward.Data) {
                writer.name("ngpLeaderboard")
                LeaderboardAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLeaderboard)
            }
        }
    }

    /** Reads __typename, then the NGPLeaderboard fields from the rewound object when the type matches. */
    private object LeaderboardAdapter : Adapter<Forward.NgpLeaderboard> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Forward.NgpLeaderboard {
            val typename = readTypename(reader, customScalarAdapters, RESPONSE_NAMES)
            var onNGPLeaderboard: Forward.OnNGPLeaderboard? = null
            if (possibleTypes("NGPLeaderboard").evaluate(customScalarAdapters.variables(), typename)) {
                onNGPLeaderboard = OnLeaderboardAdapter.fromJson(reader, customScalarAdapters)
            }
            return Forward.NgpLeaderboard(typename, onNGPLeaderboard)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Forward.NgpLeaderboard) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            value.onNGPLeaderboard?.let { OnLeaderboardAdapter.toJson(writer, customScalarAdapters, it) }
        }
    }

    private object OnLeaderboardAdapter : Adapter<Forward.OnNGPLeaderboard> {
        private val RESPONSE_NAMES = listOf("name", "moreEntries")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Forward.OnNGPLeaderboard {
            var name: String? = null
            var moreEntries: Forward.MoreEntries? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> moreEntries = MoreEntriesAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Forward.OnNGPLeaderboard(name!!, moreEntries)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Forward.OnNGPLeaderboard) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("moreEntries")
            MoreEntriesAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.moreEntries)
        }
    }

    /** Reads __typename, then the leaderboardEntries fragment from the rewound object. */
    private object MoreEntriesAdapter : Adapter<Forward.MoreEntries> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Forward.MoreEntries {
            val typename = readTypename(reader, customScalarAdapters, RESPONSE_NAMES)
            return Forward.MoreEntries(typename, LeaderboardAdapters.LeaderboardEntriesAdapter.fromJson(reader, customScalarAdapters))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Forward.MoreEntries) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            LeaderboardAdapters.LeaderboardEntriesAdapter.toJson(writer, customScalarAdapters, value.leaderboardEntries)
        }
    }

    /** Reads __typename (it must be there) and rewinds, so the caller reads the same object again. */
    private fun readTypename(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, names: List<String>): String {
        var typename: String? = null
        while (true) {
            when (reader.selectName(names)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        checkNotNull(typename) { "__typename was not found" }
        reader.rewind()
        return typename
    }
}
