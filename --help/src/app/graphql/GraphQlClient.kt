package app.graphql

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.http.HttpMethod
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import kotlinx.coroutines.flow.single

/**
 * The [GraphQLRepository] over an Apollo client: every operation, query or mutation, goes as a
 * POST through the client's network transport, and its response comes back parsed.
 */
class GraphQlClient(private val apolloClient: ApolloClient) : GraphQLRepository {
    override suspend fun <D : Operation.Data> execute(operation: Operation<D>): ApolloResponse<D> =
        apolloClient.executeAsFlow(
            ApolloRequest.Builder(operation).httpMethod(HttpMethod.Post).build()
        ).single()
}
