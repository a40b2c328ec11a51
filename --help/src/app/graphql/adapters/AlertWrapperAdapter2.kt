package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter

import app.graphql.model.AlertData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFieldsAdapter

object AlertWrapperAdapter2 : Adapter<AlertData> {
    private val selectionNames: List<String> = kotlin.run { listOf(StringDecoder.decodeString("")) }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertData {
        var typename: String? = null
        while (reader.selectName(selectionNames) == 0) {
            typename = StringAdapter.fromJson(
                reader,
                customScalarAdapters
            )
        }
        val typename_ = checkNotNull(typename) {
            StringDecoder.decodeString("")
        }
        reader.rewind()
        val alertFields = AlertFieldsAdapter.fromJson(reader, customScalarAdapters)
        return AlertData(
            typename = typename_,
            alertFields = alertFields
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertData) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertData) {
        writer.name(StringDecoder.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        AlertFieldsAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.alertFields,
        )
    }
}
