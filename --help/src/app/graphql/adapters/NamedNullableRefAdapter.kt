package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.graphql.model.OptionalFragmentHolder
import app.graphql.model.TextData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("OPT_IN_USAGE", "UNCHECKED_CAST")
object NamedNullableRefAdapter : Adapter<OptionalFragmentHolder> {
    @Suppress("ConstPropertyName")
    const val VERSION = 8
    private val RESPONSE_NAMES = listOf(OptionalItemAdapter2.decodeString(""), OptionalItemAdapter2.decodeString(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OptionalFragmentHolder {
        var id: String? = null
        var text: TextData? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> text = NullableValueAdapter2.obj().nullable().fromJson(
                    reader,
                    customScalarAdapters
                ) as TextData?
                else ->  {
                    return OptionalFragmentHolder(id!!, text)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OptionalFragmentHolder) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OptionalFragmentHolder
    ) {
        writer.name(OptionalItemAdapter2.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name(OptionalItemAdapter2.decodeString(""))
        NullableValueAdapter2.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.text
        )
    }
}
