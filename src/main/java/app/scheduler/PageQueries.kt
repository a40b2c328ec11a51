package app.scheduler

import app.adapters.ArticleDetails
import app.apollo.ApolloConfig
import app.graphql.adapters.ObjectListAdapter
import app.graphql.model.Game
import app.graphql.model.GameList
import app.graphql.model.HomePageData
import app.schema.types.ObjectTypeHolderOscar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository

// The discovery repository's page requests. The tree gives no operation for the collection and game-status
// pages (no document, operation name or data adapter), so there is nothing to send: each answers no page, which
// the repository reports as an error.

/** A games collection of the discovery landing page. */
class CollectionQuery(
    val graphQl: GraphQLRepository?,
    val apolloConfig: ApolloConfig?,
    val collectionId: String,
    val collectionType: String,
    val profileId: String,
) {
    suspend fun execute(): HomePageData? = null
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
) : Query<GameList> {
    suspend fun execute(): Game? = graphQl?.execute(this, profileId)?.data?.games?.firstOrNull()

    override fun id(): String = ""

    override fun name(): String = ""

    override fun document(): String = ""

    override fun adapter(): Adapter<GameList> = ObjectListAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("", ObjectTypeHolderOscar.objectType).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("")
        IntAdapter.toJson(writer, customScalarAdapters, gameId)
    }
}
