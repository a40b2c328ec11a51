package app.graphql.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

// The error an adapter throws for a type it cannot read (input types, types never received).
object ErrorFactory {
    fun create(reader: JsonReader, readerName: String, adapters: CustomScalarAdapters, adaptersName: String, message: String): IllegalStateException {
        requireNotNull(reader) { readerName }
        requireNotNull(adapters) { adaptersName }
        return IllegalStateException(message)
    }
}
