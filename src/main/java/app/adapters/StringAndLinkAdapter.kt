/*
 * Converts a PublicUserNode to and from JSON in two passes over one object. The first pass
 * captures only the type name. The reader is then rewound so that TaggedValueAdapter can parse the
 * full object into the publicUser part. Writing reverses this: the type name field comes first,
 * then TaggedValueAdapter adds its own fields to the already open object.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StringAndLinkAdapter : Adapter<PublicUserNode> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicUserNode {
        var typename_: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws IllegalStateException when the object had no type name field, so the rewind and
        // the second parse never run.
        checkNotNull(typename_) { Strings.decodeString("") }

        // The fragment adapter reads the same object again from the start.
        reader.rewind()
        val publicUser = TaggedValueAdapter.fromJson(reader, customScalarAdapters)

        return PublicUserNode(typename_, publicUser)
    }

    val SIZE_HINT: Int = 8

    private val FIELD_NAMES: List<String> = listOf(Strings.decodeString(""))

    /**
     * Writes no object brackets; the fields land in whatever object the caller has opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicUserNode) {
        writer.name(Strings.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        TaggedValueAdapter.toJson(writer, customScalarAdapters, value.publicUser)
    }
}
