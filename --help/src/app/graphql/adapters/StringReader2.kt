package app.graphql.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

// Reads the string a scalar adapter parses; a null there is an error.
object StringReader2 {
    fun read(reader: JsonReader, field: String, customScalarAdapters: CustomScalarAdapters, className: String): String {
        requireNotNull(customScalarAdapters) { className }
        return checkNotNull(reader.nextString()) { field }
    }

    fun readString(reader: JsonReader, field: String, customScalarAdapters: CustomScalarAdapters, className: String): String =
        read(reader, field, customScalarAdapters, className)
}
