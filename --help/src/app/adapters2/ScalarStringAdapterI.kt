package app.adapters2

import app.graphql.adapters.StringReader2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.types.ScalarWrapperH0

object ScalarStringAdapterI : Adapter<ScalarWrapperH0> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScalarWrapperH0 {
        val perspectiveEntry = StringReader2.readString(
            reader = reader,
            field = StringDecoder.decrypt(""),
            customScalarAdapters = customScalarAdapters,
            className = StringDecoder.decrypt("")
        )
        return ScalarWrapperH0.wrap(perspectiveEntry)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScalarWrapperH0) {
        writer.value(value.value)
    }
}
