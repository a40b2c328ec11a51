package app.graphql.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

// Reads the string a scalar adapter parses; a null there is an error.
object StringReader2 {
    fun read(reader: JsonReader, readerName: String, adapters: CustomScalarAdapters, adaptersName: String): String {
        requireNotNull(adapters) { adaptersName }
        return checkNotNull(reader.nextString()) { readerName }
    }

    fun readString(reader: JsonReader, readerName: String, adapters: CustomScalarAdapters, adaptersName: String): String =
        read(reader, readerName, adapters, adaptersName)
}
