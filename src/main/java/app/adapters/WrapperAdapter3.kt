/*
 * Converts a NodeWrapper to and from JSON and hands its single node field to NamedRefAdapter as a
 * nested object. fromJson reads until no listed names remain, and toJson writes the one field name
 * and then the nested node.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

// object WrapperAdapter3 adapts instances of NodeWrapper.
object WrapperAdapter3 : Adapter<NodeWrapper> {
    private val NAMES = listOf(LeaderboardItem.decodeString(""))
    const val VERSION = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeWrapper {
        var f0: LeaderboardItem? = null
        while (true) {
            when (reader.selectName(NAMES)) {
                // obj(true) has the wrapper open and close the nested object and buffer it, so
                // NamedRefAdapter gets the whole object.
                0 -> f0 = NamedRefAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> {
                    // A missing node makes f0!! throw a NullPointerException, because node cannot
                    // be null.
                    return NodeWrapper(
                        node = f0!!,
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NodeWrapper) {
        writer.name(LeaderboardItem.decodeString(""))
        NamedRefAdapter.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
}
