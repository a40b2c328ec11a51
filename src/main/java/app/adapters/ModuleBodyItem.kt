/*
 * Converts an Identifier to and from a JSON object with one required id string. toJson hands to
 * writeValue.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** The action fragment that `ModuleAdapter` reads into a `Identifier`, in the form of `SingleStringAdapter3`. */
object ModuleBodyItem : Adapter<Identifier> {

    private val FIELD_NAMES = listOf(StringDecoder3.decodeString(""))

    /**
     * Reads fields until selectName gives an index other than 0.
     */
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Identifier {
        var id: String? = null
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, adapters)
                else -> break
            }
        }

        // A response with no id field throws NullPointerException here.
        return Identifier(id!!)
    }

    /**
     * Writes only the id's name and value, with no surrounding beginObject or endObject, so an
     * object must already be open.
     */
    fun writeValue(writer: JsonWriter, adapters: CustomScalarAdapters, value: Identifier) {
        writer.name(StringDecoder3.decodeString(""))
        StringAdapter.toJson(writer, adapters, value.id)
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Identifier) {
        writeValue(writer, adapters, value)
    }
}
