/*
 * Wraps one optional nested LocalizedStringRef object into NodeChild. The nested object goes
 * through StringAndFragmentAdapter.obj(true), which buffers it so the inner adapter can read it
 * more than once. A JSON null or an absent field gives a null localizedStringRef.
 */
package app.graphql.adapters

import app.graphql.model.LocalizedStringRef
import app.graphql.model.NodeChild
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NullableWrapperAdapter2 : Adapter<NodeChild> {
    private val RESPONSE_NAMES: List<String> = listOf(o6.Uhu(""))

    const val VERSION: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeChild {
        var localizedStringRef: LocalizedStringRef? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> localizedStringRef = StringAndFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return NodeChild(
            localizedStringRef = localizedStringRef
        )
    }

    /**
     * Writing uses the same obj(true) and nullable() wrapping as reading. A null reference comes
     * out as a JSON null under the field name, and a present one as a nested object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NodeChild) {
        writer.name(o6.Uhu(""))
        StringAndFragmentAdapter.obj(
                true
        ).nullable().toJson(writer, customScalarAdapters, value.localizedStringRef)
    }
}
