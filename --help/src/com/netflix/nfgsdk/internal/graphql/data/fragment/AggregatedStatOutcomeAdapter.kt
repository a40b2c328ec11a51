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
 * Adapters for the AggregatedStatOutcome fragment. These follow the same pattern as
 * SubmitStatOutcomeAdapter, with StatValueSuccess and StatValueNotFoundError as the variants.
 */
object AggregatedStatOutcomeAdapter {
  object Root : Adapter<AggregatedStatOutcome> {
    private val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AggregatedStatOutcome {
      var __typename: String? = null
      // Only __typename is wanted here, and the loop stops once selectName returns anything but
      // index 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException when __typename is missing, since selecting a variant depends
      // on it.
      check(__typename != null) {
        "__typename was not found"
      }
      // Rewinds to the start of the object before each variant read, so every adapter sees all
      // fields rather than only the ones after the last read.
      reader.rewind()
      // True only when __typename is exactly this type name. The three names are distinct, so one
      // variant at most is filled, and none is filled for an unlisted type.
      val onNGPStat_StatValueSuccess = if ((possibleTypes("NGPStat_StatValueSuccess")).evaluate(customScalarAdapters.variables(), __typename)) {
        StatValueSuccess.fromJson(reader, customScalarAdapters)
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
      val onNGPStat_StatValueNotFoundError = if ((possibleTypes("NGPStat_StatValueNotFoundError")).evaluate(customScalarAdapters.variables(), __typename)) {
        StatValueNotFoundError.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      return AggregatedStatOutcome(
        __typename = __typename,
        onNGPStat_StatValueSuccess = onNGPStat_StatValueSuccess,
        onNGPStat_UnknownStatDefinitionError = onNGPStat_UnknownStatDefinitionError,
        onNGPStat_StatValueNotFoundError = onNGPStat_StatValueNotFoundError
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AggregatedStatOutcome) {
      // Variant fields follow __typename inside the same JSON object, flattened rather than
      // nested, mirroring fromJson.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onNGPStat_StatValueSuccess != null) {
        StatValueSuccess.toJson(writer, customScalarAdapters, value.onNGPStat_StatValueSuccess)
      }
      if (value.onNGPStat_UnknownStatDefinitionError != null) {
        UnknownStatDefinitionError.toJson(writer, customScalarAdapters, value.onNGPStat_UnknownStatDefinitionError)
      }
      if (value.onNGPStat_StatValueNotFoundError != null) {
        StatValueNotFoundError.toJson(writer, customScalarAdapters, value.onNGPStat_StatValueNotFoundError)
      }
    }
  }

  /**
   * Reads statDefinitionName and aggregatedStatValue from the outcome object itself. __typename
   * stays with Root.
   */
  object StatValueSuccess : Adapter<AggregatedStatOutcome.OnNGPStat_StatValueSuccess> {
    private val RESPONSE_NAMES = listOf("statDefinitionName", "aggregatedStatValue")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AggregatedStatOutcome.OnNGPStat_StatValueSuccess {
      var statDefinitionName: String? = null
      var aggregatedStatValue: Any? = null
      // The label only names the loop. break@loop ends it exactly as the unlabeled breaks do in
      // the other adapters.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> statDefinitionName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> aggregatedStatValue = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Either field missing leaves it null, and !! then throws NullPointerException.
      return AggregatedStatOutcome.OnNGPStat_StatValueSuccess(
        statDefinitionName = statDefinitionName!!,
        aggregatedStatValue = aggregatedStatValue!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AggregatedStatOutcome.OnNGPStat_StatValueSuccess) {
      writer.name("statDefinitionName")
      StringAdapter.toJson(writer, customScalarAdapters, value.statDefinitionName)
      writer.name("aggregatedStatValue")
      AnyAdapter.toJson(writer, customScalarAdapters, value.aggregatedStatValue)
    }
  }

  object UnknownStatDefinitionError : Adapter<AggregatedStatOutcome.OnNGPStat_UnknownStatDefinitionError> {
    private val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AggregatedStatOutcome.OnNGPStat_UnknownStatDefinitionError {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Root guarantees __typename before calling here. On direct use without it, !! throws
      // NullPointerException.
      return AggregatedStatOutcome.OnNGPStat_UnknownStatDefinitionError(
        __typename = __typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AggregatedStatOutcome.OnNGPStat_UnknownStatDefinitionError) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object StatValueNotFoundError : Adapter<AggregatedStatOutcome.OnNGPStat_StatValueNotFoundError> {
    private val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AggregatedStatOutcome.OnNGPStat_StatValueNotFoundError {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rule as UnknownStatDefinitionError: a missing __typename makes !! throw.
      return AggregatedStatOutcome.OnNGPStat_StatValueNotFoundError(
        __typename = __typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AggregatedStatOutcome.OnNGPStat_StatValueNotFoundError) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
