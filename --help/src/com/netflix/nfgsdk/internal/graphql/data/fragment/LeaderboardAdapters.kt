package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

class LeaderboardAdapters {

  /**
   * Pairs the object's __typename with the PageInfoFields fragment. Both are read from the same
   * JSON object.
   */
  object PageInfoAdapter : Adapter<LeaderboardEntries.PageInfo> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): LeaderboardEntries.PageInfo {
        var __typename: String? = null
        // selectName skips keys not in RESPONSE_NAMES and returns -1 at the end of the object, so
        // this loop only ever collects __typename.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        if (__typename == null) {
            throw IllegalStateException("__typename was not found")
        }
        // Rewinds so PageInfoAdapters.PageInfoAdapter reads the same object again from its first key. This
        // only works on a buffered reader, which PageInfoAdapter.obj(true) supplies.
        reader.rewind()
        val pageInfo = PageInfoAdapters.PageInfoAdapter.fromJson(reader, customScalarAdapters)
        return LeaderboardEntries.PageInfo(
            __typename = __typename,
            pageInfo = pageInfo
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LeaderboardEntries.PageInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name or nested object is written here. The fragment's fields go into the same JSON
      // object as __typename.
      PageInfoAdapters.PageInfoAdapter.toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object NodeAdapter : Adapter<LeaderboardEntries.Node> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): LeaderboardEntries.Node {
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
        reader.rewind()
        val leaderboardEntry =
            LeaderboardEntryAdapters.LeaderboardEntryAdapter.fromJson(reader, customScalarAdapters)
        return LeaderboardEntries.Node(
            __typename = __typename,
            leaderboardEntry = leaderboardEntry
        )
    }

      override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: LeaderboardEntries.Node
      ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          LeaderboardEntryAdapters.LeaderboardEntryAdapter.toJson(writer, customScalarAdapters, value.leaderboardEntry)
      }
  }

  object EdgeAdapter : Adapter<LeaderboardEntries.Edge> {
    private val RESPONSE_NAMES = listOf("node")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): LeaderboardEntries.Edge {
        var node: LeaderboardEntries.Node? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Buffered because NodeAdapter rewinds the reader after reading __typename.
                0 -> node = NodeAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing node key throws NullPointerException here. If the key repeats, the last value
        // read wins.
        return LeaderboardEntries.Edge(
            node = node!!
        )
    }

      override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: LeaderboardEntries.Edge
      ) {
          writer.name("node")
          NodeAdapter.obj(true).toJson(writer, customScalarAdapters, value.node)
      }
  }

  object LeaderboardEntriesAdapter : Adapter<LeaderboardEntries> {
    private val RESPONSE_NAMES = listOf("pageInfo", "edges")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): LeaderboardEntries {
        var pageInfo: LeaderboardEntries.PageInfo? = null
        var edges: List<LeaderboardEntries.Edge>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> pageInfo = PageInfoAdapter.obj(true).fromJson(reader, customScalarAdapters)
                // Not buffered, since EdgeAdapter never rewinds. An empty array gives an empty
                // list, and a missing key fails at the !! below.
                1 -> edges = EdgeAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If pageInfo or edges is absent, this throws NullPointerException rather than returning a
        // partial result.
        return LeaderboardEntries(
            pageInfo = pageInfo!!,
            edges = edges!!
        )
    }

      override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: LeaderboardEntries
      ) {
          writer.name("pageInfo")
          PageInfoAdapter.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
          writer.name("edges")
          EdgeAdapter.obj().list().toJson(writer, customScalarAdapters, value.edges)
      }
  }
}
