package app.graphql.adapters

import app.graphql.model.AlertEntry
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFieldsAdapter

internal object AlertAdapter : Adapter<AlertEntry> {
    private val names = listOf(o6.Uhu(""))
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertEntry {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(names)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (__typename == null) {
            throw IllegalStateException(o6.Uhu("").toString())
        }
        // The fragment parses the same object again from its start.
        reader.rewind()
        val alertFields: AlertFields = AlertFieldsAdapter.fromJson(reader, customScalarAdapters)
        return AlertEntry(
            __typename = __typename,
            alertFields = alertFields,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertEntry) {
        writer.name(o6.Uhu(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        AlertFieldsAdapter.toJson(writer, customScalarAdapters, value.alertFields)
    }
}
