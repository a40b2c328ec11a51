/*
 * Maps JSON to IdentityRef and back: a required string id plus an optional nested object that
 * NamedNullableRefAdapter reads and writes through obj() and nullable(). fromJson keeps consuming
 * listed names until selectName returns neither 0 nor 1, then builds the result. writeValue emits
 * id and then the nested value in the list's order, inside an object the caller has opened.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.graphql.model.IdentityRef
import app.graphql.model.OptionalFragmentHolder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NamedRefAdapter2 : Adapter<IdentityRef> {
    private val selectionNames: List<String> = kotlin.run { listOf(StringDecoder.decodeString(""), StringDecoder.decodeString("")) }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdentityRef {
        var id: String? = null
        var publicIdentity: OptionalFragmentHolder? = null

        while (true) {
            when (reader.selectName(selectionNames)) {
                // If the id name repeats, the last value wins.
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

                1 -> publicIdentity = NamedNullableRefAdapter.obj().nullable()
                    .fromJson(reader, customScalarAdapters)

                else -> {
                    // id!! throws NullPointerException when no id was read, while an absent
                    // publicIdentity simply stays null.
                    return IdentityRef(
                        id = id!!,
                        publicIdentity = publicIdentity,
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdentityRef) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdentityRef) {
        writer.name(StringDecoder.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name(StringDecoder.decodeString(""))
        // A null publicIdentity still writes its name, followed by a JSON null.
        NamedNullableRefAdapter.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.publicIdentity
        )
    }

}
