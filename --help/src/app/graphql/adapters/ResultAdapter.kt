package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import app.graphql.model.MarkAsReadResult

object ResultAdapter : Adapter<MarkAsReadResult> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkAsReadResult {
        var __typename: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        check(__typename != null) {
            StringDecoder.decodeString("")
        }

        reader.rewind()

        val markAsReadSuccess = if (possibleTypes(StringDecoder.decodeString("")).evaluate(
                customScalarAdapters.variables(),
                __typename
            )
        ) TripleFieldAdapter.fromJson(reader, customScalarAdapters) else null

        reader.rewind()

        val unknownAchievementError = if (possibleTypes(StringDecoder.decodeString("")).evaluate(
                customScalarAdapters.variables(),
                __typename
            )
        ) StringNullablePairAdapter.fromJson(reader, customScalarAdapters) else null

        reader.rewind()

        val achievementLockedError = if (possibleTypes(StringDecoder.decodeString("")).evaluate(
                customScalarAdapters.variables(),
                __typename
            )
        ) LabeledValueAdapter.fromJson(reader, customScalarAdapters) else null

        return MarkAsReadResult(__typename, markAsReadSuccess, unknownAchievementError, achievementLockedError)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkAsReadResult) {
        writer.name(StringDecoder.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        value.markAsReadSuccess?.let { TripleFieldAdapter.toJson(writer, customScalarAdapters, it) }
        value.unknownAchievementError?.let { StringNullablePairAdapter.toJson(writer, customScalarAdapters, it) }
        value.achievementLockedError?.let { LabeledValueAdapter.toJson(writer, customScalarAdapters, it) }
    }

    private val RESPONSE_NAMES = listOf(
        StringDecoder.decodeString("")
    )

    const val VERSION = 8
}
