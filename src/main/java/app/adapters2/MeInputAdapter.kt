/*
 * Turns a MeInput into JSON key by key, and rejects every attempt to read one. toJson checks five
 * Optional properties in a fixed order. For each one that is Present, it writes the key and then
 * passes the value to a nested adapter wrapped in obj(), nullable() and optional(). An Absent
 * property leaves no trace in the output. No braces are written here, so the caller must open and
 * close the enclosing object.
 */
package app.adapters2

import app.graphql.adapters.ErrorFactory
import app.schema.types.MeInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional

object MeInputAdapter : Adapter<MeInput> {
    /**
     * No MeInput is ever decoded here: the Throwable that ErrorFactory.create returns is thrown.
     */
    override fun fromJson(
        reader: JsonReader,
        adapters: CustomScalarAdapters,
    ): MeInput = throw ErrorFactory.create(reader, StringDecoder.decrypt(""), adapters, StringDecoder.decrypt(""), StringDecoder.decrypt(""))

    override fun toJson(
        writer: JsonWriter,
        adapters: CustomScalarAdapters,
        value: MeInput,
    ) {
        if (value.item is Optional.Present) {
            writer.name(StringDecoder.decrypt(""))
            // A Present(null) item still writes its key and then a JSON null from nullable(). Only
            // a non-null item reaches OptionalItemAdapter, inside its own object.
            OptionalItemAdapter.obj().nullable().optional().toJson(writer, adapters, value.item)
        }
        if (value.banner is Optional.Present) {
            writer.name(StringDecoder.decrypt(""))
            UnreadableAdapterFour.obj().nullable().optional().toJson(writer, adapters, value.banner)
        }
        if (value.card is Optional.Present) {
            writer.name(StringDecoder.decrypt(""))
            UnsupportedAdapter2.obj().nullable().optional().toJson(writer, adapters, value.card)
        }
        if (value.optionalObject is Optional.Present) {
            writer.name(StringDecoder.decrypt(""))
            OptionalObjectAdapter3.obj().nullable().optional().toJson(writer, adapters, value.optionalObject)
        }
        if (value.carrier is Optional.Present) {
            writer.name(StringDecoder.decrypt(""))
            OptionalCarrierAdapter.obj().nullable().optional().toJson(writer, adapters, value.carrier)
        }
    }
}
