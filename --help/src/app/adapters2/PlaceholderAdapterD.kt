package app.adapters2

import app.graphql.adapters.ErrorFactory
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import util.ValueChecker

object PlaceholderAdapterD : Adapter<Any> {
    override fun fromJson(
        reader: JsonReader,
        adapters: CustomScalarAdapters,
    ): Any = throw ErrorFactory.create(reader, StringDecoder.decrypt(""), adapters, StringDecoder.decrypt(""), StringDecoder.decrypt(""))

    // Writing is not supported for this type
    override fun toJson(
        writer: JsonWriter,
        adapters: CustomScalarAdapters,
        value: Any,
    ) {
        ValueChecker.check(value)
        throw NullPointerException()
    }
}
