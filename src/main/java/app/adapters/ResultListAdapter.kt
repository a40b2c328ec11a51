/*
 * Maps a Connection to and from JSON with a required total count, an optional list of edges and a
 * required page info object. Edges go through LinkRecordAdapter with obj(true) and list, and page
 * info goes through ConnectionPageInfoAdapter. Reading stops at the first name that is not in
 * fieldNames, and writing emits the three names in index order.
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

object ResultListAdapter : Adapter<Connection> {
    /**
     * Indexes 0, 1 and 2 fill totalCount, edges and pageInfo, in the same order toJson writes
     * them.
     */
    private val fieldNames = listOf(StringDecoder3.decodeString(""), StringDecoder3.decodeString(""), StringDecoder3.decodeString(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Connection {
        var totalCount: Int? = null
        var edges: List<EdgeNode>? = null
        var pageInfo: PageInfo? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
                // Only the list as a whole may be null. Each element is read as a non-null object
                // by the buffered obj(true) adapter.
                1 -> edges = LinkRecordAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                2 -> pageInfo = ConnectionPageInfoAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws NullPointerException when totalCount or pageInfo was never read. edges may stay
        // null.
        return Connection(totalCount!!, edges, pageInfo!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Connection) {
        writer.name(StringDecoder3.decodeString(""))
        IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)

        writer.name(StringDecoder3.decodeString(""))
        LinkRecordAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.edges)

        writer.name(StringDecoder3.decodeString(""))
        // pageInfo has no nullable wrapper, matching the !! check in fromJson.
        ConnectionPageInfoAdapter.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }
}
