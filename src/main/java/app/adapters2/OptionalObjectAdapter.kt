/*
 * Writes the one optional member of an ObjectWrapperIb and rejects reading one. When the Optional
 * is Present, toJson writes the member's name and hands the value to ObjectAdapter, wrapped as
 * obj, nullable and optional. When it is Absent, nothing is written, so the member is left out
 * rather than sent as null.
 */
package app.adapters2

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional

object OptionalObjectAdapter : com.apollographql.apollo3.api.Adapter<app.schema.types.ObjectWrapperIb> {

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): app.schema.types.ObjectWrapperIb {
        // The exception from ErrorFactory is always thrown, so there is no parse path for this
        // type.
        throw app.graphql.adapters.ErrorFactory.create(
            reader,
            StringDecoder.decrypt(""),
            customScalarAdapters,
            StringDecoder.decrypt(""),
            StringDecoder.decrypt("")
        )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: app.schema.types.ObjectWrapperIb) {
        // A Present that holds null still passes this check, and the nullable layer in the chain
        // then writes a JSON null.
        if (value.value is com.apollographql.apollo3.api.Optional.Present) {
            writer.name(StringDecoder.decrypt(""))
            app.adapters2.ObjectAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.value)
        }
    }
}
