package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SingleValueAdapter : Adapter<MediaId> {
    private val fieldNames = listOf(StringDecoder3.decodeString(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaId {
        var mediaId: String? = null
        while (true) {
            if (reader.selectName(fieldNames) == 0) {
                mediaId = StringAdapter.fromJson(reader, customScalarAdapters)
            } else {
                break
            }
        }
        return MediaId(mediaId!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MediaId) {
        writer.name(StringDecoder3.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
