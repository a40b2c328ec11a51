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
import com.netflix.cl.model.event.discrete.AppHeartbeat
import com.netflix.cl.model.event.discrete.game.GameplayStart
import com.netflix.cl.model.event.discrete.game.GameplayStop

/**
 * Logs gameplay start, stop and heartbeat events through the shared logger, and holds the adapters
 * for the leaderboard data.
 */
open class ParseError {

    /**
     * Zero until start() runs. stop() does not reset it, so a later heartbeat() still measures
     * from the last start.
     */
    private var startTime : Long = 0
    /**
     * The only assignment shown is the clear in stop(). The events log whatever value it holds,
     * null included.
     */
    var id: String? = null
    private set

    open fun start() {
        startTime = com.netflix.mediaclient.util.NoConnectionError.NetworkError()
        com.netflix.cl.Logger.INSTANCE.logEvent(GameplayStart(id))
        // The guard gives 0 whenever startTime is not positive, instead of subtracting from an
        // unset start.
        val elapsed = if (startTime > 0L) com.netflix.mediaclient.util.NoConnectionError.NetworkError() - startTime else 0L
    }

    open fun stop() {
        val elapsed = if (startTime > 0L) com.netflix.mediaclient.util.NoConnectionError.NetworkError() - startTime else 0L
        // Logged before id is cleared, so the stop event carries the current id. A second stop()
        // in a row logs null.
        com.netflix.cl.Logger.INSTANCE.logEvent(GameplayStop(null, id))
        id = null
    }

    open fun heartbeat(){
        // Logged whether or not start() has run.
        com.netflix.cl.Logger.INSTANCE.logEvent(AppHeartbeat())
        val elapsed = if (startTime > 0L) com.netflix.mediaclient.util.NoConnectionError.NetworkError() - startTime else 0L
    }

    /**
     * Adapter for an object with one nullable "ngpLeaderboard" field.
     */
    object LeaderboardAdapter : Adapter<com.netflix.nfgsdk.internal.graphql.data.values.JSONException> {
        private val leaderboardNames = listOf("ngpLeaderboard")

        fun writeValue(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.netflix.nfgsdk.internal.graphql.data.values.JSONException
        ) {
            writer.name("ngpLeaderboard")
            // obj(true) buffers the nested object so LeaderboardItemAdapter can rewind() it.
            // nullable() carries a JSON null both ways.
            LeaderboardItemAdapter.obj(true).nullable()
                .toJson(writer, customScalarAdapters, value.valueOf())
        }

        fun readValue(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.netflix.nfgsdk.internal.graphql.data.values.JSONException {
            var leaderboard: com.netflix.nfgsdk.internal.graphql.data.values.AuthFailureError? = null
            while (true) {
                when (reader.selectName(leaderboardNames)) {
                    0 -> leaderboard = LeaderboardItemAdapter.obj(true).nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )
                    else -> break
                }
            }
            return com.netflix.nfgsdk.internal.graphql.data.values.JSONException(leaderboard)
        }

        override fun fromJson(
            reader: JsonReader,
            adapters: CustomScalarAdapters
        ): com.netflix.nfgsdk.internal.graphql.data.values.JSONException {
            return readValue(reader, adapters)
        }

        override fun toJson(
            writer: JsonWriter,
            adapters: CustomScalarAdapters,
            value: com.netflix.nfgsdk.internal.graphql.data.values.JSONException
        ) {
            writeValue(writer, adapters, value)
        }
    }

    /**
     * Reads __typename first, then rewinds and reads the NGPLeaderboard fields only when the type
     * condition holds.
     */
    object LeaderboardItemAdapter : Adapter<com.netflix.nfgsdk.internal.graphql.data.values.AuthFailureError> {
        private val typenameNames = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            adapters: CustomScalarAdapters
        ): com.netflix.nfgsdk.internal.graphql.data.values.AuthFailureError {
            return readValue(reader, adapters)
        }

        override fun toJson(
            writer: JsonWriter,
            adapters: CustomScalarAdapters,
            value: com.netflix.nfgsdk.internal.graphql.data.values.AuthFailureError
        ) {
            writeValue(writer, adapters, value)
        }

