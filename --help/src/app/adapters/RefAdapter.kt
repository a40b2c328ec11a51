package app.adapters

import com.apollographql.apollo3.api.StringAdapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

/** Reads and writes the aggregated-stat outcome fragment: its type name and the part for that type. */
object RefAdapter {
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardFragmentData {
        var typename: String? = null
        while (reader.selectName(fieldNames) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        if (typename == null) {
            throw IllegalStateException(StringDecoder3.decodeString(""))
        }
        reader.rewind()
        val header =
            if (possibleTypes(StringDecoder3.decodeString("")).evaluate(customScalarAdapters.variables(), typename)) {
                StringIntRecordAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
        reader.rewind()
        val content =
            if (possibleTypes(StringDecoder3.decodeString("")).evaluate(customScalarAdapters.variables(), typename)) {
                TitleAdapter2.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
        reader.rewind()
        val footer =
            if (possibleTypes(StringDecoder3.decodeString("")).evaluate(customScalarAdapters.variables(), typename)) {
                SingleStringAdapter5.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
        return CardFragmentData(typename, header, content, footer)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardFragmentData) {
        writer.name(StringDecoder3.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        value.header?.let { StringIntRecordAdapter.toJson(writer, customScalarAdapters, it) }
        value.content?.let { TitleAdapter2.toJson(writer, customScalarAdapters, it) }
        value.footer?.let { SingleStringAdapter5.toJson(writer, customScalarAdapters, it) }
    }

    private val fieldNames = listOf(StringDecoder3.decodeString(""))
}
