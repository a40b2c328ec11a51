package app.graphql.adapters

import app.graphql.model.ConditionalBranch
import app.graphql.model.LeaderboardPageNode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.adapters.o6

object StringAndNullableObjectAdapter : Adapter<ConditionalBranch> {
    private val NAMES: List<String> = listOf(o6.Uhu(""), o6.Uhu(""))

    const val SIZE: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConditionalBranch {
        var typename: String? = null
        var leaderboardPageNode: LeaderboardPageNode? = null

        while (true) {
            when (reader.selectName(NAMES)) {
                0 -> {
                    typename = StringAdapter.fromJson(reader, customScalarAdapters)
                }

                1 -> {
                    leaderboardPageNode =
                        NamedHolderAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                }

                else -> break
            }
        }

        return ConditionalBranch(
            typename = typename!!,
            leaderboardPageNode = leaderboardPageNode
        )
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ConditionalBranch,
    ) {
        writer.name(o6.Uhu(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name(o6.Uhu(""))
        NamedHolderAdapter.obj(true).nullable().toJson(
            writer,
            customScalarAdapters,
            value.leaderboardPageNode
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ConditionalBranch,
    ) {
        write(writer, customScalarAdapters, value)
    }
}
