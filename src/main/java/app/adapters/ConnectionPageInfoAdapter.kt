/*
 * Converts a connection's PageInfo between JSON and its four fields: two nullable cursors and two
 * required paging flags. fromJson fills locals field by field, in whatever order the JSON gives
 * them, and builds the value once the object ends. toJson writes the same four fields in list
 * order.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** A connection's `PageInfo`, which `ResultListAdapter` reads (the tree's `PageInfoAdapter` reads `AppRequirements`), in the form of `PlaybackStateAdapter`. */
object ConnectionPageInfoAdapter : Adapter<PageInfo> {

    /**
     * These are the four JSON names. selectName returns an index into this list, so its order must
     * match the when branches and toJson's writes.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        StringDecoder.decodeString(""),
        StringDecoder.decodeString(""),
        StringDecoder.decodeString(""),
        StringDecoder.decodeString("")
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo {
        var startCursor: String? = null
        var endCursor: String? = null
        var hasNextPage: Boolean? = null
        var hasPreviousPage: Boolean? = null
        while (true) {
            // Any index outside 0..3 ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both flags are required, so a response missing either throws NullPointerException here.
        // Missing cursors simply stay null.
        return PageInfo(startCursor, endCursor, hasNextPage!!, hasPreviousPage!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfo) {
        writer.name(StringDecoder.decodeString(""))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
        writer.name(StringDecoder.decodeString(""))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
        writer.name(StringDecoder.decodeString(""))
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
        writer.name(StringDecoder.decodeString(""))
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    }
}
