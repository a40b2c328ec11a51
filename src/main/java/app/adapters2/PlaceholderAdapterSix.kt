/*
 * Adapter for an untyped value that works in neither direction. fromJson always throws the
 * exception that ErrorFactory builds from the reader, the adapter set and three decoded strings.
 * toJson always ends in a throw, so neither method returns normally.
 */
package app.adapters2

import app.graphql.adapters.ErrorFactory
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import util.ValueChecker

object PlaceholderAdapterSix : Adapter<Any> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        throw ErrorFactory.create(
            reader,
            StringDecoder.decrypt(""),
            customScalarAdapters,
            StringDecoder.decrypt(""),
            StringDecoder.decrypt("")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // This check runs first, so any exception it raises reaches the caller in place of the
        // NullPointerException below.
        ValueChecker.checkValue(value)
        // Serializing this type is not supported.
        throw NullPointerException()
    }
}
