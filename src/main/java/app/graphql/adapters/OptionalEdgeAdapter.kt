/*
 * Converts OptionalEdgeData, an object with one nullable nested field whose object form is handled
 * by TypedValueAdapter. Reading and writing both go through the same obj(true).nullable() chain.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.model.CarouselSectionData
import app.graphql.model.OptionalEdgeData

object OptionalEdgeAdapter : Adapter<OptionalEdgeData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OptionalEdgeData {
        var section: CarouselSectionData? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // A JSON null and an absent field both leave section null. obj(true) buffers the
            // nested object so TypedValueAdapter can rewind within it.
            section = TypedValueAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        }

        return OptionalEdgeData(section)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OptionalEdgeData) {
        writer.name(StringDecoder.decodeString(""))
        // nullable() writes JSON null for a null section rather than leaving the field out.
        TypedValueAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.section)
    }

    private val RESPONSE_NAMES = listOf(
        StringDecoder.decodeString("")
    )

    const val VERSION = 8
}
