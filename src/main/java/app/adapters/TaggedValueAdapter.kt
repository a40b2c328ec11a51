/*
 * Converts LinkData to and from JSON as a required text field plus an optional nested link object,
 * which OptionalRefAdapter2 reads and writes. fromJson stops at the first name outside fieldNames,
 * and toJson writes text first and link second.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TaggedValueAdapter : Adapter<LinkData> {
    /**
     * Index 0 is text and index 1 is link.
     */
    private val fieldNames = listOf(StringDecoder3.decodeString(""), StringDecoder3.decodeString(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LinkData {
        var text: String? = null
        var link: EntryUserRef? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable lets the link be JSON null or absent, and both leave link null.
                1 -> link = OptionalRefAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // text is required, so an object without it makes !! throw NullPointerException.
        return LinkData(text!!, link)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LinkData) {
        writer.name(StringDecoder3.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.text)

        writer.name(StringDecoder3.decodeString(""))
        OptionalRefAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.link)
    }
}
