/*
 * Reads and writes the single nullable artwork field of an ArtworkHolder2. The nested object goes
 * to ContainerItemAdapter wrapped by obj(), which opens and closes that inner object, and by
 * nullable(), which passes a JSON null through as null.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ContainerAdapter3 : Adapter<ArtworkHolder2> {

    private val fieldNames: List<String> = listOf(decodeString(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArtworkHolder2 {
        var artwork: Artwork? = null

        loop@while(true) {
            when(reader.selectName(fieldNames)) {
                // An absent key and an explicit null both leave artwork null.
                0 -> artwork = ContainerItemAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return ArtworkHolder2(artwork)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtworkHolder2) {
        // The name is always written, so a null artwork comes out as JSON null instead of being
        // omitted.
        writer.name(decodeString(""))
        ContainerItemAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.artwork)
    }

    const val SIZE = 8

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ArtworkHolder2) {
        writeValue(writer, adapters, value)
    }
}
