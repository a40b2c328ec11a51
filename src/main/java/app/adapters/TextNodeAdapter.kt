/*
 * Reads a TypenameAction from a JSON object in two passes. First it collects a required string
 * field, then it rewinds and lets ModuleAdapter parse the whole object into the action.
 * Serialising writes that string under the decoded name and lets ModuleAdapter append the action's
 * fields.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TextNodeAdapter : Adapter<TypenameAction> {
    private val fieldNames: List<String> = listOf(StringDecoder.decodeString(""))

    const val bufferSize = 8

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TypenameAction {
        var typename: String? = null
        while (true) {
            // Any result other than 0 ends the scan, so the string is only picked up if it comes
            // before that point.
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent or unread string raises IllegalStateException with a decoded message, before
        // any rewind happens.
        check(typename != null) { StringDecoder.decodeString("") }


        // ModuleAdapter needs the fields this loop has already consumed, so the reader goes back
        // to the object's start.
        reader.rewind()
        val anyAction = ModuleAdapter.fromJson(reader, customScalarAdapters)
        return TypenameAction(typename, anyAction)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TypenameAction,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TypenameAction,
    ) {
        // There is no beginObject here, so the caller opens and closes the object that both
        // writers fill.
        writer.name(StringDecoder.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        ModuleAdapter.toJson(writer, customScalarAdapters, value.anyAction)
    }
}
