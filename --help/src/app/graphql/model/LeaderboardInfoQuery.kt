package app.graphql.model

import app.graphql.adapters.ResultWrapperAdapter
import app.schema.types.ObjectTypeHolderOscar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/** The info of one leaderboard: its name, player count and recurring dates. */
data class LeaderboardInfoQuery(
    val leaderboardName: String,
) : Query<LeaderboardData2> {
    override fun id(): String = ReasonWrapper.decodeString("")

    override fun name(): String = ReasonWrapper.decodeString("")

    // The operation document is not bundled with the app.
    override fun document(): String = throw IllegalStateException(ReasonWrapper.decodeString(""))

    override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
        writer.name(ReasonWrapper.decodeString(""))
        StringAdapter.toJson(writer, adapters, leaderboardName)
    }

    override fun adapter(): Adapter<LeaderboardData2> = ResultWrapperAdapter.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(ReasonWrapper.decodeString(""), ObjectTypeHolderOscar.objectType).build()
}
