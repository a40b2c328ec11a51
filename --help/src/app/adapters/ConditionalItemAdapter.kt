package app.adapters

import com.apollographql.apollo3.api.StringAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object ConditionalItemAdapter : Adapter<ConfigurationOption> {
  private val keys: List<String> = listOf(
    LeaderboardItem.decodeString(""),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ConfigurationOption {
    var __typename: String? = null

    while (true) {
      when(reader.selectName(keys)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    check(__typename != null) {
      LeaderboardItem.decodeString("")
    }

    reader.rewind()
    val onUPIHandleConfiguration = if (possibleTypes(LeaderboardItem.decodeString("")).evaluate(customScalarAdapters.variables(), __typename)) {
      DetailedItemAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    reader.rewind()
    val onFeatureConfigurationUnavailable = if (possibleTypes(LeaderboardItem.decodeString("")).evaluate(customScalarAdapters.variables(), __typename)) {
      OptionalTitleAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    return ConfigurationOption(
      `__typename` = __typename,
      onUPIHandleConfiguration = onUPIHandleConfiguration,
      onFeatureConfigurationUnavailable = onFeatureConfigurationUnavailable
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConfigurationOption
  ) {
    writer.name(LeaderboardItem.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
    if (value.`onUPIHandleConfiguration` != null) {
      DetailedItemAdapter.writeItem(writer, customScalarAdapters, value.`onUPIHandleConfiguration`)
    }
    if (value.`onFeatureConfigurationUnavailable` != null) {
      OptionalTitleAdapter.toJson(writer, customScalarAdapters,
          value.`onFeatureConfigurationUnavailable`)
    }
  }

  const val version: Int = 8
}
