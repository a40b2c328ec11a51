package app.graphql.adapters

import app.graphql.model.CauseLocalizedMessage
import app.graphql.model.ErrorInfo2
import app.schema.types.EntryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ItemWithDetailsAdapter : Adapter<ErrorInfo2> {
    private val selectNames = listOf(
        OptionalItemAdapter2.decodeString(""),
        OptionalItemAdapter2.decodeString("")
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ErrorInfo2 {
        var cause: EntryType? = null
        var localizedString: CauseLocalizedMessage? = null

        while (true) {
            when (reader.selectName(selectNames)) {
                0 -> cause = StringReader2.readString(reader, OptionalItemAdapter2.decodeString(""), customScalarAdapters, OptionalItemAdapter2.decodeString("")).let { EntryType.fromRawValue(it) }
                1 -> localizedString = NullableValueAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ErrorInfo2(cause!!, localizedString)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ErrorInfo2) {
        writer.name(OptionalItemAdapter2.decodeString(""))
        writer.value(value.cause.rawValue)

        writer.name(OptionalItemAdapter2.decodeString(""))
        NullableValueAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.localizedString)
    }
}
