package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object WrapperAdapter : Adapter<ArtworkHolder> {
    private val fieldNames = listOf(StringDecoder3.decodeString(""))

    @Suppress("UNUSED_PARAMETER")
    @JvmField
    var seq = 2111

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArtworkHolder {
        var artwork: Url? = null

        while (true) {
            if (reader.selectName(fieldNames) == 0) {
                artwork = SingleNameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // Never entered while seq keeps its initial value of 0x83f.
                if (seq xor 0x83f != 0) {
                    while (true) {
                        val current = seq
                        when (current + 26) {
                            8 -> seq = seq % 59 % 51
                            137 -> {
                                seq = seq * 96 shr 15 shr 3
                                seq = seq % 59 % 51
                            }
                            314 -> {
                                seq = current xor 0x6c5 xor 0x124c
                                seq = seq * 96 shr 15 shr 3
                                seq = seq % 59 % 51
                            }
                        }
                    }
                }
            } else break
        }
        return ArtworkHolder(artwork)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtworkHolder) {
        writer.name(StringDecoder3.decodeString(""))
        SingleNameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.artwork)
    }
}
