package app.graphql.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.graphql.model.LeaderboardResult
import app.graphql.model.PreviousOccurrenceData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ObjWrapperAdapter : Adapter<PreviousOccurrenceData> {
    private val selectionNames: List<String> = kotlin.run { listOf(StringDecoder.decodeString("")) }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviousOccurrenceData {
        var previousOccurrence: LeaderboardResult? = null

        while (true) {
            when (reader.selectName(selectionNames)) {
                0 -> previousOccurrence = ItemRefAdapter.obj().nullable()
                    .fromJson(reader, customScalarAdapters)

                else -> {
                    return PreviousOccurrenceData(
                        previousOccurrence = previousOccurrence,
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PreviousOccurrenceData) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PreviousOccurrenceData) {
        writer.name(StringDecoder.decodeString(""))
        ItemRefAdapter.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.previousOccurrence
        )
    }

}
