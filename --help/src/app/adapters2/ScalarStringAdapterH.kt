package app.adapters2

import app.graphql.adapters.StringReader2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.types.ScalarWrapperF0

object ScalarStringAdapterH : Adapter<ScalarWrapperF0> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScalarWrapperF0 {
        val perspectiveEntry = StringReader2.readString(
            reader = reader,
            field = StringDecoder.decrypt(""),
            customScalarAdapters = customScalarAdapters,
            className = StringDecoder.decrypt("")
        )
        return ScalarWrapperF0.wrap(perspectiveEntry)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScalarWrapperF0) {
        writer.value(value.value)
    }
}
