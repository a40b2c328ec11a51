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
import com.netflix.nfgsdk.internal.graphql.data.AuthFailureError as LeaderboardQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntry as LeaderboardEntryFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntryAdapters

/**
 * Fields are mutable and exposed as plain Java fields. The primary constructor's statusCode
 * defaults to 0.
 */
open class NetworkResponse(
    @JvmField var statusCode: Int = 0,
    @JvmField var data: ByteArray? = null,
    @JvmField var headers: Map<String, String>? = null,
    @JvmField var notModified: Boolean = false
) {

    /**
     * Shorthand for a successful response: statusCode 200, notModified false.
     */
    constructor(data: ByteArray?, headers: Map<String, String>?) : this(
        statusCode = 200,
        data = data,
        headers = headers,
        notModified = false
    )

    companion object {
        // Logging is disabled; all calls are ignored.
        @JvmStatic
        fun log(tag: Throwable?, msg: String?, vararg args: Any?) {
        }
    }

    /**
     * Adapter for the leaderboard query data.
     */
    object DataAdapter: Adapter<LeaderboardQuery.Data> {
        private val RESPONSE_NAMES: List<String> = listOf(
            "ngpLeaderboard"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardQuery.Data {
            var ngpLeaderboard: LeaderboardQuery.NgpLeaderboard? = null

            while (true) {
                // Unknown field names are skipped. Any result other than 0, including the end of
                // the object, ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The true argument buffers this object so NgpLeaderboardAdapter can rewind
                    // over it. A JSON null gives a null ngpLeaderboard.
                    0 -> ngpLeaderboard = NgpLeaderboardAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return LeaderboardQuery.Data(
                ngpLeaderboard = ngpLeaderboard
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardQuery.Data) {
            writer.name("ngpLeaderboard")
            // The nullable adapter writes a JSON null when ngpLeaderboard is null, so the field is
            // always present.
            NgpLeaderboardAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLeaderboard)
        }
    }

    object NgpLeaderboardAdapter: Adapter<LeaderboardQuery.NgpLeaderboard> {
        private val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardQuery.NgpLeaderboard {
            var __typename: String? = null
            var onNGPLeaderboard: LeaderboardQuery.OnNGPLeaderboard? = null

            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // The type condition below needs __typename, so an object without it fails here with
            // IllegalStateException.
            check(__typename != null) { "__typename was not found" }

            // Puts the reader back at the start of this object, so the fragment adapter reads the
            // whole object again, not just what follows __typename. This only works because the
            // reader was buffered.
            reader.rewind()

            // The inline fragment is parsed only when __typename matches NGPLeaderboard. For any
            // other type onNGPLeaderboard stays null.
            if (possibleTypes("NGPLeaderboard").evaluate(customScalarAdapters.variables(), __typename)) {
                onNGPLeaderboard = OnNGPLeaderboardAdapter.fromJson(reader, customScalarAdapters)
            }
            return LeaderboardQuery.NgpLeaderboard(
                __typename = __typename,
                onNGPLeaderboard = onNGPLeaderboard
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardQuery.NgpLeaderboard) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            val IField = value.onNGPLeaderboard
            if (IField != null) {
                // The fragment's fields are written into the same object with no wrapping name,
                // matching how fromJson rewinds and reads them flat.
                OnNGPLeaderboardAdapter.toJson(writer, customScalarAdapters, IField)
            }
        }

    }

    object OnNGPLeaderboardAdapter: Adapter<LeaderboardQuery.OnNGPLeaderboard> {
        private val RESPONSE_NAMES: List<String> = listOf(
            "name",
            "currentPlayerEntry"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardQuery.OnNGPLeaderboard {
            var name: String? = null
            var currentPlayerEntry: LeaderboardQuery.CurrentPlayerEntry? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> currentPlayerEntry = CurrentPlayerEntryAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return LeaderboardQuery.OnNGPLeaderboard(
                name = name!!,
                currentPlayerEntry = currentPlayerEntry
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardQuery.OnNGPLeaderboard) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("currentPlayerEntry")
            CurrentPlayerEntryAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.currentPlayerEntry)
        }
    }

    object CurrentPlayerEntryAdapter: Adapter<LeaderboardQuery.CurrentPlayerEntry> {
        private val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardQuery.CurrentPlayerEntry {
            var __typename: String? = null
            var leaderboardEntryFields: LeaderboardEntryFields? = null

            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            check(__typename != null) { "__typename was not found" }

            reader.rewind()

            // Fragment fields are read only for NGPLeaderboard_Entry. Other types keep
            // leaderboardEntryFields null.
            if (possibleTypes("NGPLeaderboard_Entry").evaluate(customScalarAdapters.variables(), __typename)) {
                leaderboardEntryFields = LeaderboardEntryAdapters.LeaderboardEntryAdapter.fromJson(reader, customScalarAdapters)
            }
            return LeaderboardQuery.CurrentPlayerEntry(
                __typename = __typename,
                leaderboardEntry = leaderboardEntryFields
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardQuery.CurrentPlayerEntry) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            val IField = value.leaderboardEntry
            if (IField != null) {
                LeaderboardEntryAdapters.LeaderboardEntryAdapter.toJson(writer, customScalarAdapters, IField)
            }
        }
    }

}
