package app.scheduler

import app.adapters.ArticleDetails
import app.apollo.ApolloConfig
import app.graphql.model.Game
import app.graphql.model.HomePageData
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository

// The discovery repository's page requests. The tree gives no operation for these pages (no document,
// operation name or data adapter for the collection, game-status or game-detail query), so there is
// nothing to send: each answers no page, which the repository reports as an error.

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

/** One game's details page. */
class GameDetailQuery(
    val gameId: Int,
    val profileId: String,
    val graphQl: GraphQLRepository?,
    val apolloConfig: ApolloConfig?,
) {
    suspend fun execute(): Game? = null
}
