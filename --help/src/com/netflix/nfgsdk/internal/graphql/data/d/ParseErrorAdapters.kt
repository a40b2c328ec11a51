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
import com.netflix.nfgsdk.internal.graphql.data.ParseError
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardAdapters

class ParseErrorAdapters {
  /**
   * Adapter for the object that holds the single "ngpLeaderboard" field. That field may be absent
   * or JSON null; either way the stored value is null.
   */
  object NgpLeaderboardAdapter : Adapter<ParseError.Data> {
    private val RESPONSE_NAMES = listOf("ngpLeaderboard")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParseError.Data = readLeaderboard(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParseError.Data) {
      writeLeaderboard(writer, customScalarAdapters, value)
    }

    fun readLeaderboard(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParseError.Data {
      var ngpLeaderboard_1: ParseError.NgpLeaderboard? = null
      while(true) {
        // Any index other than 0 ends the loop, so only "ngpLeaderboard" is captured from this
        // object.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so the inner adapter can rewind over it.
          // nullable() turns JSON null into null instead of failing.
          0 -> ngpLeaderboard_1 = ParseErrorAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ParseError.Data(
        ngpLeaderboard_1
      )
    }

    fun writeLeaderboard(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParseError.Data) {
      writer.name("ngpLeaderboard")
      ParseErrorAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLeaderboard)
    }
  }

  /**
   * Polymorphic object: __typename is always read, and the leaderboard fields are read only when
   * the type matches.
   */
  object ParseErrorAdapter : Adapter<ParseError.NgpLeaderboard> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParseError.NgpLeaderboard = readParseError(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParseError.NgpLeaderboard) {
      writeParseError(writer, customScalarAdapters, value)
    }

    fun readParseError(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParseError.NgpLeaderboard {
      var __typename: String? = null
      var onNGPLeaderboard: ParseError.OnNGPLeaderboard? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException instead of producing a value with no
      // type.
      val _typename = checkNotNull(__typename) {
        "__typename was not found"
      }
      // Rewind so the type-specific fields are read from the same object again.
      reader.rewind()
      // For any other typename, onNGPLeaderboard stays null and the rewound fields are not read
      // again.
      if (possibleTypes("NGPLeaderboard").evaluate(customScalarAdapters.variables(), _typename)) {
        onNGPLeaderboard = NetworkErrorAdapter.readNetworkError(reader, customScalarAdapters)
      }

      return ParseError.NgpLeaderboard(
        _typename,
        onNGPLeaderboard
      )
    }

    fun writeParseError(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParseError.NgpLeaderboard) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Leaderboard fields go into the same JSON object right after __typename, with no wrapping
      // name. When they are null, only __typename is written.
      value.onNGPLeaderboard?.let { NetworkErrorAdapter.writeNetworkError(writer, customScalarAdapters, it) }
    }
  }

  object NetworkErrorAdapter : Adapter<ParseError.OnNGPLeaderboard> {
    private val RESPONSE_NAMES = listOf("name", "topEntries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParseError.OnNGPLeaderboard = readNetworkError(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParseError.OnNGPLeaderboard) {
      writeNetworkError(writer, customScalarAdapters, value)
    }

    fun readNetworkError(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParseError.OnNGPLeaderboard {
      var name: String? = null
      var topEntries: ParseError.TopEntries? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // "topEntries" goes through the buffered, nullable adapter, so a JSON null stays null
          // here.
          1 -> topEntries = JsonExceptionAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing "name" throws NullPointerException. "topEntries" may be missing or null.
      return ParseError.OnNGPLeaderboard(
        name!!,
        topEntries
      )
    }

    fun writeNetworkError(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParseError.OnNGPLeaderboard) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("topEntries")
      JsonExceptionAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.topEntries)
    }
  }

  object JsonExceptionAdapter : Adapter<ParseError.TopEntries> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParseError.TopEntries = readJsonException(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParseError.TopEntries) {
      writeJsonException(writer, customScalarAdapters, value)
    }

    fun readJsonException(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParseError.TopEntries {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException before the fragment is read.
      val _typename = checkNotNull(__typename) {
        "__typename was not found"
      }
      // Rewind so the fragment adapter reads the same object again.
      reader.rewind()
      // The fragment reader starts at the top of the same object, so it also sees __typename and
      // any fields skipped above.
      val requestFragment = LeaderboardAdapters.LeaderboardEntriesAdapter.fromJson(reader, customScalarAdapters)
      return ParseError.TopEntries(
        _typename,
        requestFragment
      )
    }

    fun writeJsonException(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParseError.TopEntries) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the same object directly after __typename.
      LeaderboardAdapters.LeaderboardEntriesAdapter.toJson(writer, customScalarAdapters, value.leaderboardEntries)
    }
  }
}
