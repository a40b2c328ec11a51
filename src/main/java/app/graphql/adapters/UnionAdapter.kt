/*
 * Reads and writes an ObjectValue, a JSON object whose single string field becomes text.
 */
package app.graphql.adapters

import app.graphql.model.ObjectValue
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UnionAdapter : Adapter<ObjectValue> {
    /**
     * This list has one name, so selectName yields 0 for it and -1 at the end of the object.
     */
    private val FIELD_NAMES = listOf(OptionalItemAdapter2.decodeString(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ObjectValue {
        var text: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // text is required: an object without that field ends in a NullPointerException from the
        // !!.
        return ObjectValue(
            text = text!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ObjectValue) {
        // Writes only the text field, with the non-null StringAdapter.
        writer.name(OptionalItemAdapter2.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
}
