package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ItemAdapter3 : Adapter<ArtworkHolder3> {
    private val fieldNames: List<String> = listOf(StringDecoder.decodeString(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArtworkHolder3 {
        var artwork: TypedBasicImage? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> artwork = ItemWithFragmentAdapter.obj(true).nullable().fromJson(
                    reader,
                    customScalarAdapters
                )

                else -> return ArtworkHolder3(
                    artwork = artwork
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtworkHolder3) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtworkHolder3) {
        writer.name(
            StringDecoder.decodeString("")
        )
        ItemWithFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.artwork)
    }

    const val bufferSize: Int = 8
}
