package app.scheduler

import app.adapters.ArticleDetails
import app.apollo.ApolloConfig
import app.graphql.adapters.ObjectListAdapter
import app.graphql.adapters.ObjectListRecordAdapter
import app.graphql.model.Game
import app.graphql.model.GameList
import app.graphql.model.HomePageData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository

// The discovery repository's page requests. The tree gives the landing page's data adapter (`ObjectListRecordAdapter`)
// but not its operation's id, name, document or variable names: those are empty here, as the game-details query's
// hidden ones are. For the game-status section it gives no answer type that is an operation's data (its section
// `ArticleDetails` is a fragment), so there is nothing to send: it answers no section, which the repository reports
// as an error.

/** A games collection of the discovery landing page: the page by its path, and its next sections by their cursor. */
class CollectionQuery(
    val graphQl: GraphQLRepository?,
    val apolloConfig: ApolloConfig?,
    val collectionId: String,
    val collectionType: String,
    val profileId: String,
) : HiddenNameQuery<HomePageData>() {
    suspend fun execute(): HomePageData? = graphQl?.execute(this, profileId)?.data

    override fun adapter(): Adapter<HomePageData> = ObjectListRecordAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("")
        StringAdapter.toJson(writer, customScalarAdapters, collectionId)
        writer.name("")
        StringAdapter.toJson(writer, customScalarAdapters, collectionType)
    }
}

/** A section with the profile's game states. */
class GameStatusQuery(
    val graphQl: GraphQLRepository?,
    val apolloConfig: ApolloConfig?,
    val profileId: String,
    val tenantId: String,
    val inputLabel: String,
) {
    suspend fun execute(): ArticleDetails? = null
}

/**
 * One game's details page: the games asked for by id, answered as a [GameList] that `ObjectListAdapter` reads. Its
 * operation's id, name and field names are hidden strings (empty here).
 */
class GameDetailQuery(
    val gameId: Int,
    val profileId: String,
    val graphQl: GraphQLRepository?,
    val apolloConfig: ApolloConfig?,
) : HiddenNameQuery<GameList>() {
    suspend fun execute(): Game? = graphQl?.execute(this, profileId)?.data?.games?.firstOrNull()

    override fun adapter(): Adapter<GameList> = ObjectListAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("")
        IntAdapter.toJson(writer, customScalarAdapters, gameId)
    }
}
