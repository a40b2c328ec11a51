/*
 * Apollo adapter for AuthorData: a required name string plus an item that AgentBase parses from
 * the same JSON object. fromJson reads the name field, then rewinds the reader to the object's
 * start so AgentBase.fromJson sees every field. toJson writes name before letting
 * AgentBase.writeValue add the item.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object WrappedValueAdapter : Adapter<AuthorData> {

    private val RESPONSE_NAMES: List<String> = listOf(
        StringDecoder.decodeString("")
    )

    const val SIZE = 8

    // State of the control-flow guard checked in fromJson
    var guardState: Int = 3845

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthorData {
        var name: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            name = StringAdapter.fromJson(reader, customScalarAdapters)
            if (guardState <= 3844) {
                var state: Int
                do {
                    state = guardState
                } while (state + 26 != 69)
                guardState = state * 123
            }
        }
        // A missing name field throws an IllegalStateException with a decoded message before the
        // reader is rewound.
        name ?: throw IllegalStateException(buildString {
            append(StringDecoder.decodeString(""))
        }.toString())
        reader.rewind()
        val item = AgentBase.fromJson(reader, customScalarAdapters)
        return AuthorData(name, item)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthorData) {
        writer.name(StringDecoder.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        // No object is begun here before writeValue is called, so the item goes into the same
        // writer right after the name field.
        AgentBase.writeValue(writer, customScalarAdapters, value.item)
    }
}
