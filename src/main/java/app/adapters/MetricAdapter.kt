/*
 * Reads and writes a SizedEntry of four required fields: two ints, an untyped payload and a nested
 * target object. fromJson fills each field by its index in fieldNames and builds the result only
 * after the loop ends; toJson writes the four fields in that same index order.
 */
package app.adapters

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MetricAdapter : Adapter<SizedEntry> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SizedEntry {
        var index: Int? = null
        var count: Int? = null
        var payload: Any? = null
        var target: PublicUserNode? = null

        // The loop ends on the first selectName result outside 0 to 3; a field seen twice keeps
        // its last value.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> index = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                // AnyAdapter reads whatever JSON value is present. A JSON null leaves payload
                // null, which the check below then rejects.
                2 -> payload = AnyAdapter.fromJson(reader, customScalarAdapters)
                3 -> target = StringAndLinkAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Every field is required: if any one is missing from the input, !! throws
        // NullPointerException and no SizedEntry is built.
        return SizedEntry(
            index = index!!,
            count = count!!,
            payload = payload!!,
            target = target!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SizedEntry) {
        writer.name(StringDecoder3.decodeString(""))
        IntAdapter.toJson(writer, customScalarAdapters, value.index)

        writer.name(StringDecoder3.decodeString(""))
        IntAdapter.toJson(writer, customScalarAdapters, value.count)

        writer.name(StringDecoder3.decodeString(""))
        AnyAdapter.toJson(writer, customScalarAdapters, value.payload)

        writer.name(StringDecoder3.decodeString(""))
        StringAndLinkAdapter.obj().toJson(writer, customScalarAdapters, value.target)
    }

    private val fieldNames = listOf(
        StringDecoder3.decodeString(""),
        StringDecoder3.decodeString(""),
        StringDecoder3.decodeString(""),
        StringDecoder3.decodeString("")
    )

    val fieldCount: Int = 8
}
