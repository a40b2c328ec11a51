package app.graphql.adapters

import app.graphql.model.Leaderboard
import app.graphql.model.RecurringStateWrapper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NullableIntFieldAdapter : Adapter<Leaderboard> {
    private val FIELD_NAMES = listOf(
        OptionalItemAdapter2.decodeString(""),
        OptionalItemAdapter2.decodeString(""),
        OptionalItemAdapter2.decodeString(""),
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Leaderboard {
        var id: String? = null
        var score: Int? = null
        var recurringStates: RecurringStateWrapper? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> score = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> recurringStates = StringWithRefAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Leaderboard(id = id!!, score = score, recurringStates = recurringStates)
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Leaderboard) {
        writer.name(OptionalItemAdapter2.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name(OptionalItemAdapter2.decodeString(""))
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.score)
        writer.name(OptionalItemAdapter2.decodeString(""))
        StringWithRefAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.recurringStates)
    }
}
