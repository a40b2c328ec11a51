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
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesBackwardQuery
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
        startTime = com.netflix.mediaclient.util.TimeUtils.now()
        com.netflix.cl.Logger.logEvent(GameplayStart(id))
        // The guard gives 0 whenever startTime is not positive, instead of subtracting from an
        // unset start.
        val elapsed = if (startTime > 0L) com.netflix.mediaclient.util.TimeUtils.now() - startTime else 0L
    }

    open fun stop() {
        val elapsed = if (startTime > 0L) com.netflix.mediaclient.util.TimeUtils.now() - startTime else 0L
        // Logged before id is cleared, so the stop event carries the current id. A second stop()
        // in a row logs null.
        com.netflix.cl.Logger.logEvent(GameplayStop(null, id))
        id = null
    }

    open fun heartbeat(){
        // Logged whether or not start() has run.
        com.netflix.cl.Logger.logEvent(AppHeartbeat())
        val elapsed = if (startTime > 0L) com.netflix.mediaclient.util.TimeUtils.now() - startTime else 0L
    }

    /**
     * Adapter for an object with one nullable "ngpLeaderboard" field.
     */
    object LeaderboardAdapter : Adapter<LeaderboardMoreEntriesBackwardQuery.Data> {
        private val leaderboardNames = listOf("ngpLeaderboard")

        fun writeValue(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: LeaderboardMoreEntriesBackwardQuery.Data
        ) {
            writer.name("ngpLeaderboard")
            // obj(true) buffers the nested object so LeaderboardItemAdapter can rewind() it.
            // nullable() carries a JSON null both ways.
            LeaderboardItemAdapter.obj(true).nullable()
                .toJson(writer, customScalarAdapters, value.ngpLeaderboard)
        }

        fun readValue(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): LeaderboardMoreEntriesBackwardQuery.Data {
            var leaderboard: LeaderboardMoreEntriesBackwardQuery.NgpLeaderboard? = null
            while (true) {
                when (reader.selectName(leaderboardNames)) {
                    0 -> leaderboard = LeaderboardItemAdapter.obj(true).nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )
                    else -> break
                }
            }
            return LeaderboardMoreEntriesBackwardQuery.Data(leaderboard)
        }

        override fun fromJson(
            reader: JsonReader,
            adapters: CustomScalarAdapters
        ): LeaderboardMoreEntriesBackwardQuery.Data {
            return readValue(reader, adapters)
        }

        override fun toJson(
            writer: JsonWriter,
            adapters: CustomScalarAdapters,
            value: LeaderboardMoreEntriesBackwardQuery.Data
        ) {
            writeValue(writer, adapters, value)
        }
    }

    /**
     * Reads __typename first, then rewinds and reads the NGPLeaderboard fields only when the type
     * condition holds.
     */
    object LeaderboardItemAdapter : Adapter<LeaderboardMoreEntriesBackwardQuery.NgpLeaderboard> {
        private val typenameNames = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            adapters: CustomScalarAdapters
        ): LeaderboardMoreEntriesBackwardQuery.NgpLeaderboard {
            return readValue(reader, adapters)
        }

        override fun toJson(
            writer: JsonWriter,
            adapters: CustomScalarAdapters,
            value: LeaderboardMoreEntriesBackwardQuery.NgpLeaderboard
        ) {
            writeValue(writer, adapters, value)
        }

        fun writeValue(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: LeaderboardMoreEntriesBackwardQuery.NgpLeaderboard
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The NGPLeaderboard fields go into the same object as __typename. They are skipped
            // when the value holds none, as after reading another type.
            value.onNGPLeaderboard?.let { EntriesAdapter.writeValue(writer, customScalarAdapters, it) }
        }

        fun readValue(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): LeaderboardMoreEntriesBackwardQuery.NgpLeaderboard {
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
            var onNGPLeaderboard: LeaderboardMoreEntriesBackwardQuery.OnNGPLeaderboard? = null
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

            return LeaderboardMoreEntriesBackwardQuery.NgpLeaderboard(
                __typename,
                onNGPLeaderboard,
            )
        }
    }

    object EntriesAdapter : Adapter<LeaderboardMoreEntriesBackwardQuery.OnNGPLeaderboard> {
        /**
         * The order fixes the selectName indices: 0 is "name" and 1 is "moreEntries".
         */
        private val entryNames = listOf("name", "moreEntries")

        fun readValue(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): LeaderboardMoreEntriesBackwardQuery.OnNGPLeaderboard {
            var name: String? = null
            var moreEntries: LeaderboardMoreEntriesBackwardQuery.MoreEntries? = null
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
            return LeaderboardMoreEntriesBackwardQuery.OnNGPLeaderboard(
                name!!,
                moreEntries,
            )
        }

        fun writeValue(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: LeaderboardMoreEntriesBackwardQuery.OnNGPLeaderboard
        ) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("moreEntries")
            // "moreEntries" is always written, as JSON null when the value is null.
            MoreEntriesAdapter.obj(true).nullable().toJson(
                writer,
                customScalarAdapters,
                value.moreEntries
            )
        }

        override fun fromJson(
            reader: JsonReader,
            adapters: CustomScalarAdapters
        ): LeaderboardMoreEntriesBackwardQuery.OnNGPLeaderboard {
            return readValue(reader, adapters)
        }

        override fun toJson(
            writer: JsonWriter,
            adapters: CustomScalarAdapters,
            value: LeaderboardMoreEntriesBackwardQuery.OnNGPLeaderboard
        ) {
            writeValue(writer, adapters, value)
        }
    }

    /**
     * Same two-pass read as AccountAdapter: __typename first, then the fragment fields from the
     * rewound object.
     */
    object MoreEntriesAdapter : Adapter<LeaderboardMoreEntriesBackwardQuery.MoreEntries> {
        private val typenameNames = listOf("__typename")

        fun readValue(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): LeaderboardMoreEntriesBackwardQuery.MoreEntries {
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
            val request = com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardAdapters.LeaderboardEntriesAdapter.fromJson(reader, customScalarAdapters)
            return LeaderboardMoreEntriesBackwardQuery.MoreEntries(__typename, request)
        }

        fun writeValue(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: LeaderboardMoreEntriesBackwardQuery.MoreEntries
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment fields follow __typename inside the same object.
            com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardAdapters.LeaderboardEntriesAdapter.toJson(writer, customScalarAdapters, value.leaderboardEntries)
        }

        override fun fromJson(
            reader: JsonReader,
            adapters: CustomScalarAdapters
        ): LeaderboardMoreEntriesBackwardQuery.MoreEntries {
            return readValue(reader, adapters)
        }

        override fun toJson(
            writer: JsonWriter,
            adapters: CustomScalarAdapters,
            value: LeaderboardMoreEntriesBackwardQuery.MoreEntries
        ) {
            writeValue(writer, adapters, value)
        }
    }
}
