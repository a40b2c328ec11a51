package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object ConditionalFieldAdapter2 : Adapter<ConfigurationFragmentData> {
  private val fieldNames: List<String> = listOf(StringDecoder.decodeString(""))


  const val version: Int = 8

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfigurationFragmentData {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      
        else -> break
      }
    }
    if (__typename == null) {
      throw IllegalStateException(StringDecoder.decodeString("").toString())
    }
    // Each type condition reads the object again from its start
    reader.rewind()
    val upiConfiguration = if (possibleTypes(StringDecoder.decodeString("")).evaluate(customScalarAdapters.variables(), __typename)) {
      ContainerAdapter.fromJson(reader, customScalarAdapters)
    } else null

    reader.rewind()
    val featureUnavailable = if (possibleTypes(StringDecoder.decodeString("")).evaluate(customScalarAdapters.variables(), __typename)) {
      StringWrapperAdapter.fromJson(reader, customScalarAdapters)
    } else null

    return ConfigurationFragmentData(
      __typename = __typename
,
      onUPIConfiguration = upiConfiguration,
      onFeatureUnavailable = featureUnavailable
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfigurationFragmentData) {
    writer.name(StringDecoder.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if (value.onUPIConfiguration != null) {
      ContainerAdapter.toJson(writer, customScalarAdapters, value.onUPIConfiguration)
    }
    if (value.onFeatureUnavailable != null) {
      StringWrapperAdapter.toJson(writer, customScalarAdapters, value.onFeatureUnavailable)
    }
  }
}
