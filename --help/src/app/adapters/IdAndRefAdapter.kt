package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdAndRefAdapter : Adapter<TrackingInfoFragmentWrapper> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TrackingInfoFragmentWrapper {
    var typename_: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename_ = StringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    checkNotNull(typename_) {
      Strings.decodeString("")
    }

    // The fragment adapter reads the same object again from the start.
    reader.rewind()
    val trackingInfo = StringValueAdapter4.fromJson(reader, customScalarAdapters)

    return TrackingInfoFragmentWrapper(
        __typename = typename_,
        pinotGamesSdkPageTrackingInfoFragment = trackingInfo
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TrackingInfoFragmentWrapper
  ) {
    writer.name(Strings.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    StringValueAdapter4.toJson(writer, customScalarAdapters, value.pinotGamesSdkPageTrackingInfoFragment)
  }

  val SIZE_HINT: Int = 8

  private val FIELD_NAMES: List<String> = listOf(
      Strings.decodeString("")
  )
}
