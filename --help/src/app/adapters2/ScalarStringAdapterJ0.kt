package app.adapters2

import app.graphql.adapters.StringReader2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.types.ScalarWrapperVc

object ScalarStringAdapterJ0 : Adapter<ScalarWrapperVc> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScalarWrapperVc {
        val perspectiveEntry = StringReader2.readString(
            reader = reader,
            field = StringDecoder.decrypt(""),
            customScalarAdapters = customScalarAdapters,
            className = StringDecoder.decrypt("")
        )
        return ScalarWrapperVc.wrap(perspectiveEntry)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScalarWrapperVc) {
        writer.value(value.value)
    }
}
