/*
 * Wraps one optional nested object. Reading hands the matching key's value to PairedEdgeAdapter
 * and stores the result as payload. Writing sends payload back through the same adapter chain.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.graphql.model.NestedPayload
import app.graphql.model.NestedWrapper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NestedWrapperAdapter : Adapter<NestedWrapper> {
    val DEFAULT_SIZE = 8

    private val RESPONSE_NAMES = listOf(
        OptionalItemAdapter2.decodeString(""),
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NestedWrapper {
        var payload2: NestedPayload? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() makes PairedEdgeAdapter read a whole nested object, and nullable() turns a
                // JSON null into a null payload. If the key never appears, payload2 also stays
                // null.
                0 -> payload2 = PairedEdgeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return NestedWrapper(
            payload = payload2,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NestedWrapper) {
        writer.name(OptionalItemAdapter2.decodeString(""))
        // The key is written even for a null payload, which then comes out as JSON null.
        PairedEdgeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.payload)
    }
}
