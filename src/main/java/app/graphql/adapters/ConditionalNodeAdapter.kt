/*
 * Converts ConditionalNode2 to and from JSON in two passes over one object. The typename is read
 * first, then the reader is rewound, and the fragment is parsed only when that typename passes a
 * possible-types test. Writing emits the typename, then the fragment's fields when ref is set.
 */
package app.graphql.adapters

import app.graphql.model.ConditionalNode2
import app.graphql.model.DefaultPageFragmentRef
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object ConditionalNodeAdapter : Adapter<ConditionalNode2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConditionalNode2 {
        var pageFragmentPageFragment: DefaultPageFragmentRef? = null
        var typenameTypename: String? = null
        loop@ while (true) {
            // Index 0 is the only listed name, and any other result from selectName ends the scan.
            when(reader.selectName(FIELD_NAMES)) {
                0 -> typenameTypename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The possible-types test below needs the typename, so a missing one fails here with
        // IllegalStateException.
        check (typenameTypename != null) { StringDecoder2.decodeString("") }
        // Rewinding returns to the start of the current object, so the fragment adapter also sees
        // fields the first pass went past.
        reader.rewind()
        // This is false when the typename is not among the possible types, and ref then stays
        // null.
        val conditional1 = possibleTypes(StringDecoder2.decodeString("")).evaluate(
                customScalarAdapters.variables(), typenameTypename)
        if (conditional1) {
            pageFragmentPageFragment = StringAndRecordAdapter.fromJson(reader, customScalarAdapters)
        }
        return ConditionalNode2(
            typename = typenameTypename!!,
            ref = pageFragmentPageFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
            ConditionalNode2) {
        writer.name(StringDecoder2.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // No name is written first, because the fragment adapter adds its own fields to the object
        // the caller opened.
        value.ref?.let { StringAndRecordAdapter.toJson(writer, customScalarAdapters, it) }
    }

    private val FIELD_NAMES: List<String> = listOf(StringDecoder2.decodeString(""))
}
