package app.graphql.adapters

import app.graphql.model.ConditionalRecord
import app.graphql.model.ContainerData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ContainerAdapter2 : Adapter<ContainerData> {
    private val FIELD_NAMES = listOf(StringDecoder2.decodeString(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContainerData {
        var record: ConditionalRecord? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> record = ConditionalRecordAdapter.obj(
                    true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ContainerData(record = record)
    }

    const val ADAPTER_VERSION: Int = 8

    fun writeContainer(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ContainerData,
    ) {
        writer.name(StringDecoder2.decodeString(""))
        ConditionalRecordAdapter.obj(true).nullable().toJson(writer,
            customScalarAdapters, value.record)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ContainerData,
    ) {
        writeContainer(writer, customScalarAdapters, value)
    }
}
