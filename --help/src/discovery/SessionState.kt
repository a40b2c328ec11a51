package discovery

import app.apollo.ApolloConfig
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository

/**
 * The signed-in user and the GraphQL client that the discovery pages are fetched with.
 */
class SessionState {
    var userAgent: UserAgent? = null
    val graphQLHolder = GraphQLHolder()

    class GraphQLHolder {
        var graphQLRepository: GraphQLRepository? = null
        var apolloConfig: ApolloConfig? = null
    }
}
