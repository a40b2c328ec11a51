package app.graphql.adapters

import app.graphql.model.LeaderboardData3
import app.graphql.model.NullableObjectWrapper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.adapters.o6

object NullableObjectAdapter : Adapter<NullableObjectWrapper> {
    private val NAMES: List<String> = listOf(o6.Uhu(""))

    const val SIZE: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NullableObjectWrapper {
        var leaderboard: LeaderboardData3? = null

        while (true) {
            when (reader.selectName(NAMES)) {
                0 -> {
                    leaderboard = ConditionalFragmentAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                }

                else -> break
            }
        }
        return NullableObjectWrapper(
            leaderboard = leaderboard
        )
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NullableObjectWrapper,
    ) {
        writer.name(o6.Uhu(""))
        ConditionalFragmentAdapter2.obj(true).nullable().toJson(
            writer,
            customScalarAdapters,
            value.leaderboard
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NullableObjectWrapper,
    ) {
        write(writer, customScalarAdapters, value)
    }
}
