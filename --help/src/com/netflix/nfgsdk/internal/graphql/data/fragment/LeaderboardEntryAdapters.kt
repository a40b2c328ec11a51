package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class LeaderboardEntryAdapters {

  /**
   * Same pattern as PageInfoAdapter: it reads __typename first, then rewinds so PublicUserAdapter
   * reads the whole object.
   */
  object PlayerAdapter : Adapter<LeaderboardEntry.Player> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): LeaderboardEntry.Player {
        var __typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        if (__typename == null) {
            throw IllegalStateException("__typename was not found")
        }
        // This needs the buffered reader created by PlayerAdapter.obj(true) in
        // LeaderboardEntryAdapter.
        reader.rewind()
        val publicUser = PublicUserAdapters.PublicUserAdapter.fromJson(reader, customScalarAdapters)
        return LeaderboardEntry.Player(
            __typename = __typename,
            publicUser = publicUser
        )
    }

      override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: LeaderboardEntry.Player
      ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          PublicUserAdapters.PublicUserAdapter.toJson(writer, customScalarAdapters, value.publicUser)
      }
  }

  object LeaderboardEntryAdapter : Adapter<LeaderboardEntry> {
    private val RESPONSE_NAMES = listOf("position", "rank", "statValue", "player")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): LeaderboardEntry {
        var position: Int? = null
        var rank: Int? = null
        var statValue: Any? = null
        var player: LeaderboardEntry.Player? = null
        // Keys may arrive in any order. A repeated key keeps its last value, and unknown keys are
        // skipped.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> position = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> rank = IntAdapter.fromJson(reader, customScalarAdapters)
                // statValue has no fixed type, so it is kept as whatever AnyAdapter produces for
                // that JSON value.
                2 -> statValue = AnyAdapter.fromJson(reader, customScalarAdapters)
                3 -> player = PlayerAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // All four fields are required, and any absent key throws NullPointerException here.
        return LeaderboardEntry(
            position = position!!,
            rank = rank!!,
            statValue = statValue!!,
            player = player!!
        )
    }

      /**
       * Fields are always written in RESPONSE_NAMES order, whatever order they were read in.
       */
      override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: LeaderboardEntry
      ) {
          writer.name("position")
          IntAdapter.toJson(writer, customScalarAdapters, value.position)
          writer.name("rank")
          IntAdapter.toJson(writer, customScalarAdapters, value.rank)
          writer.name("statValue")
          AnyAdapter.toJson(writer, customScalarAdapters, value.statValue)
          writer.name("player")
          PlayerAdapter.obj(true).toJson(writer, customScalarAdapters, value.player)
      }
  }
}
