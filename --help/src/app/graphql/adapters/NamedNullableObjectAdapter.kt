package app.graphql.adapters

import app.graphql.model.DetailC
import app.graphql.model.NullableStringValue
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NamedNullableObjectAdapter : Adapter<DetailC> {
    private val FIELD_NAMES = listOf(
        OptionalItemAdapter2.decodeString(""),
        OptionalItemAdapter2.decodeString(""),
        OptionalItemAdapter2.decodeString(""),
    )

    @JvmField
    var seedA = 9927
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailC {
        var code: String? = null
        var label: String? = null
        var detail: NullableStringValue? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    code = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Updates the seed counter; has no effect on the parsed result.
                    if (seedA <= 9926) {
                        var current = seedA
                        while (true) {
                            current = seedA
                            when (current + 0x34) {
                                93 -> {
                                    seedA = (current xor 0xa34) % 118
                                    break
                                }
                                196 -> {
                                    seedA = (current xor 0x115c) % 3 + current
                                    break
                                }
                                336 -> break
                            }
                        }
                        seedA += current
                    }
                }
                1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> detail = NullableStringHolderAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return DetailC(code = code!!, label = label!!, detail = detail)
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailC) {
        writer.name(OptionalItemAdapter2.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name(OptionalItemAdapter2.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name(OptionalItemAdapter2.decodeString(""))
        NullableStringHolderAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.detail)
    }
}
