package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes

import app.adapters.ActionAdapter
import app.graphql.model.EntriesCursor
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConditionalFieldAdapter2 : Adapter<EntriesCursor> {
    private val selectionNames: List<String> = kotlin.run { listOf(StringDecoder.decodeString("")) }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntriesCursor {
        var cursor: String? = null
        while (reader.selectName(selectionNames) == 0) {
            cursor = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        val cursor_ = checkNotNull(cursor) { StringDecoder.decodeString("") }
        reader.rewind()

        val items = if (possibleTypes(StringDecoder.decodeString("")).evaluate(customScalarAdapters.variables(), cursor_)) {
            ActionAdapter.fromJson(reader, customScalarAdapters)
        } else null
        return EntriesCursor(cursor = cursor_, items = items)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntriesCursor) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntriesCursor) {
        writer.name(StringDecoder.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
        value.items?.let { ActionAdapter.toJson(writer, customScalarAdapters, it) }
    }

}
