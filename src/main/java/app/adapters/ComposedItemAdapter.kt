/*
 * Apollo adapter for a PageRecord made of a required id, an optional nested connection object and
 * content parsed by MediaItemAdapter. fromJson scans the object for its two own fields, then
 * rewinds so MediaItemAdapter can parse the same object from its start. toJson writes the two
 * fields and then lets MediaItemAdapter.writeItem add the content after them.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ComposedItemAdapter : Adapter<PageRecord> {

    private val RESPONSE_NAMES: List<String> = listOf(
        StringDecoder.decodeString(""),
        StringDecoder.decodeString("")
    )

    const val SIZE = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageRecord {
        var id: String? = null
        var connection: Connection? = null
        while (true) {
            // selectName gives the index of the next field whose name is in RESPONSE_NAMES; any
            // other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() reads the value as a nested object, and nullable() lets a JSON null leave
                // connection null.
                1 -> connection = ConnectionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent id is an error, while an absent connection just stays null.
        if (id == null) {
            throw IllegalStateException(buildString {
                append(StringDecoder.decodeString(""))
            }.toString())
        }
        // The remaining fields are read from the start of the same object
        reader.rewind()
        val content = MediaItemAdapter.fromJson(reader, customScalarAdapters)
        return PageRecord(id, connection, content)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageRecord) {
        writer.name(StringDecoder.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name(StringDecoder.decodeString(""))
        ConnectionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.connection)
        MediaItemAdapter.writeItem(writer, customScalarAdapters, value.content)
    }
}