        fun writeValue(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.netflix.nfgsdk.internal.graphql.data.values.AuthFailureError
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.values())
            // The NGPLeaderboard fields go into the same object as __typename. They are skipped
            // when the value holds none, as after reading another type.
            value.AuthFailureError()?.let { EntriesAdapter.writeValue(writer, customScalarAdapters, it) }
        }

        fun readValue(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.netflix.nfgsdk.internal.graphql.data.values.AuthFailureError {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(typenameNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing __typename fails the whole read, because the type condition below depends
            // on it.
            if (__typename == null) {
                throw IllegalStateException("__typename was not found".toString())
            }

            // read the same object again for the type-conditional fields
            reader.rewind()
            var onNGPLeaderboard: com.netflix.nfgsdk.internal.graphql.data.values.NetworkError? = null
            // Checked against the operation variables and __typename. For any type this condition
            // does not accept, onNGPLeaderboard stays null.
            if (possibleTypes("NGPLeaderboard").evaluate(
                    customScalarAdapters.variables(),
                    __typename
                )
            ) {
                // EntriesAdapter reads fields of the object the outer adapter already opened, so
                // it is called directly rather than through obj().
                onNGPLeaderboard = EntriesAdapter.readValue(reader, customScalarAdapters)
            }

            return com.netflix.nfgsdk.internal.graphql.data.values.AuthFailureError(
                __typename,
                onNGPLeaderboard,
            )
        }
    }

    object EntriesAdapter : Adapter<com.netflix.nfgsdk.internal.graphql.data.values.NetworkError> {
        /**
         * The order fixes the selectName indices: 0 is "name" and 1 is "moreEntries".
         */
        private val entryNames = listOf("name", "moreEntries")

        fun readValue(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.netflix.nfgsdk.internal.graphql.data.values.NetworkError {
            var name: String? = null
            var moreEntries: com.netflix.nfgsdk.internal.graphql.data.values.values_2? = null
            while (true) {
                when (reader.selectName(entryNames)) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> moreEntries = MoreEntriesAdapter.obj(true).nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )
                    else -> break
                }
            }

            // "name" is required: if it never appeared, name!! throws a NullPointerException.
            // moreEntries may be absent or null.
            return com.netflix.nfgsdk.internal.graphql.data.values.NetworkError(
                name!!,
                moreEntries,
            )
        }

        fun writeValue(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.netflix.nfgsdk.internal.graphql.data.values.NetworkError
        ) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.AuthFailureError())
            writer.name("moreEntries")
            // "moreEntries" is always written, as JSON null when the value is null.
            MoreEntriesAdapter.obj(true).nullable().toJson(
                writer,
                customScalarAdapters,
                value.NetworkError()
            )
        }

        override fun fromJson(
            reader: JsonReader,
            adapters: CustomScalarAdapters
        ): com.netflix.nfgsdk.internal.graphql.data.values.NetworkError {
            return readValue(reader, adapters)
        }

        override fun toJson(
            writer: JsonWriter,
            adapters: CustomScalarAdapters,
            value: com.netflix.nfgsdk.internal.graphql.data.values.NetworkError
        ) {
            writeValue(writer, adapters, value)
        }
    }

    /**
     * Same two-pass read as AccountAdapter: __typename first, then the fragment fields from the
     * rewound object.
     */
    object MoreEntriesAdapter : Adapter<com.netflix.nfgsdk.internal.graphql.data.values.values_2> {
        private val typenameNames = listOf("__typename")

        fun readValue(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.netflix.nfgsdk.internal.graphql.data.values.values_2 {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(typenameNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            if (__typename == null) {
                throw IllegalStateException("__typename was not found".toString())
            }

            // read the same object again for the fragment fields
            reader.rewind()
            val request = com.netflix.nfgsdk.internal.graphql.data.fragment.NoConnectionError.valueOf.AuthFailureError.JSONException(reader, customScalarAdapters)
            return com.netflix.nfgsdk.internal.graphql.data.values.values_2(__typename, request)
        }

        fun writeValue(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.netflix.nfgsdk.internal.graphql.data.values.values_2
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.values())
            // The fragment fields follow __typename inside the same object.
            com.netflix.nfgsdk.internal.graphql.data.fragment.NoConnectionError.valueOf.AuthFailureError.values(writer, customScalarAdapters, value.AuthFailureError())
        }

        override fun fromJson(
            reader: JsonReader,
            adapters: CustomScalarAdapters
        ): com.netflix.nfgsdk.internal.graphql.data.values.values_2 {
            return readValue(reader, adapters)
        }

        override fun toJson(
            writer: JsonWriter,
            adapters: CustomScalarAdapters,
            value: com.netflix.nfgsdk.internal.graphql.data.values.values_2
        ) {
            writeValue(writer, adapters, value)
        }
    }
}
