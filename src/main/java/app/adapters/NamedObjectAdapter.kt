/*
 * Converts a TypenameButton whose only own field is the type name. fromJson reads that name,
 * rewinds, and hands the whole object to ConditionalHolderAdapter for pinotButton. toJson writes
 * the name and lets ConditionalHolderAdapter add its fields to the same object.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NamedObjectAdapter : Adapter<TypenameButton> {
    private val FIELD_NAMES = listOf(
        decodeString("")
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypenameButton {
        var typename: String? = null
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing type name throws IllegalStateException here, before any rewind or second pass.
        check(typename != null) {
            decodeString("")
        }

        return TypenameButton(
            __typename = typename!!
            ,
                pinotButton = (reader.rewind().let {
                            // rewind runs first inside let, so ConditionalHolderAdapter reads the
                            // object again from its first field and sees every field, not just
                            // those after the type name.
                            ConditionalHolderAdapter.fromJson(reader, customScalarAdapters) }
                )
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TypenameButton) {
        writer.name(decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        ConditionalHolderAdapter.toJson(writer, customScalarAdapters, value.pinotButton)
    }

    const val FIELD_COUNT = 8
}
