package app.adapters2

import app.graphql.adapters.ErrorFactory
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import util.ValueChecker

// The adapter of an input object whose type no file gives (its field is Optional<Any?>): written
// in the form of its placeholder neighbours, which read nothing and write no value of that type.
object OptionalObjectHolderAdapter : Adapter<Any> {
    override fun fromJson(
        reader: JsonReader,
        adapters: CustomScalarAdapters,
    ): Any = throw ErrorFactory.create(reader, StringDecoder.decrypt(""), adapters, StringDecoder.decrypt(""), StringDecoder.decrypt(""))

    override fun toJson(
        writer: JsonWriter,
        adapters: CustomScalarAdapters,
        value: Any,
    ) {
        ValueChecker.check(value)
        throw NullPointerException()
    }
}
