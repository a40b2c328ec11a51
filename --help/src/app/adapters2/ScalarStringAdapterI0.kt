package app.adapters2

import app.graphql.adapters.StringReader2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.types.ScalarValue3

object ScalarStringAdapterI0 : Adapter<ScalarValue3> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScalarValue3 {
        val perspectiveEntry = StringReader2.readString(
            reader = reader,
            field = StringDecoder.decrypt(""),
            customScalarAdapters = customScalarAdapters,
            className = StringDecoder.decrypt("")
        )
        return ScalarValue3.wrap(perspectiveEntry)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScalarValue3) {
        writer.value(value.value)
    }
}
