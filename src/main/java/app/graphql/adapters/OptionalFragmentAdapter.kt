/*
 * Parses a section list node: __typename is read first, and if it matches the type names given to
 * possibleTypes, ComposedItemAdapter rereads the object from its start into a PageRecord.
 * Otherwise pinotSectionListPage stays null. toJson writes __typename and adds the page's fields
 * only when a page is present.
 */
package app.graphql.adapters

import app.adapters.ComposedItemAdapter
import app.adapters.PageRecord
import app.graphql.model.SectionListNode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object OptionalFragmentAdapter : Adapter<SectionListNode> {
    private val FIELD_NAMES = listOf(StringDecoder.decode("")
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SectionListNode {
        var __typename: String? = null
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Fails with IllegalStateException if the object carried no __typename.
        check(__typename != null) {
            StringDecoder.decode("")
        }
        reader.rewind()
        var sectionListPage: PageRecord? = null
        // evaluate tests the typename against the listed names, using the operation variables from
        // customScalarAdapters; for example, a typename outside the list skips ComposedItemAdapter
        // and leaves the page null.
        if (possibleTypes(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")).evaluate(customScalarAdapters.variables(), __typename)) {
            sectionListPage = ComposedItemAdapter.fromJson(reader, customScalarAdapters)
        }

        return SectionListNode(
            __typename = __typename,
            pinotSectionListPage = sectionListPage
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SectionListNode) {
        writer.name(StringDecoder.decode(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Skipping a null page keeps the output to just __typename, which matches what fromJson
        // produces for a non-matching type.
        if (value.pinotSectionListPage != null) ComposedItemAdapter.toJson(writer, customScalarAdapters, value.pinotSectionListPage)
    }
}
