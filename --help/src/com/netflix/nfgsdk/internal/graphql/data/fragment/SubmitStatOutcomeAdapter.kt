package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapters for the logVDump fragment. Root reads the outcome object, and each nested
 * adapter reads the fields of one concrete type from that same object.
 */
object SubmitStatOutcomeAdapter {
  object Root : Adapter<logVDump> {
    private val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): logVDump {
      var __typename: String? = null
      while (true) {
        // The loop ends as soon as selectName returns anything other than index 0, so only
        // __typename is collected in this pass.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException when the object carries no __typename, because the type tests
      // below cannot be evaluated without it.
      check(__typename != null) {
        "__typename was not found"
      }
      // Every variant adapter must start reading at the beginning of the object. Without this
      // rewind it would resume after the fields already consumed.
      reader.rewind()
      // possibleTypes names a single type, so this is true only when __typename equals it. Because
      // the three names differ, at most one variant is non-null, and all stay null for any other
      // type.
      val onNGPStat_SubmitStatValueSuccess = if ((possibleTypes("NGPStat_SubmitStatValueSuccess")).evaluate(customScalarAdapters.variables(), __typename)) {
        SubmitStatValueSuccess.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      reader.rewind()
      val onNGPStat_UnknownStatDefinitionError = if ((possibleTypes("NGPStat_UnknownStatDefinitionError")).evaluate(customScalarAdapters.variables(), __typename)) {
        UnknownStatDefinitionError.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      reader.rewind()
      val onNGPStat_ArchivedStatDefinitionError = if ((possibleTypes("NGPStat_ArchivedStatDefinitionError")).evaluate(customScalarAdapters.variables(), __typename)) {
        ArchivedStatDefinitionError.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      return logVDump(
        __typename = __typename,
        onNGPStat_SubmitStatValueSuccess = onNGPStat_SubmitStatValueSuccess,
        onNGPStat_UnknownStatDefinitionError = onNGPStat_UnknownStatDefinitionError,
        onNGPStat_ArchivedStatDefinitionError = onNGPStat_ArchivedStatDefinitionError
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: logVDump) {
      // Variant fields are written into this same object after __typename, not under a nested
      // name, matching how fromJson reads them back.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onNGPStat_SubmitStatValueSuccess != null) {
        SubmitStatValueSuccess.toJson(writer, customScalarAdapters, value.onNGPStat_SubmitStatValueSuccess)
      }
      if (value.onNGPStat_UnknownStatDefinitionError != null) {
        UnknownStatDefinitionError.toJson(writer, customScalarAdapters, value.onNGPStat_UnknownStatDefinitionError)
      }
      if (value.onNGPStat_ArchivedStatDefinitionError != null) {
        ArchivedStatDefinitionError.toJson(writer, customScalarAdapters, value.onNGPStat_ArchivedStatDefinitionError)
      }
    }
  }

  /**
   * Reads the success fields directly from the outcome object. __typename is not among its names,
   * since Root already holds it.
   */
  object SubmitStatValueSuccess : Adapter<logVDump.OnNGPStat_SubmitStatValueSuccess> {
    private val RESPONSE_NAMES = listOf("statDefinitionName", "statValue", "aggregatedStatValue")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): logVDump.OnNGPStat_SubmitStatValueSuccess {
      var statDefinitionName: String? = null
      var statValue: Any? = null
      var aggregatedStatValue: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> statDefinitionName = StringAdapter.fromJson(reader, customScalarAdapters)
          // AnyAdapter takes whatever JSON value is present, so statValue and aggregatedStatValue
          // carry no fixed Kotlin type.
          1 -> statValue = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> aggregatedStatValue = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A field absent from the object leaves its variable null, and !! then throws
      // NullPointerException.
      return logVDump.OnNGPStat_SubmitStatValueSuccess(
        statDefinitionName = statDefinitionName!!,
        statValue = statValue!!,
        aggregatedStatValue = aggregatedStatValue!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: logVDump.OnNGPStat_SubmitStatValueSuccess) {
      writer.name("statDefinitionName")
      StringAdapter.toJson(writer, customScalarAdapters, value.statDefinitionName)
      writer.name("statValue")
      AnyAdapter.toJson(writer, customScalarAdapters, value.statValue)
      writer.name("aggregatedStatValue")
      AnyAdapter.toJson(writer, customScalarAdapters, value.aggregatedStatValue)
    }
  }

  object UnknownStatDefinitionError : Adapter<logVDump.OnNGPStat_UnknownStatDefinitionError> {
    private val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): logVDump.OnNGPStat_UnknownStatDefinitionError {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Reached through Root, __typename has already been checked. Called directly on an object
      // without it, !! throws NullPointerException.
      return logVDump.OnNGPStat_UnknownStatDefinitionError(
        __typename = __typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: logVDump.OnNGPStat_UnknownStatDefinitionError) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object ArchivedStatDefinitionError : Adapter<logVDump.OnNGPStat_ArchivedStatDefinitionError> {
    private val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): logVDump.OnNGPStat_ArchivedStatDefinitionError {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same contract as UnknownStatDefinitionError: __typename must be present or !! throws.
      return logVDump.OnNGPStat_ArchivedStatDefinitionError(
        __typename = __typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: logVDump.OnNGPStat_ArchivedStatDefinitionError) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
