package app.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SingleFieldAdapter : Adapter<VideoWrapper> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoWrapper {
        var video: NamedCount? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> video = NamedCountAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return VideoWrapper(
            video = video
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoWrapper) {
        writer.name(StringDecoder3.decodeString(""))
        NamedCountAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.video)
    }

    private val fieldNames = listOf(
        StringDecoder3.decodeString("")
    )

    val fieldCount: Int = 8
}
