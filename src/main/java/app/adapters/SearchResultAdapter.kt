/*
 * Reads a polymorphic JSON object into SectionTreatments by first reading its type name and then
 * letting each of three fragment adapters parse the same object again. Once the type name is
 * found, the reader is rewound before every fragment so each adapter starts at the object's first
 * field. A fragment is parsed only when the type name matches that fragment's possible types under
 * the current variables; otherwise its slot is null. toJson writes the type name and then the
 * fields of every non-null fragment into the same object.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

// Adapter for SectionTreatments
object SearchResultAdapter : Adapter<SectionTreatments> {
    private val fieldNames = listOf(LeaderboardItem.decodeString(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SectionTreatments {
        var typename: String? = null

        loop@while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A missing type name fails here with IllegalStateException, because no fragment can be
        // chosen without it.
        check(typename != null) { LeaderboardItem.decodeString("").toString() }

        reader.rewind()
        // The three type checks are independent, so more than one fragment can be filled when more
        // than one type condition matches.
        val inlineFragment0 = if (possibleTypes(LeaderboardItem.decodeString("")).evaluate(customScalarAdapters.variables(), typename)) {
            StringValueAdapter2.fromJson(reader, customScalarAdapters)
        } else {
            null
        }
        reader.rewind()
        val inlineFragment1 = if (possibleTypes(LeaderboardItem.decodeString("")).evaluate(customScalarAdapters.variables(), typename)) {
            PageDataAdapter3.fromJson(reader, customScalarAdapters)
        } else {
            null
        }
        reader.rewind()
        val inlineFragment2 = if (possibleTypes(LeaderboardItem.decodeString("")).evaluate(customScalarAdapters.variables(), typename)) {
            StringWrapperAdapter2.fromJson(reader, customScalarAdapters)
        } else {
            null
        }
        return SectionTreatments(typename, inlineFragment0, inlineFragment1, inlineFragment2)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SectionTreatments) {
        writer.name(LeaderboardItem.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        if(null != value.standardSectionTreatment)
            StringValueAdapter2.toJson(writer, customScalarAdapters, value.standardSectionTreatment)
        if(null != value.multiHeadlineSectionTreatment)
            PageDataAdapter3.toJson(writer, customScalarAdapters, value.multiHeadlineSectionTreatment)
        if(null != value.billboardSectionTreatment)
            StringWrapperAdapter2.toJson(writer, customScalarAdapters, value.billboardSectionTreatment)
    }
}
