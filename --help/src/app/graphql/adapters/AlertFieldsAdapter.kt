package app.graphql.adapters

import app.graphql.model.AlertType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AlertFieldsAdapter : Adapter<AlertType> {
    private val FIELD_NAMES = listOf(OptionalItemAdapter2.decodeString(""),)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertType {
        var typename: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        check(typename != null) {
            OptionalItemAdapter2.decodeString("").toString()
        }
        reader.rewind()
        val fields = com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFieldsAdapter.fromJson(reader, customScalarAdapters)
        return AlertType(typename = typename, fields = fields)
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertType) {
        writer.name(OptionalItemAdapter2.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFieldsAdapter.toJson(writer, customScalarAdapters, value.fields)
    }
}
