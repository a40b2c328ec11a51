/*
 * Converts between one JSON object and an AuthorItem through Apollo's Adapter interface. fromJson
 * reads the fields of an object the caller has already opened, and selectName's index into
 * fieldNames picks which local gets filled before the item is built. writeValue emits the same
 * seven fields in that order, and toJson simply forwards to it. Neither method opens or closes the
 * object.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AgentBase : Adapter<AuthorItem> {

    /**
     * Each entry's position is tied to a branch in fromJson: index 0 fills id and index 6 fills
     * count, so this list and those branches must change together.
     */
    private val fieldNames: List<String> = listOf(decodeString(""), decodeString(""), decodeString(""),
            decodeString(""), decodeString(""), decodeString(""), decodeString(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthorItem {
        var id: String? = null
        var name: String? = null
        var payload: Any? = null
        var title: String? = null
        var data: Any? = null
        var details: Any? = null
        var count: Int? = null

        // Any selectName result outside 0..6 falls to else and ends the loop; a key seen twice
        // keeps its later value.
        while(true) {
            when(reader.selectName(fieldNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> payload = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> data = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                5 -> details = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                6 -> count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing id, name or title makes !! throw NullPointerException, while the four nullable
        // fields simply stay null.
        return AuthorItem(id!!, name!!, payload, title!!, data, details, count)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthorItem) {
        writer.name(decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name(decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name(decodeString(""))
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.payload)
        writer.name(decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name(decodeString(""))
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.data)
        writer.name(decodeString(""))
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.details)
        writer.name(decodeString(""))
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
    }

    const val SIZE = 8

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: AuthorItem) {
        writeValue(writer, adapters, value)
    }
}
