/*
 * Converts a JSON object into a PinotUIEntry and back. It reads one string field first, then
 * rewinds the reader so SingleStringAdapterHelper can parse the same object into the wrapped
 * value. Writing mirrors this: the string goes out under the decoded field name, and the helper
 * adds its own fields to the same object.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContentAdapter : Adapter<PinotUIEntry> {
    private val fieldNames: List<String> = listOf(StringDecoder.decodeString(""))

    const val bufferSize = 8

    /**
     * The scan stops at the first selectName result other than 0, so the string must appear before
     * that point or the check below fails with IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotUIEntry {
        var typename: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    break
                }
            }
        }

        check(typename != null) { StringDecoder.decodeString("") }


        // Rewinding needs a reader that supports it, such as a buffered one; without it the helper
        // would start after the fields already consumed.
        reader.rewind()
        val pinotUIEntry = SingleStringAdapterHelper.fromJson(reader, customScalarAdapters)
        return PinotUIEntry(typename, pinotUIEntry)
    }

    /**
     * Calls name without beginObject, so the caller must already have opened the object.
     */
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotUIEntry) {
        writer.name(StringDecoder.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        SingleStringAdapterHelper.writeValue(writer, customScalarAdapters, value.pinotUIEntity)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotUIEntry) {
        writeValue(writer, customScalarAdapters, value)
    }
}
