package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CountLabelAdapter : Adapter<TrackFeature> {
    private val fieldNames = listOf(StringDecoder3.decodeString(""), StringDecoder3.decodeString(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackFeature {
        var trackId: Int? = null
        var feature: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> trackId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> feature = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return TrackFeature(trackId, feature)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackFeature) {
        writer.name(StringDecoder3.decodeString(""))
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.trackId)

        writer.name(StringDecoder3.decodeString(""))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.feature)
    }
}
