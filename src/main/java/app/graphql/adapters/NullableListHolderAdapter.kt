/*
 * Reads and writes PublicUsersData, whose single field is an optional list of Composite objects
 * parsed by CompositeAdapter. fromJson collects the list when its field appears and returns as
 * soon as no listed name remains. writeValue, used by toJson, writes the field name and the list,
 * or null.
 */
package app.graphql.adapters

import app.graphql.model.Composite
import app.graphql.model.PublicUsersData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NullableListHolderAdapter : Adapter<PublicUsersData> {
    private val FIELD_NAMES = listOf(StringDecoder2.decodeString(""))
    const val VERSION = 8
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicUsersData {
        // Stays null if the field is missing, which gives the same result as an explicit JSON
        // null.
        var ngpPublicUsers: List<Composite>? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    // nullable() applies to the whole list, while list() requires each element to
                    // be a buffered Composite object.
                    ngpPublicUsers = CompositeAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                }
                else -> return PublicUsersData(ngpPublicUsers)
            }
        }
    }
    
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicUsersData) {
        writer.name(StringDecoder2.decodeString(""))
        // Uses the same adapter chain as reading, so what is written matches what fromJson
        // accepts.
        CompositeAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.ngpPublicUsers)
    }
    
    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: PublicUsersData) {
        writeValue(writer, adapters, value)
    }
}
