/*
 * Converts an ElementSectionEdge to and from the fields of an already open JSON object: a required
 * id string and an optional nested link object read by SingleStringAdapter2.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object OptionalRefAdapter : Adapter<ElementSectionEdge> {

    private val fieldNames: List<String> = listOf(decodeString(""), decodeString(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ElementSectionEdge {
        var id: String? = null
        var link: UIEntityHolder? = null

        loop@while(true) {
            when(reader.selectName(fieldNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the nested object in memory before SingleStringAdapter2 reads
                // it, so that adapter gets a reader able to rewind; nullable() maps JSON null to
                // null.
                1 -> link = SingleStringAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Only id is required; if it never appeared, !! throws NullPointerException.
        return ElementSectionEdge(id!!, link)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ElementSectionEdge) {
        // Fields are written in fromJson's index order, and a null link is still written, as JSON
        // null.
        writer.name(decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name(decodeString(""))
        SingleStringAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.link)
    }

    const val SIZE = 8

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ElementSectionEdge) {
        writeValue(writer, adapters, value)
    }
}
