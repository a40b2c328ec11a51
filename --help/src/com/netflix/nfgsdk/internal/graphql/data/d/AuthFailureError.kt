package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.NetworkError as LeaderboardData

/**
 * 授权凭证
 */
open class AuthFailureError(
  @JvmField var JSONException: String?,
  @JvmField var values: String?,
  @JvmField var valueOf_3: String?,
) {
  /**
   * Builds an instance with all three fields null.
   */
  private constructor() : this(null, null, null)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Classes are compared with javaClass, so a subclass instance never equals a base instance
    // with the same fields.
    if (other == null || javaClass != other.javaClass) return false
    other as AuthFailureError
    return JSONException == other.JSONException && values == other.values && valueOf_3 == other.valueOf_3
  }

  override fun hashCode(): Int {
    // A null field counts as 0, so three nulls hash to 0.
    return (((((JSONException?.hashCode() ?: 0) * 31) + (values?.hashCode()
      ?: 0)) * 31) + (valueOf_3?.hashCode() ?: 0))
  }

  override fun toString(): String {
    return "AuthorizationCredentials{userId='$JSONException', netflixId='$values', secureNetflixId='$valueOf_3'}"
  }

  object AuthFailureError_2 : Adapter<LeaderboardData.Data> {
    private val fieldNames: List<String> = listOf("ngpLeaderboard")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardData.Data {
      var ngpLeaderboard: LeaderboardData.NgpLeaderboard? = null

      // Only ngpLeaderboard (index 0) is read. Any other result ends the loop, and a missing field
      // leaves null.
      while (reader.selectName(fieldNames) == 0) {
        // obj(true) buffers the object so that NetworkError's rewind can read it again from the
        // start.
        ngpLeaderboard = NetworkError.obj(
          true,
        ).nullable().fromJson(reader, customScalarAdapters)
      }

      return LeaderboardData.Data(
        ngpLeaderboard
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardData.Data) {
      writer.name("ngpLeaderboard")
      NetworkError.obj(
        true,
      ).nullable().toJson(writer, customScalarAdapters, value.ngpLeaderboard)
    }
  }

  object NetworkError : Adapter<LeaderboardData.NgpLeaderboard> {
    private val typenameField: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardData.NgpLeaderboard {
      var __typename: String? = null

      while (reader.selectName(typenameField) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Throws IllegalStateException when the object has no __typename.
      checkNotNull(__typename) { "__typename was not found" }

      // __typename may follow other fields, so the fragment fields are read again from the
      // object's start.
      reader.rewind()

      var leaderboard: LeaderboardData.OnNGPLeaderboard? = null

      // For any other type, the leaderboard fragment stays null.
      if (possibleTypes("NGPLeaderboard").evaluate(customScalarAdapters.variables(), __typename)) {
        leaderboard = valueOf.fromJson(reader, customScalarAdapters)
      }

      return LeaderboardData.NgpLeaderboard(
        __typename,
        leaderboard
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardData.NgpLeaderboard) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written only when the fragment is present.
      value.onNGPLeaderboard?.let { valueOf.toJson(writer, customScalarAdapters, it) }
    }
  }

  object valueOf : Adapter<LeaderboardData.OnNGPLeaderboard> {
    private val fieldNames: List<String> = listOf("name", "totalPlayerEntries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardData.OnNGPLeaderboard {
      var name: String? = null
      var totalPlayerEntries: Int? = null

      loop@while (true) {
        // A repeated field overwrites the earlier value.
        when (reader.selectName(fieldNames)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> totalPlayerEntries = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Throws NullPointerException when name is missing. totalPlayerEntries may stay null.
      return LeaderboardData.OnNGPLeaderboard(
        name!!,
        totalPlayerEntries
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardData.OnNGPLeaderboard) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("totalPlayerEntries")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalPlayerEntries)
    }
  }
}
