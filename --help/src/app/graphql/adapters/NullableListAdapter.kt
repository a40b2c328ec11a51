package app.graphql.adapters

import app.graphql.model.SuccessResult2
import app.graphql.model.NullableList
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NullableListAdapter : Adapter<NullableList> {
    private val FIELD_NAMES = listOf(StringDecoder2.decodeString(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NullableList {
        var flags: List<SuccessResult2?>? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> flags = FlagAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return NullableList(list = flags)
    }

    const val ADAPTER_VERSION: Int = 8

    fun writeNullableList(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: NullableList,
    ) {
        writer.name(StringDecoder2.decodeString(""))
        FlagAdapter.obj().nullable().list().nullable().toJson(writer,
            customScalarAdapters, value.list)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: NullableList,
    ) {
        writeNullableList(writer, customScalarAdapters, value)
    }
}
