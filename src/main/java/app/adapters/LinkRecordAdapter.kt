/*
 * Reads an EdgeNode in two passes: it first takes only the type name from the current object, then
 * rewinds so TitledLinkAdapter can read the whole object again for the link part. Writing mirrors
 * this by putting both pieces side by side in one object.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LinkRecordAdapter : Adapter<EdgeNode> {

    private val fieldNames: List<String> = listOf(decodeString(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EdgeNode {
        var __typename: String? = null

        loop@while(true) {
            when(reader.selectName(fieldNames)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The type name is required; without it, reading stops with IllegalStateException before
        // the rewind.
        if (__typename == null) {
            throw IllegalStateException(decodeString("").toString())
        }

        // Read the same object again for the fragment fields
        reader.rewind()

        val link = TitledLinkAdapter.fromJson(reader, customScalarAdapters)
        return EdgeNode(__typename, link)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EdgeNode) {
        writer.name(decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // TitledLinkAdapter writes into the same open object, so its fields sit at the same level
        // as the name written above.
        TitledLinkAdapter.toJson(writer, customScalarAdapters, value.link)
    }

    const val SIZE = 8

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: EdgeNode) {
        writeValue(writer, adapters, value)
    }
}
