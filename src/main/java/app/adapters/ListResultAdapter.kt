/*
 * Reads and writes ContentPayload through Apollo's Adapter interface. The nested list and the page
 * info are handed to OptionalRefAdapter and FullPageInfoAdapter through the obj, list and nullable
 * wrappers. fromJson collects the three fields until selectName returns an index outside the list,
 * then builds the payload.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ListResultAdapter : Adapter<ContentPayload> {
    /**
     * Index 0 is count, 1 is items and 2 is info, and toJson writes the fields in the same order.
     */
    private val fieldNames = listOf(StringDecoder3.decodeString(""), StringDecoder3.decodeString(""), StringDecoder3.decodeString(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentPayload {
        var count: Int? = null
        var items: List<ElementSectionEdge>? = null
        var info: FullPageInfo? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                // The wrappers stack inside out: obj reads each element as an object, list reads
                // the array, and nullable lets the whole array be JSON null, which leaves items
                // null.
                1 -> items = OptionalRefAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                2 -> info = FullPageInfoAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // count and info are required, so if either name never appeared, !! throws
        // NullPointerException. A missing items field just stays null.
        return ContentPayload(count!!, items, info!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentPayload) {
        writer.name(StringDecoder3.decodeString(""))
        IntAdapter.toJson(writer, customScalarAdapters, value.count)

        writer.name(StringDecoder3.decodeString(""))
        OptionalRefAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.items)

        writer.name(StringDecoder3.decodeString(""))
        FullPageInfoAdapter.obj().toJson(writer, customScalarAdapters, value.info)
    }
}
