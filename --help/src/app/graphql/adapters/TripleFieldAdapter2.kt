package app.graphql.adapters

import app.graphql.model.ErrorInfo3
import app.graphql.model.NullableStringValue2
import app.schema.types.ErrorCause
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TripleFieldAdapter2 : Adapter<ErrorInfo3> {
    private val selectNames = listOf(
        OptionalItemAdapter2.decodeString(""),
        OptionalItemAdapter2.decodeString(""),
        OptionalItemAdapter2.decodeString("")
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ErrorInfo3 {
        var cause: ErrorCause? = null
        var message: NullableStringValue2? = null
        var typename: String? = null

        while (true) {
            when (reader.selectName(selectNames)) {
                0 -> cause = StringReader2.readString(reader, OptionalItemAdapter2.decodeString(""), customScalarAdapters, OptionalItemAdapter2.decodeString("")).let { ErrorCause.fromRawValue(it) }
                1 -> message = NullableStringValueAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ErrorInfo3(
            cause!!,
            message,
            typename!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ErrorInfo3) {
        writer.name(OptionalItemAdapter2.decodeString(""))
        writer.value(value.cause.rawValue)

        writer.name(OptionalItemAdapter2.decodeString(""))
        NullableStringValueAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.message)

        writer.name(OptionalItemAdapter2.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
}
