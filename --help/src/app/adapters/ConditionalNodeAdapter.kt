package app.adapters

import com.apollographql.apollo3.api.StringAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object ConditionalNodeAdapter : Adapter<ComposedData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ComposedData {
        var title: String? = null
        val summary: StatEntry?
        val details: ConditionalSecond?
        val media: NameHolder2?

        while (reader.selectName(fieldNames) == 0) {
            title = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        if (title == null) {
            throw IllegalStateException(StringDecoder3.decodeString("").toString())
        }
        reader.rewind()
        summary =
            if (possibleTypes(StringDecoder3.decodeString("")).evaluate(customScalarAdapters.variables(), title)) {
                LabeledRangeAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
        reader.rewind()
        details =
            if (possibleTypes(StringDecoder3.decodeString("")).evaluate(customScalarAdapters.variables(), title)) {
                SingleStringAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
        reader.rewind()
        media =
            if (possibleTypes(StringDecoder3.decodeString("")).evaluate(customScalarAdapters.variables(), title)) {
                StringValueAdapter5.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
        return ComposedData(
            title = title,
            summary = summary,
            details = details,
            media = media
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ComposedData) {
        writer.name(StringDecoder3.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        value.summary?.let { LabeledRangeAdapter.toJson(writer, customScalarAdapters, it) }
        value.details?.let { SingleStringAdapter.toJson(writer, customScalarAdapters, it) }
        value.media?.let { StringValueAdapter5.toJson(writer, customScalarAdapters, it) }
    }

    private val fieldNames = listOf(
        StringDecoder3.decodeString("")
    )

    val fieldCount: Int = 8
}
